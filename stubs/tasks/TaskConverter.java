// Stand-in for the Play services success continuation, reached only by dead branches; compile only.
package tasks;

public interface TaskConverter {
    // Both names turn a value into a task; by default the task completes with the value itself.
    default ResultTask then(Object value) {
        return toTask(value);
    }

    default CrashTask toTask(Object value) {
        return com.bumptech.glide.k.n(value);
    }
}
