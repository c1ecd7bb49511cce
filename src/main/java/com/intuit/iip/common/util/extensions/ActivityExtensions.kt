/*
 * Pins an activity to the screen orientation it is showing now, and later releases that pin.
 * disableRotation combines the display's rotation with the configuration's orientation to choose a
 * normal or reverse fixed orientation. reEnableRotation hands the choice back to the system.
 */
package com.intuit.iip.common.util.extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.Surface

fun Activity.reEnableRotation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}

fun Activity.disableRotation() {
    val rotation: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the activity's display may be null, and rotation 0 is assumed then.
            this.display?.rotation ?: 0
        } else {
            this.windowManager.defaultDisplay.rotation
        }
    // Any configuration orientation other than landscape or portrait leaves the current request
    // unchanged.
    when (currentOrientation) {
        Configuration.ORIENTATION_LANDSCAPE -> {
            requestedOrientation =
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }
        }
        Configuration.ORIENTATION_PORTRAIT -> {
            requestedOrientation =
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                }
        }
    }
}

val Activity.currentOrientation: Int
    get() = this.resources.configuration.orientation
