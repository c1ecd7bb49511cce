/*
 * Dark-theme modal dialog tokens for ModalDialogTokens: container look, padding and scrim insets,
 * fade and grow transition settings, and three container widths. Several values are strings a
 * consumer must parse or match, such as the alignment, the curves and the none markers.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkModalDialogTokens : ModalDialogTokens {
    override val containerDefaultAlignmentVertical: String = "center"
    override val containerDefaultBorderRadius: Float = 0.0f
    override val containerDefaultBackgroundColor: Color = Color(4281940541L)
    /**
     * DDMSElevation takes six positional arguments; its 0.2 equals shadow in the opacity tokens,
     * but the two are separate literals, so changing one does not change the other.
     */
    override val containerDefaultElevation: DDMSElevation = DDMSElevation(
        0f,
        6f,
        4f,
        0f,
        Color(4278190080L),
        0.2f
    )
    override val containerDefaultMaxHeight: Float = 680.0f
    /**
     * The general padding is 16 while the horizontal and vertical ones are 20, so a consumer must
     * pick which one applies.
     */
    override val containerDefaultPadding: Float = 16.0f
    override val containerDefaultPaddingHorizontal: Float = 20.0f
    override val containerDefaultPaddingVertical: Float = 20.0f
    override val containerDefaultScrimInsetHorizontal: Float = 16.0f
    override val containerDefaultScrimInsetMinVertical: Float = 16.0f
    /**
     * Curves are four comma-separated numbers kept as text; only the grow-enter curve uses a value
     * above 1 (1.4). Its 0.7 duration is also the longest, while fade and grow exit both use 0.25.
     */
    override val containerTransitionFadeDuration: Float = 0.25f
    override val containerTransitionFadeEnterCurve: String = "0.35, 0, 0.5, 1"
    override val containerTransitionFadeExitCurve: String = "0.35, 0, 0.5, 1"
    override val containerTransitionGrowEnterCurve: String = "0.15, 1.4, 0.25, 1"
    override val containerTransitionGrowEnterDuration: Float = 0.7f
    override val containerTransitionGrowEnterStart: Float = 0.8f
    /**
     * Grow enter has a numeric start (0.8) and a string stop, while grow exit has the reverse (a
     * string start and a 0.9 stop), so each end must be read by its own type.
     */
    override val containerTransitionGrowEnterStop: String = "none"
    override val containerTransitionGrowExitCurve: String = "0.35, 0, 0.5, 1"
    override val containerTransitionGrowExitDuration: Float = 0.25f
    override val containerTransitionGrowExitStart: String = "none"
    override val containerTransitionGrowExitStop: Float = 0.9f
    /**
     * Widths rise 384, 576, 752 from small to large; containerDefaultMaxHeight is a separate 680.
     */
    override val largeContainerDefaultWidth: Float = 752.0f
    override val mediumContainerDefaultWidth: Float = 576.0f
    override val smallContainerDefaultWidth: Float = 384.0f
}
