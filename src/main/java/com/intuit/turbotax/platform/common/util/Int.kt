package com.intuit.turbotax.platform.common.util

import android.content.res.Resources

/** Converts the receiver [Int] as a pixel value in density-dependent pixels.*/
val Int.pxToDp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/** Converts the receiver [Int] as a density-dependent value in pixels.*/
val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
