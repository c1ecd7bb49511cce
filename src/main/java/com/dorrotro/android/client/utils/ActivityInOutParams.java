package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * This container passes incoming data to the target Activity and returns the result back to
 * the caller once the target Activity sets it.
 */
public class ActivityInOutParams {
    public static final String SDATA_HASHCODE = "SDATA_HASHCODE";
    // registry which allows passing incoming data from the creator to the Activity
    private static final Map<Integer, ActivityInOutParams> registry = new HashMap<>();

    private final Object incomingData;
    private Object result = null; // a result from the target Activity
    /**
     * Starts at zero permits; the first release comes from onActivityCreate and the second from
     * setResult, so waitForResult needs two acquires.
     */
    private final Semaphore resultSemaphore = new Semaphore(0, true); // waits for a start and a result
    private boolean activityCreated = false;

    private ActivityInOutParams(Object incomingData) {
        this.incomingData = incomingData;
    }

    /**
     * Finds the container published via {@link #publish(Object, Intent)} for the hash code
     * stored in the Intent of the given Activity.
     *
     * @param activity an Activity
     * @return a found container or null
     */
    private static ActivityInOutParams findParams(Activity activity) {
        synchronized (registry) {
            // A missing extra yields 0, which is looked up like any other key and normally finds
            // nothing.
            Integer hashCode = activity.getIntent().getIntExtra(SDATA_HASHCODE, 0);
            return registry.get(hashCode);
        }
    }

    /**
     * Returns incoming data from the given Activity.
     *
     * @param <IN> a type of incoming data
     * @param activity a target Activity
     * @return incoming data
     */
    @SuppressWarnings("unchecked")
    public static <IN> IN getIncomingData(Activity activity) {
        ActivityInOutParams params = findParams(activity);
        if (params != null) {
            return (IN)params.incomingData;
        }
        return null;
    }

    /**
     * This method unblocks the Activity creator
     * @param activity created activity
     * @return true for the first instance of the Activity, false otherwise
     */
    public static boolean onActivityCreate(Activity activity) {
        // A null container means the caller already timed out or a result was already set, so this
        // instance is finished at once.
        ActivityInOutParams params = findParams(activity);
        if (params == null) {
            // params don't exist anymore
            activity.finish();
            return false;
        }
        // A re-created instance must not release the semaphore again, or the waiter would take
        // that permit as the result.
        if (params.activityCreated) {
            // second instance of the same Activity
            return false;
        }
        params.activityCreated = true;
        params.resultSemaphore.release();
        return true;
    }

    /**
     * Creates and publishes a container for the Activity started with the given Intent.
     * Updates this Intent with a hash code.
     *
     * @param data incoming data for the target Activity
     * @param intent an Intent for the target Activity
     * @return a created container
     */
    public static <IN> ActivityInOutParams publish(IN data, Intent intent) {
        ActivityInOutParams params = new ActivityInOutParams(data);
        synchronized (registry) {
            // The identity hash code is the registry key; two live containers with the same hash
            // would overwrite each other.
            Integer hashCode = params.hashCode();
            registry.put(hashCode, params);
        }
        intent.putExtra(SDATA_HASHCODE, params.hashCode());
        return params;
    }

    /**
     * Sets the result to the IN/OUT container of the given Activity.
     *
     * @param activity an Activity
     * @param result a result of operation
     */
    public static <OUT> void setResult(Activity activity, OUT result) {
        ActivityInOutParams params;
        synchronized (registry) {
            Integer hashCode = activity.getIntent().getIntExtra(SDATA_HASHCODE, 0);
            // Removing here makes the result one-shot: a later setResult for the same Intent finds
            // nothing and is ignored.
            params = registry.remove(hashCode);
        }
        if (params != null) {
            // Result is written before the release so the waiting thread sees it after acquiring.
            params.result = result;
            params.resultSemaphore.release();
        }
    }

    /**
     * Waits for the result from the target Activity
     *
     * @return the result from the target Activity
     */
    public <OUT> OUT waitForResult() {
        try {
            // Only the start of the Activity is time-limited; once it is created, the wait for the
            // result below has no timeout.
            if (!resultSemaphore.tryAcquire(2000, TimeUnit.MILLISECONDS)) {
                synchronized (registry) {
                    Integer hashCode = this.hashCode();
                    // On timeout the container is unregistered, so a late-starting Activity
                    // finishes itself in onActivityCreate.
                    registry.remove(hashCode); // avoid memory leak
                }
                throw new IllegalStateException(
                        "The target Activity doesn't start within 2000ms");
            }
            // Blocks until setResult releases the second permit; if the Activity never sets a
            // result this waits indefinitely.
            resultSemaphore.acquire();
        } catch (InterruptedException e) {
            synchronized (registry) {
                Integer hashCode = this.hashCode();
                registry.remove(hashCode); // avoid memory leak
            }
            throw new IllegalStateException(
                    "Failed to get the response from the target Activity", e);
        }
        @SuppressWarnings("unchecked")
        OUT out = (OUT)result;
        return out;
    }
}
