/*
 * Runs work on a shared executor whose thread count tracks the number of active requests.
 * startRequest increments the count and resizes the pool to match, while finishRequest only
 * decrements, so the pool shrinks on the next startRequest. Each start should be paired with one
 * finish.
 */
package com.dorrotro.android.client.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IntentQueue  {

    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1,  1, 60,
        TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    private static int activeRequests = 0;

    public static ThreadPoolExecutor getExecutor() {
        return executor;
    }

    public static void finishRequest() {
        activeRequests--;
    }

    public static void startRequest() {
        activeRequests++;
        if (activeRequests > 1) Logger.w("IntentQueue", activeRequests + " concurrently active requests");
        // For example, going from 1 to 2 active requests raises the maximum to 2 and then the core
        // to 2, since a core of 2 above a maximum of 1 is rejected.
        if (executor.getCorePoolSize() != activeRequests) {
            Logger.w("IntentQueue", "Setting Pool Size to " + activeRequests);
            // When growing, the maximum is raised before the core size; otherwise the core is set first.
            if (activeRequests > executor.getMaximumPoolSize()) {
                executor.setMaximumPoolSize(activeRequests);
                executor.setCorePoolSize(activeRequests);
            } else {
                executor.setCorePoolSize(activeRequests);
                executor.setMaximumPoolSize(activeRequests);
            }
        }
    }

}
