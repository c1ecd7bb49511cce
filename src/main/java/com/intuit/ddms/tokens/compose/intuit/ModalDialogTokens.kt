/*
 * Declares the values a modal dialog reads for its container: alignment, background, corner
 * radius, elevation, maximum height, padding, scrim insets, three preset widths, and fade and grow
 * transitions. Every member is an abstract read-only property with no default, so each
 * implementing class must supply all of them, and adding a member breaks every implementer until
 * it does.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface ModalDialogTokens {
    val containerDefaultAlignmentVertical: String
    val containerDefaultBackgroundColor: Color
    val containerDefaultBorderRadius: Float
    val containerDefaultElevation: DDMSElevation
    val containerDefaultMaxHeight: Float
    val containerDefaultPadding: Float
    val containerDefaultPaddingHorizontal: Float
    val containerDefaultPaddingVertical: Float
    val containerDefaultScrimInsetHorizontal: Float
    val containerDefaultScrimInsetMinVertical: Float
    val containerTransitionFadeDuration: Float
    val containerTransitionFadeEnterCurve: String
    val containerTransitionFadeExitCurve: String
    val containerTransitionGrowEnterCurve: String
    val containerTransitionGrowEnterDuration: Float
    /**
     * The grow ends mix types: enter start and exit stop are Float, while enter stop and exit
     * start are String, so animating code must read each end by its own type.
     */
    val containerTransitionGrowEnterStart: Float
    val containerTransitionGrowEnterStop: String
    val containerTransitionGrowExitCurve: String
    val containerTransitionGrowExitDuration: Float
    val containerTransitionGrowExitStart: String
    val containerTransitionGrowExitStop: Float
    val largeContainerDefaultWidth: Float
    val mediumContainerDefaultWidth: Float
    val smallContainerDefaultWidth: Float
}
