package com.intuit.intuitappshelllib.HostAppState;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the host app comes to the foreground (its first activity starts) and
 * goes to the background (its last started activity stops). An activity that stops only to be
 * recreated for a configuration change does not count as going to the background.
 */
public final class BackgroundManager implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static BackgroundManager instance;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /** The activities started since registration: one started earlier (the splash that registers) stops uncounted. */
    private final java.util.Set<Activity> startedActivities = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private boolean changingConfiguration;

    /** One manager per process, registered with the application the first time it is asked for. */
    public static synchronized BackgroundManager get(Application application) {
        if (instance == null) {
            instance = new BackgroundManager();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    private BackgroundManager() {
    }

    public void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities.add(activity);
        if (startedActivities.size() == 1 && !changingConfiguration) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
        changingConfiguration = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!startedActivities.remove(activity)) return;
        changingConfiguration = activity.isChangingConfigurations();
        if (startedActivities.isEmpty() && !changingConfiguration) {
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
