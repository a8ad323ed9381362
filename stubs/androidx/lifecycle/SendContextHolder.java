// Stand-in for a lifecycle-library holder, here of a transport context, reached only by a dead DeferredAction
// branch; compile only.
package androidx.lifecycle;

public class SendContextHolder {
    public Object sendContext;
}
