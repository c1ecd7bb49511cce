/*
 * Describes shadow levels as constant DDMSElevation values built from six arguments, where the
 * fifth is always opaque black and the sixth always 0.2f, alongside plain Float levels. Each
 * levelN property repeats the arguments of elevationN, so a change to one must be copied to the
 * other to keep them equal.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightElevationTokens : ElevationTokens {
    /**
     * The named Float levels none, skim, lifted, raised and floating (0, 1, 2, 4, 6) match the
     * second argument of elevation0 through elevation4.
     */
    override val none: Float = 0f

    /**
     * elevation0 and level0 pass zero for all four leading numbers.
     */
    override val elevation0: DDMSElevation = DDMSElevation(0f, 0f, 0f, 0f, Color(0xFF000000), 0.2f)

    override val level0: DDMSElevation = DDMSElevation(0f, 0f, 0f, 0f, Color(0xFF000000), 0.2f)
    override val elevation1: DDMSElevation = DDMSElevation(
        0f,
        1f,
        4f,
        0f,
        Color(0xFF000000),
        0.2f
    )
    override val skim: Float = 1f
    override val level1: DDMSElevation =
        DDMSElevation(0f, 1f, 4f, 0f, Color(0xFF000000), 0.2f)

    override val lifted: Float = 2f

    override val elevation2: DDMSElevation = DDMSElevation(
        0f,
        2f,
        8f,
        0f,
        Color(0xFF000000),
        0.2f
    )
    override val level2: DDMSElevation =
        DDMSElevation(0f, 2f, 8f, 0f, Color(0xFF000000), 0.2f)

    override val raised: Float = 4f

    /**
     * From elevation2 on, the second argument rises (2, 4, 6) while the third falls (8, 6, 4).
     */
    override val elevation3: DDMSElevation = DDMSElevation(
        0f,
        4f,
        6f,
        0f,
        Color(0xFF000000),
        0.2f
    )
    override val level3: DDMSElevation =
        DDMSElevation(0f, 4f, 6f, 0f, Color(0xFF000000), 0.2f)

    override val floating: Float = 6f

    override val elevation4: DDMSElevation = DDMSElevation(
        0f,
        6f,
        4f,
        0f,
        Color(0xFF000000),
        0.2f
    )
    override val level4: DDMSElevation =
        DDMSElevation(0f, 6f, 4f, 0f, Color(0xFF000000), 0.2f)
}
