// Stand-in for the push SDK's init task (the coroutine that initWithContext starts), which can't be had here.
package engine;

import android.content.Context;

import logger.SdkLog;
import logging.Severity;

public final class InitTask implements Runnable {
    private final SdkEngine engine;
    private final String appId;

    /** The context and the continuation are the coroutine's captured arguments; with no server the task needs neither. */
    public InitTask(SdkEngine engine, Context context, String appId, Object continuation) {
        this.engine = engine;
        this.appId = appId;
    }

    /** There is no server to register the app id with, so init ends in SUCCESS. */
    @Override
    public void run() {
        SdkLog.log(Severity.DEBUG, "initWithContext: appId " + appId + " started with no server");
        engine.completeInit(InitState.SUCCESS);
    }
}
