package com.dorrotro.android.client.utils;

import android.app.Activity;

/**
 * Default {@link ProgressObserverFactory}: observers that show the SDK's progress on the activity.
 */
public class DefaultProgressObserverFactory extends ProgressObserverFactory {
    @Override
    public IProgressObserver createProgressObserver(Activity activity) {
        return new ProgressObserver(activity);
    }
}
