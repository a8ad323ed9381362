// Stand-in for a library prompt-dialog helper, reached only by a dead CancelHandler branch; compile only.
package prompts;

public final class PromptDialogs {
    public static final PromptDialogs INSTANCE = new PromptDialogs();
}
