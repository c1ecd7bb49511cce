/*
 * Reports animations as enabled only when neither the global animator duration scale nor the
 * transition animation scale is zero.
 */
package com.intuit.turbotax.platform.common.capability

import android.content.Context
import android.provider.Settings

class AnimationCapabilities(private val context: Context) : AnimationCapabilitiesInterface {
    override fun isAnimationEnabled(): Boolean {
        // These are the scales set in Developer options in the device.
        val durationScale = Settings.Global.getFloat(
            context.getContentResolver(),
            Settings.Global.ANIMATOR_DURATION_SCALE, 1f
        )
        val transitionScale = Settings.Global.getFloat(
            context.getContentResolver(),
            Settings.Global.TRANSITION_ANIMATION_SCALE, 1f
        )
        // A missing setting reads as 1f and counts as enabled; a reduced but nonzero scale such as
        // 0.5 also passes.
        return durationScale != 0.0f && transitionScale != 0.0f
    }
}
