/*
 * Defines shadow levels as DDMSElevation values, built from four positional Float arguments, an
 * opaque black shadow color and a 0.2f opacity. It also keeps bare Float levels alongside them.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkElevationTokens : ElevationTokens {
    override val none: Float = 0f
    override val elevation0: DDMSElevation = DDMSElevation(0f, 0f, 0f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    override val elevation1: DDMSElevation = DDMSElevation(0f, 1f, 4f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    override val elevation2: DDMSElevation = DDMSElevation(0f, 2f, 8f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    override val elevation3: DDMSElevation = DDMSElevation(0f, 4f, 6f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    override val elevation4: DDMSElevation = DDMSElevation(0f, 6f, 4f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    /**
     * The levelN entries repeat elevationN argument for argument, so both sets must be edited
     * together to stay matched.
     */
    override val level0: DDMSElevation = DDMSElevation(0f, 0f, 0f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    override val level1: DDMSElevation = DDMSElevation(0f, 1f, 4f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    override val level2: DDMSElevation = DDMSElevation(0f, 2f, 8f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    override val level3: DDMSElevation = DDMSElevation(0f, 4f, 6f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    override val level4: DDMSElevation = DDMSElevation(0f, 6f, 4f, 0f, shadow = Color(0xFF000000), opacity = 0.2f)
    /**
     * These four match the second DDMSElevation argument of elevation1 through elevation4 (1f, 2f,
     * 4f and 6f), and none matches the 0f of elevation0.
     */
    override val skim: Float = 1f
    override val lifted: Float = 2f
    override val raised: Float = 4f
    override val floating: Float = 6f
}
