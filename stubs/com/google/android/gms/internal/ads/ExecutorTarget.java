// Stand-in for an ad SDK receiver target, reached only by a dead EventReceiver branch; compile only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ExecutorTarget {
    public Executor executor;
}
