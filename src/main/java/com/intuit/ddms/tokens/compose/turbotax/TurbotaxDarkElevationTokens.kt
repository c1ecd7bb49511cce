/*
 * Implements ElevationTokens with DDMSElevation values built from six constructor arguments plus
 * five plain Float levels, all fixed at construction.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.DDMSElevation
import com.intuit.ddms.tokens.compose.intuit.ElevationTokens

public class TurbotaxDarkElevationTokens : ElevationTokens {
    override val none: Float = 0f
    /**
     * Every DDMSElevation here shares a first and fourth argument of 0f, Color(0xFF000000) and
     * 0.20f, and differs only in the second and third; elevation0 has all numeric arguments at 0f.
     */
    override val elevation0: DDMSElevation = DDMSElevation(0f, 0f, 0f, 0f, Color(0xFF000000), 0.20f)
    override val elevation1: DDMSElevation = DDMSElevation(0f, 1f, 4f, 0f, Color(0xFF000000), 0.20f)
    override val elevation2: DDMSElevation = DDMSElevation(0f, 2f, 8f, 0f, Color(0xFF000000), 0.20f)
    override val elevation3: DDMSElevation = DDMSElevation(0f, 4f, 6f, 0f, Color(0xFF000000), 0.20f)
    override val elevation4: DDMSElevation = DDMSElevation(0f, 6f, 4f, 0f, Color(0xFF000000), 0.20f)
    /**
     * The scalar tokens none, skim, lifted, raised and floating (0, 1, 2, 4, 6) equal the second
     * argument of elevation0 through elevation4.
     */
    override val floating: Float = 6f
    /**
     * Each levelN repeats elevationN argument for argument, so edits must be made in both places
     * to keep them aligned.
     */
    override val level0: DDMSElevation = DDMSElevation(0f, 0f, 0f, 0f, Color(0xFF000000), 0.20f)
    override val level1: DDMSElevation = DDMSElevation(0f, 1f, 4f, 0f, Color(0xFF000000), 0.20f)
    override val level2: DDMSElevation = DDMSElevation(0f, 2f, 8f, 0f, Color(0xFF000000), 0.20f)
    override val level3: DDMSElevation = DDMSElevation(0f, 4f, 6f, 0f, Color(0xFF000000), 0.20f)
    override val level4: DDMSElevation = DDMSElevation(0f, 6f, 4f, 0f, Color(0xFF000000), 0.20f)
    override val lifted: Float = 2f
    override val raised: Float = 4f
    override val skim: Float = 1f
}
