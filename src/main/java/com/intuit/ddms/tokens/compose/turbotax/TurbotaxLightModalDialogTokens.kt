/*
 * Supplies constant layout, elevation and transition values through ModalDialogTokens. Sizes and
 * durations are literals. Curves are strings of four comma-separated numbers that callers must
 * parse.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.DDMSElevation
import com.intuit.ddms.tokens.compose.intuit.ModalDialogTokens

public class TurbotaxLightModalDialogTokens : ModalDialogTokens {
    override val containerDefaultBorderRadius: Float = 0.0f

    override val containerDefaultAlignmentVertical: String = "center"

    override val containerDefaultBackgroundColor: Color = Color.White

    /**
     * DDMSElevation is built from six positional arguments. Its 0.2 is a literal and is not read
     * from the shadow opacity token, which holds the same number.
     */
    override val containerDefaultElevation: DDMSElevation = DDMSElevation(
        0.0f,
        6.0f,
        4.0f,
        0.0f,
        Color(0xFF4C555B),
        0.2f,
    )

    override val containerDefaultMaxHeight: Float = 680.0f

    override val containerDefaultPadding: Float = 16.0f

    override val containerDefaultPaddingHorizontal: Float = 20.0f

    override val containerDefaultPaddingVertical: Float = 20.0f

    override val containerDefaultScrimInsetHorizontal: Float = 16.0f

    override val containerDefaultScrimInsetMinVertical: Float = 16.0f

    override val containerTransitionFadeDuration: Float = 0.25f

    override val containerTransitionFadeEnterCurve: String = "0.35, 0, 0.5, 1"

    override val containerTransitionFadeExitCurve: String = "0.35, 0, 0.5, 1"

    /**
     * Unlike the other three curves, this one has a second value above 1 (1.4).
     */
    override val containerTransitionGrowEnterCurve: String = "0.15, 1.4, 0.25, 1"

    override val containerTransitionGrowEnterDuration: Float = 0.7f

    /**
     * Enter gives a numeric start (0.8) and "none" for stop. Exit gives "none" for start and a
     * numeric stop (0.9). So each start/stop pair mixes Float and String types.
     */
    override val containerTransitionGrowEnterStart: Float = 0.8f

    override val containerTransitionGrowEnterStop: String = "none"

    override val containerTransitionGrowExitCurve: String = "0.35, 0, 0.5, 1"

    override val containerTransitionGrowExitDuration: Float = 0.25f

    override val containerTransitionGrowExitStart: String = "none"

    override val containerTransitionGrowExitStop: Float = 0.9f

    override val largeContainerDefaultWidth: Float = 752.0f

    override val mediumContainerDefaultWidth: Float = 576.0f

    override val smallContainerDefaultWidth: Float = 384.0f
}
