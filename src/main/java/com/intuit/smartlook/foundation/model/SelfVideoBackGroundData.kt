/*
 * Pairs a background type with an optional image id and a bitmap, which is the only mutable field.
 */
package com.intuit.smartlook.foundation.model

import android.graphics.Bitmap

data class SelfVideoBackGroundData(
    val backGroundType: SelfVideoBackGroundType,
    val backGroundImageId: String? = null,
    var backgroundDrawableBitmap: Bitmap? = null,
)
