package com.intuit.spc.authorization.util

import android.content.pm.ActivityInfo

import androidx.fragment.app.FragmentActivity

/**
 * Locks and unlocks the screen orientation on a FragmentActivity.
 * */
internal class ScreenOrientationLocker {
    /**
     * -1 is only a placeholder until the first lock; unlock restores a value only after lock has
     * set it.
     */
    private var isLocked = false
    private var previousScreenOrientation = -1

    fun lock(activity: FragmentActivity?) {
        // A second lock while already locked is ignored, so the orientation saved by the first
        // lock is kept and not overwritten with LOCKED.
        if (activity != null && !isLocked) {
            isLocked = true
            previousScreenOrientation = activity.requestedOrientation

            // Lock the orientation to the current orientation
            activity.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
    }

    fun unlock(activity: FragmentActivity?) {
        if (isLocked) {
            // The locked flag is cleared even when activity is null, so a later lock saves a fresh
            // orientation.
            isLocked = false

            // Restore the orientation setting saved when locking.
            if (activity != null) {
                activity.requestedOrientation = previousScreenOrientation
            }
        }
    }
}
