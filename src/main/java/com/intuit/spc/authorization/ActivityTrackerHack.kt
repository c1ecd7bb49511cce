package com.intuit.spc.authorization

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps a weak reference to the activity that was resumed last, so library code without an
 * activity of its own (alerts, FIDO prompts) can reach the one on screen. Registered with
 * [Application.registerActivityLifecycleCallbacks].
 */
class ActivityTrackerHack : Application.ActivityLifecycleCallbacks {

    /** The activity in front, or an empty reference once it is destroyed. */
    var activityReference: WeakReference<Activity?> = WeakReference(null)
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityReference = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        activityReference = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activityReference = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (activityReference.get() === activity) {
            activityReference = WeakReference(null)
        }
    }
}
