/*
 * Holds a replaceable process-wide factory for progress observers. getInstance lazily creates the
 * default factory, and calling setInstance before first use means the default is never created.
 */
package com.dorrotro.android.client.utils;

import android.app.Activity;

public abstract class ProgressObserverFactory
{
    private static ProgressObserverFactory instance;

    public static ProgressObserverFactory getInstance()
    {
        if (instance == null)
        {
            synchronized (ProgressObserverFactory.class)
            {
                if (instance == null)
                    setInstance(new DefaultProgressObserverFactory());
            }
        }

        return instance;
    }

    public static void setInstance(ProgressObserverFactory aInstance)
    {
        // Replacing the factory affects only observers created after this call.
        synchronized (ProgressObserverFactory.class)
        {
            instance = aInstance;
        }
    }

    public abstract IProgressObserver createProgressObserver(Activity activity);
}
