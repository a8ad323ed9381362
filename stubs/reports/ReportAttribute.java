// Stand-in for the crash reporter's custom attribute, reached only by the dead SortComparator default branch;
// compile only.
package reports;

public interface ReportAttribute {
}
