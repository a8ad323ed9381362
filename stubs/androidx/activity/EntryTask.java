// Stand-in for an activity-library task, reached only by a dead DeferredAction branch; compile only.
package androidx.activity;

public final class EntryTask implements Runnable {
    public final TaskEntry entry;
    public final TaskOwner owner;

    public EntryTask(TaskEntry entry, TaskOwner owner) {
        this.entry = entry;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
