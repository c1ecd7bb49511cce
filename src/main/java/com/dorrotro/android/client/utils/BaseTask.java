package com.dorrotro.android.client.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Simple asynchronous wrapper that runs {@link #doInBackground(Object[])} either on a new
 * background thread or on the calling thread, optionally updating the {@link ProgressIndicator}.
 * Runtime exceptions thrown on the background thread are passed to
 * {@link #handleException(RuntimeException, Object[])}.
 */
public abstract class BaseTask<Params> {
    private boolean showProgress = true;
    private boolean running = false;

    public BaseTask() {}

    public BaseTask(boolean useProgressIndicator) {
        showProgress = useProgressIndicator;
    }

    /**
     * Runs the task on a new background thread
     *
     * @param params parameters passed to the task
     */
    public BaseTask<Params> execute(final Params... params) {
        running = true;
        // A new single-thread executor per call; it is shut down after the task is submitted.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            try {
                executeOnThisThread(params);
            } catch (RuntimeException e) {
                Logger.e("BaseTask", "BaseTask failed", e);
                // Only RuntimeExceptions are routed here; Errors are not caught and are lost in
                // the discarded Future.
                handleException(e, params);
            }
        });
        executor.shutdown();
        return this;
    }

    public BaseTask<Params> executeOnThisThread(final Params... params) {
        // The counter is incremented before the work and decremented in finally, so it stays
        // balanced even on exceptions.
        if (showProgress) {
            ProgressIndicator.getInstance().incCounter();
        }
        try {
            running = true;
            this.doInBackground(params);
        } finally {
            if (showProgress) {
                ProgressIndicator.getInstance().decCounter();
            }
            running = false;
        }
        return this;
    }

    protected abstract void doInBackground(final Params... params);
    protected abstract void handleException(RuntimeException e, final Params... params);

    public boolean isInProgress() {
        return running;
    }
}
