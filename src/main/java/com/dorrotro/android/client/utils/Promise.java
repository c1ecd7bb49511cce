/*
 * A promise that settles once and carries at most one listener; then and error attach the listener
 * and return a new promise, which is the only place to attach the next one. Both settling and
 * attaching call dispatch, which runs the handler on the main thread and blocks the caller until
 * it finishes, so the listener fires as soon as both state and listener exist, whichever comes
 * second. A listener whose type matches the state transforms the value; otherwise the value passes
 * through with the same state. For example, with p.then(a).error(b) and p.resolve(1), a(1)
 * resolves the second promise, and b is skipped.
 */
package com.dorrotro.android.client.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public class Promise
{
    /**
     * This interface can be used to create a chain of actions.
     */
    public interface Listener
    {
        public abstract Object onDone(Object value);
    }

    /**
     * Internal state of promise
     */
    private enum Type
    {
        /**
         * Not settled yet
         */
        None,

        /**
         * Resolved
         */
        Then,

        /**
         * Rejected
         */
        Error;

    }

    /**
     * Runnable which handles listener execution.
     */
    private class HandleListenerRunnable implements Runnable
    {
        /**
         * Starts with no permits, so dispatch waits until this release, which runs even on early
         * returns.
         */
        private final Semaphore semaphore = new Semaphore(0, true);

        @Override
        public void run()
        {
            try
            {
                // Runs once, only after both the settled state and the listener are present.
                if (handled || state == Type.None || next == null)
                    return;
                // Set before the listener runs so any later dispatch on this promise returns at
                // once.
                handled = true;
                Object result_value = value;
                // A rejection skips a then listener, and a resolution skips an error listener;
                // after an error listener, the next promise is still rejected, carrying its
                // result.
                if (listenerType == state)
                {
                    final Object value = listener.onDone(result_value);
                    if (value instanceof Promise)
                    {
                        // The next promise is left unsettled here; chainTo settles it when the
                        // returned promise settles.
                        Promise.this.chainTo((Promise) value);
                        return;
                    }
                    result_value = value;
                }
                if (next != null)
                    next.settle(state, result_value);

            } finally
            {
                semaphore.release();
            }

        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Type state = Type.None;
    private Object value;
    private Listener listener;
    private Type listenerType;
    private Promise next;
    private boolean handled;

    private Promise attachListener(
            Type type,
            Listener listener
    )
    {
        // Each promise takes one listener, so a second then or error on the same promise throws.
        if (next != null)
            throw new IllegalStateException("Listener must be added at end of chain");
        this.listener = listener;
        this.listenerType = type;
        next = new Promise();
        // Dispatching here makes a listener attached to an already settled promise run
        // immediately.
        dispatch();
        return next;
    }

    public Promise error(Listener listener)
    {
        return attachListener(Type.Error, listener);
    }

    public void reject(Object value)
    {
        settle(Type.Error, value);
    }

    public void resolve(Object value)
    {
        settle(Type.Then, value);
    }

    public Promise then(Listener listener)
    {
        return attachListener(Type.Then, listener);
    }

    private void settle(Type type, Object value)
    {
        // Resolving or rejecting twice throws.
        if (state != Type.None)
            throw new IllegalStateException("Promise is already settled");

        this.state = type;
        this.value = value;

        dispatch();
    }

    private void dispatch()
    {
        final HandleListenerRunnable runnable = new HandleListenerRunnable();

        // Listeners always run on the main thread: directly when already there,
        // otherwise posted to it. The caller waits until the runnable has finished.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            runnable.run();
        } else
        {
            handler.post(runnable);
        }

        try
        {
            // On the main thread the runnable has already released its permit, so this returns at
            // once; elsewhere the caller blocks until the main thread runs it.
            runnable.semaphore.acquire();
        } catch (InterruptedException e)
        {
            throw new IllegalStateException("Problem during wait", e);
        }
    }

    private void chainTo(Promise next)
    {
        // Walks to the last link of the returned chain, because attaching to any earlier link
        // would throw.
        while (next.next != null)
            next = next.next;

        // A rejection passes through the then link unchanged and reaches the error listener, so
        // each outcome settles this promise's next exactly once.
        next.then(result -> {
            this.next.resolve(result);
            return result;
        }).error(error -> {
            this.next.reject(error);
            return error;
        });
    }
}
