/*
 * Inverts a delegate interpolator's curve by subtracting its output from 1. With the default
 * linear delegate, input 0.25 gives 0.75, so an animation plays from end to start.
 */
package com.intuit.turbotax.mobile.dashboard.util

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * reverse specific interpolation of given [Interpolator]
 */
class ReverseInterpolator @JvmOverloads constructor(
    private val delegate: Interpolator = LinearInterpolator()
) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return 1 - delegate.getInterpolation(input)
    }

}
