/*
 * Holds the spinner's animation and completion constants, and maps each SpinnerSizes value to a
 * diameter taken from the theme's size tokens.
 */
package com.intuit.android.cgdsandroid.components.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.sizes

// animations
const val ANIMATION_END_DURATION = 0
const val ANIMATION_DURATION = 500

/**
 * CgdsDeterminateSpinner compares progress with this value exactly, so the fill and checkmark show
 * only when progress equals 1.0f.
 */
const val PROGRESS_COMPLETE_VALUE = 1.0f

@Composable
fun getSpinnerSizeDp(size: SpinnerSizes): Dp = if (size == SpinnerSizes.Small) {
    sizes.size6.dp
} else {
    sizes.size16.dp
}
