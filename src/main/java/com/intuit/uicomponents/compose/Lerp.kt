package com.intuit.uicomponents.compose

/**
 * Linear interpolation between [start] and [stop]: [fraction] 0 gives start, 1 gives stop, 0.5 the
 * value halfway between.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float =
    androidx.compose.ui.util.lerp(start, stop, fraction)
