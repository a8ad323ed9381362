// Stand-in for a library task helper (Tasks.forResult / whenAll) under this minified name, reached only by
// dead branches; compile only.
package com.bumptech.glide;

import java.util.Collection;

import tasks.CrashTask;
import tasks.ResultTask;

public final class k {
    public static CrashTask n(Object result) {
        return new CrashTask(result);
    }

    // The tasks here are always complete, so the joined task is complete too.
    public static ResultTask J(Collection tasks) {
        return new ResultTask(null);
    }
}
