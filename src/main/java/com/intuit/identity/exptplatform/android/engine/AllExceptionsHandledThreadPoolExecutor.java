/*
 * Provides a scheduled thread pool that wraps each fixed-rate or fixed-delay task so an Exception
 * thrown by one run is caught inside it. On a plain ScheduledThreadPoolExecutor, such an exception
 * would suppress every later run of that periodic task. Threads come from a factory that names
 * them from a random-number prefix, the pool name and a counter shared by all pools, and marks
 * them daemon or not as asked. Tasks passed to schedule or execute are not wrapped.
 */
package com.intuit.identity.exptplatform.android.engine;

import java.util.Random;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AllExceptionsHandledThreadPoolExecutor extends ScheduledThreadPoolExecutor {

    /**
     * Static and shared by every pool instance, so thread numbers keep rising across pools rather
     * than restarting at 1 for each one.
     */
    private static AtomicInteger threadCounter = new AtomicInteger(1);

    public AllExceptionsHandledThreadPoolExecutor(int corePoolSize, String poolNamePrefix, boolean isThreadDaemon) {
        // The prefix is a random int, possibly negative, followed by the given name. For example,
        // -42 and ExptExpiryPool give threads named -42ExptExpiryPool1, -42ExptExpiryPool2 and so
        // on.
        super(corePoolSize, threadFactory(new Random().nextInt() + poolNamePrefix, isThreadDaemon));
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return super.scheduleAtFixedRate(wrapRunnable(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return super.scheduleWithFixedDelay(wrapRunnable(command), initialDelay, delay, unit);
    }

    private Runnable wrapRunnable(Runnable command) {
        return new LogOnExceptionRunnable(command);
    }

    private class LogOnExceptionRunnable implements Runnable {

        private Runnable theRunnable;

        public LogOnExceptionRunnable(Runnable theRunnable) {
            super();
            this.theRunnable = theRunnable;
        }

        @Override
        public void run() {
            // Only Exception is caught; an Error still escapes, and the executor then stops
            // rescheduling this periodic task.
            try {
                theRunnable.run();
            } catch (Exception e) {
                //swallow exception
            }
        }
    }

    /**
     * Each new thread takes the next value of the shared counter, so thread names within one
     * prefix do not repeat.
     */
    static ThreadFactory threadFactory(final String namePrefix, final boolean isThreadDaemon) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, namePrefix + threadCounter.getAndIncrement());
                thread.setDaemon(isThreadDaemon);
                return thread;
            }
        };
    }
}
