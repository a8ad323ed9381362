// Stand-in for the crash reporter's custom attribute, reached only by the dead SortComparator default branch;
// compile only.
package reports;

public class ReportAttributeImpl implements ReportAttribute {
    public final String key;

    public ReportAttributeImpl(String key) {
        this.key = key;
    }
}
