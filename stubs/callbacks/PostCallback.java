// Stand-in for the HTTP library's post-delivery callback, reached only by dead CallbackAdapter branches;
// compile only.
package callbacks;

public interface PostCallback extends Runnable {
}
