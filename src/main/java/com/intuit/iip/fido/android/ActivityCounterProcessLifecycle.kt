/*
 * Reports when the app enters the foreground or background by counting started activities. When an
 * activity other than the keyguard or fingerprint prompt starts after a background period,
 * onActivityStarted marks a clean start. The next onActivityResumed reports foreground once and
 * clears that mark. onActivityStopped reports background when the count falls back to zero. Prompt
 * activities still add to the count, so they delay the background signal but never cause a
 * foreground one.
 */
package com.intuit.iip.fido.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.dorrotro.android.client.asm.authui.fps.FpActivity
import com.dorrotro.android.client.asm.keyguard.KgActivity

internal class ActivityCounterProcessLifecycle(
    private val observer: Observer
) : Application.ActivityLifecycleCallbacks {

    interface Observer {
        fun appEnteredForeground()
        fun appEnteredBackground()
    }

    private var activityCount = 0
    private var wasInBackground = true
    private var cleanStart = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        // Resets a count that has gone negative, so it restarts from zero before this start is
        // added.
        if (activityCount < 0) activityCount = 0
        if (wasInBackground && !shouldIgnoreForegroundingActivity(activity)) {
            cleanStart = true
            wasInBackground = false
        }
        activityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        // Foreground is reported on resume rather than on start, and only once for each clean
        // start.
        if (cleanStart) {
            cleanStart = false
            observer.appEnteredForeground()
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (activityCount == 0) {
            wasInBackground = true
            observer.appEnteredBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    // Authenticator prompt activities don't count as the app coming to the foreground
    private fun shouldIgnoreForegroundingActivity(activity: Activity): Boolean {
        return activity is KgActivity || activity is FpActivity
    }
}
