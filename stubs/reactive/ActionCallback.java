// Stand-in for a reactive library action, reached only by the dead MultiCallback.run; compile only.
package reactive;

public interface ActionCallback {
    void run();
}
