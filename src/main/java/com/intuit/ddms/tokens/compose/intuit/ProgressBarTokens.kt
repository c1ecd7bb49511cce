/*
 * Declares background colors for the track and for the fill in its default and complete states,
 * plus Float durations for the fill and track changes and the track height.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface ProgressBarTokens {
    val fillCompleteBackgroundColor: Color
    val fillCompleteTransitionDuration: Float
    val fillDefaultBackgroundColor: Color
    val fillDefaultTransitionDuration: Float
    val trackDefaultBackgroundColor: Color
    val trackDefaultExpandDuration: Float
    val trackDefaultHeight: Float
}
