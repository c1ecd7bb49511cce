/*
 * Keeps one process-wide reference count of running operations and publishes through LiveData
 * whether a progress indicator should be shown. The first incCounter posts true and the decCounter
 * that brings the count back to zero posts false; suspend and resume hide and reshow the indicator
 * while operations run, without changing the count. All changes happen under the instance lock.
 */
package com.dorrotro.android.client.utils;

import androidx.lifecycle.MutableLiveData;

public class ProgressIndicator
{
    private static volatile ProgressIndicator instance;

    private final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    /**
     * Number of operations now running; each decCounter must match an earlier incCounter.
     */
    private int counter = 0;

    /**
     * While true, count changes post nothing, so the indicator stays hidden.
     */
    private boolean suspended = false;

    public static ProgressIndicator getInstance()
    {
        if (instance == null)
        {
            // Double-checked creation; instance is volatile.
            synchronized (ProgressIndicator.class)
            {
                if (instance == null)
                    instance = new ProgressIndicator();
            }
        }

        return instance;
    }

    public void decCounter()
    {
        synchronized (this)
        {
            // A decrement without a matching increment throws instead of driving the count
            // negative.
            if (counter == 0)
                throw new IllegalStateException("Counter cannot be decremented");

            --counter;

            // postValue delivers on the main thread later, so a true and false posted in quick
            // succession may reach observers only as the last value.
            if (counter == 0 && !suspended)
                liveData.postValue(false);
        }
    }

    public MutableLiveData<Boolean> getLiveData()
    {
        return liveData;
    }

    public void incCounter()
    {
        synchronized (this)
        {
            ++counter;

            // Only the change from 0 to 1 posts, so nested operations do not post repeated values.
            if (counter == 1 && !suspended)
                liveData.postValue(true);
        }
    }

    public void resume()
    {
        synchronized (this)
        {
            if (!suspended)
                return;

            suspended = false;

            // Resuming shows the indicator again only if operations started or kept running while
            // suspended.
            if (counter > 0)
                liveData.postValue(true);
        }
    }

    public void suspend()
    {
        synchronized (this)
        {
            if (suspended)
                return;

            suspended = true;

            if (counter > 0)
                liveData.postValue(false);
        }
    }
}
