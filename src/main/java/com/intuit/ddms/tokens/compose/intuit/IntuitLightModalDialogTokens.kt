/*
 * Supplies light-theme modal-dialog values through ModalDialogTokens, covering container layout,
 * padding, elevation, three width presets and the enter and exit transitions. The transitions are
 * split into a fade part and a grow part. Each has a duration and an easing curve given as a
 * string of four comma-separated numbers. A start or stop with no value holds the string "none"
 * rather than null.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Modal dialog tokens for the light theme.
 */
internal class IntuitLightModalDialogTokens : ModalDialogTokens {
    override val containerDefaultAlignmentVertical: String = "center"
    override val containerDefaultBackgroundColor: Color = Color(0xffffffff)
    override val containerDefaultBorderRadius: Float = 0f
    /**
     * Built from six positional arguments, among them a colour and 0.2f, the same value as shadow
     * in the opacity tokens.
     */
    override val containerDefaultElevation: DDMSElevation =
        DDMSElevation(
            0f,
            6f,
            4f,
            0f,
            Color(0xff000000),
            0.2f,
        )
    override val containerDefaultMaxHeight: Float = 680f
    override val containerDefaultPadding: Float = 16f
    /**
     * Horizontal and vertical padding are 20, while the general padding value above is 16.
     */
    override val containerDefaultPaddingHorizontal: Float = 20f
    override val containerDefaultPaddingVertical: Float = 20f
    override val containerDefaultScrimInsetHorizontal: Float = 16f
    override val containerDefaultScrimInsetMinVertical: Float = 16f
    override val containerTransitionFadeDuration: Float = 0.25f
    override val containerTransitionFadeEnterCurve: String = "0.35, 0, 0.5, 1"
    override val containerTransitionFadeExitCurve: String = "0.35, 0, 0.5, 1"
    /**
     * The only curve whose second number exceeds 1 (1.4); the fade and exit curves all share one
     * string.
     */
    override val containerTransitionGrowEnterCurve: String = "0.15, 1.4, 0.25, 1"
    override val containerTransitionGrowEnterDuration: Float = 0.7f
    /**
     * Grow enter starts at 0.8 and grow exit stops at 0.9, while their other ends are "none". The
     * paired start and stop fields therefore mix Float and String types.
     */
    override val containerTransitionGrowEnterStart: Float = 0.8f
    override val containerTransitionGrowEnterStop: String = "none"
    override val containerTransitionGrowExitCurve: String = "0.35, 0, 0.5, 1"
    override val containerTransitionGrowExitDuration: Float = 0.25f
    override val containerTransitionGrowExitStart: String = "none"
    override val containerTransitionGrowExitStop: Float = 0.9f
    /**
     * Width presets are 384, 576 and 752 for small, medium and large.
     */
    override val largeContainerDefaultWidth: Float = 752f
    override val mediumContainerDefaultWidth: Float = 576f
    override val smallContainerDefaultWidth: Float = 384f
}
