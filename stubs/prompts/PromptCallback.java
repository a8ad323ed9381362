// Stand-in for a library prompt callback, reached only by a dead CancelHandler branch; compile only.
package prompts;

public interface PromptCallback {
    void onCancelled();
}
