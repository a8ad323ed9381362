// Stand-in for Play services com.google.android.gms.tasks.Tasks (forResult, whenAll) in this package, reached
// only by dead branches; compile only.
package com.bumptech.glide;

import java.util.Collection;

import tasks.ResultTask;

public final class Tasks {
    public static ResultTask forResult(Object result) {
        return new ResultTask(result);
    }

    // The tasks here are always complete, so the joined task is complete too.
    public static ResultTask whenAll(Collection tasks) {
        return new ResultTask(null);
    }
}
