/*
 * Freezes an activity's orientation and later restores it; lock saves the requested orientation
 * before locking, and unlock writes it back once.
 */
package com.intuit.iip.common.util

import android.content.pm.ActivityInfo
import androidx.fragment.app.FragmentActivity

class ScreenOrientationLocker {

    private var isLocked: Boolean = false
    private var previousScreenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    fun lock(activity: FragmentActivity?) {
        if (activity == null)
            return

        // A second lock before unlock returns here, so the saved value stays the original one
        // rather than SCREEN_ORIENTATION_LOCKED.
        if (isLocked)
            return

        isLocked = true

        previousScreenOrientation = activity.requestedOrientation

        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    fun unlock(activity: FragmentActivity?) {
        if (!isLocked)
            return

        isLocked = false

        activity?.requestedOrientation = previousScreenOrientation
    }
}
