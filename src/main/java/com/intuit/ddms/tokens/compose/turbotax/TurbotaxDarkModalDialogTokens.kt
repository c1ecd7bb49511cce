/*
 * Supplies modal dialog layout, elevation and transition values through ModalDialogTokens. Timing
 * curves are stored as comma-separated text of four numbers, so a consumer must parse them, and
 * some grow start and stop values are the text "none" rather than numbers.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.DDMSElevation
import com.intuit.ddms.tokens.compose.intuit.ModalDialogTokens

class TurbotaxDarkModalDialogTokens : ModalDialogTokens {

    override val containerDefaultAlignmentVertical: String
        get() = "center"
    override val containerDefaultBackgroundColor: Color
        get() = Color(0xFF393A3D)
    /**
     * A new DDMSElevation is built on every read, so two reads need not be the same instance; its
     * last argument, 0.2, equals the shadow opacity token.
     */
    override val containerDefaultElevation: DDMSElevation
        get() = DDMSElevation(0.0f, 6.0f, 4.0f, 0.0f, Color(0xFF000000), 0.2f)
    override val containerDefaultScrimInsetHorizontal: Float
        get() = 16.0f
    override val containerDefaultScrimInsetMinVertical: Float
        get() = 16.0f
    override val containerDefaultMaxHeight: Float
        get() = 680.0f
    override val containerDefaultPadding: Float
        get() = 16.0f
    /**
     * These 20 values are kept apart from the general 16 padding.
     */
    override val containerDefaultPaddingHorizontal: Float
        get() = 20.0f
    override val containerDefaultPaddingVertical: Float
        get() = 20.0f
    override val containerTransitionFadeDuration: Float
        get() = 0.25f
    override val containerTransitionFadeEnterCurve: String
        get() = "0.35, 0, 0.5, 1"
    override val containerTransitionFadeExitCurve: String
        get() = "0.35, 0, 0.5, 1"
    override val containerTransitionGrowEnterCurve: String
        get() = "0.15, 1.4, 0.25, 1"
    /**
     * Enter grow takes 0.7, while grow exit and both fades take 0.25.
     */
    override val containerTransitionGrowEnterDuration: Float
        get() = 0.7f
    /**
     * Enter has a numeric start with a "none" stop, while exit inverts this with a "none" start
     * and a 0.9 stop.
     */
    override val containerTransitionGrowEnterStart: Float
        get() = 0.8f
    override val containerTransitionGrowEnterStop: String
        get() = "none"
    override val containerTransitionGrowExitCurve: String
        get() = "0.35, 0, 0.5, 1"
    override val containerTransitionGrowExitDuration: Float
        get() = 0.25f
    override val containerTransitionGrowExitStart: String
        get() = "none"
    override val containerTransitionGrowExitStop: Float
        get() = 0.9f
    override val mediumContainerDefaultWidth: Float
        get() = 576f
    override val smallContainerDefaultWidth: Float
        get() = 384f
    override val largeContainerDefaultWidth: Float
        get() = 752f
    /**
     * Zero gives square corners.
     */
    override val containerDefaultBorderRadius: Float
        get() = 0f
}
