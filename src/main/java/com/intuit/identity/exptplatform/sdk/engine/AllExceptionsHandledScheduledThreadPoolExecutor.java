package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.android.engine.AllExceptionsHandledThreadPoolExecutor;

/**
 * The SDK's scheduled executor: named (optionally daemon) threads, and periodic tasks whose exceptions
 * are swallowed so that a failing run does not cancel the later ones. The behaviour is that of the
 * android engine's {@link AllExceptionsHandledThreadPoolExecutor}.
 */
public class AllExceptionsHandledScheduledThreadPoolExecutor extends AllExceptionsHandledThreadPoolExecutor {

    public AllExceptionsHandledScheduledThreadPoolExecutor(int corePoolSize, String poolNamePrefix, boolean isThreadDaemon) {
        super(corePoolSize, poolNamePrefix, isThreadDaemon);
    }
}
