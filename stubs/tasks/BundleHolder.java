// Stand-in for a Play services task holding a Bundle, reached only by dead branches; compile only.
package tasks;

public class BundleHolder {
    public Object result;

    public Object getResult() {
        return result;
    }
}
