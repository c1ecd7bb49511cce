/*
 * Reports whether system animations are on by reading the animator and transition scales, each
 * defaulting to 1 when unset; either one at exactly 0 (e.g. 1.0 and 0) gives false.
 */
package com.intuit.turbotaxuniversal.device

import android.content.Context
import android.provider.Settings

import kotlin.jvm.JvmStatic

object AnimationCapabilities {

    @JvmStatic
    fun hasAnimationsEnabled(context: Context): Boolean {
        val animationDuration = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        val transitionAnimationDuration = Settings.Global.getFloat(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)
        return !(animationDuration == 0f || transitionAnimationDuration == 0f)
    }
}
