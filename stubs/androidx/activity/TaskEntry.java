// Stand-in for an activity-library entry, reached only by a dead DeferredAction branch; compile only.
package androidx.activity;

public class TaskEntry {
}
