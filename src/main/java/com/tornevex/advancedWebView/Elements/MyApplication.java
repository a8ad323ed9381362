/*
 * Sets up the process-wide application object: multidex support, a static instance, and a one-time
 * start of the push SDK engine. onCreate checks and updates the engine state under its lock, runs
 * initServices on the calling thread, and hands the rest of the startup to an InitTask through
 * BackgroundRunner.
 */
package com.tornevex.advancedWebView.Elements;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import async.Deferreds;

import engine.InitState;
import engine.InitTask;
import engine.SdkEngine;

import errors.ErrorUtils;

import java.io.File;
import java.util.HashSet;

import logger.SdkLog;

import logging.Severity;

import androidx.multidex.MultiDex;

import provider.SdkProvider;

import startup.PreInit;

import threads.BackgroundRunner;

public class MyApplication extends Application {
    public static MyApplication instance;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Starts the push SDK only once; a later call just logs.
        SdkEngine engine = (SdkEngine) SdkProvider.instance.getValue();
        Severity level = Severity.DEBUG;
        SdkLog.log(level,
                "Calling deprecated initWithContext(context: " + this + ", appId: YOUR_ONESIGNAL_APP_ID)");
        PreInit.run();
        boolean alreadyStarted;
        // Reading and setting the state under one lock stops two concurrent calls from both seeing
        // a not-started state and both starting.
        synchronized (engine.initLock) {
            InitState state = engine.initState;
            alreadyStarted = state == InitState.IN_PROGRESS || state == InitState.SUCCESS;
            if (alreadyStarted) {
                SdkLog.log(level, "initWithContext: SDK already initialized or in progress");
            } else {
                // A prepared error is stored so that a failure in initServices can be attached to
                // it as a suppressed exception.
                engine.initError = new IllegalStateException("OneSignal initWithContext failed.");
                engine.initState = InitState.IN_PROGRESS;
                engine.initAwaiter = Deferreds.create();
            }
        }
        if (!alreadyStarted) {
            try {
                engine.initServices(this);
            } catch (Exception e) {
                IllegalStateException initError = engine.initError;
                if (initError != null) {
                    ErrorUtils.addSuppressed(initError, e);
                }
                // The state is marked FAILED before the exception is rethrown; FAILED is not
                // treated as already started, so a later call tries again.
                engine.completeInit(InitState.FAILED);
                throw e;
            }
            BackgroundRunner.run(true, new InitTask(engine, this, "YOUR_ONESIGNAL_APP_ID", null));
        }

        getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }


}
