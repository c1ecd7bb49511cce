/*
 * Holds a highlight's opacity, steady, active and stroke colors, plus a mutable state that starts
 * dormant.
 */
package com.intuit.smartdocs.widgets.review.model

import androidx.compose.ui.graphics.Color

data class HighLightData(
    val alpha: Float = 100f,
    val steadyStateColor: Color = Color.Yellow,
    val activeStateColor: Color = Color.Green,
    val strokeColor: Color = Color.Gray,
    var highlightState: HighlightState = HighlightState.DORMANT_STATE
)
