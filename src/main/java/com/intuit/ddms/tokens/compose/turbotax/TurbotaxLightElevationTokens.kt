/*
 * Implements ElevationTokens with plain Float elevations and constant DDMSElevation shadow
 * descriptions. The level and elevation series are two parallel sets of five separately built
 * instances whose fields match one to one, so a shadow change has to be made in both. Every shadow
 * uses the same colour, with an opacity of 0.2 given apart from the colour.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.DDMSElevation
import com.intuit.ddms.tokens.compose.intuit.ElevationTokens

class TurbotaxLightElevationTokens : ElevationTokens {
    /**
     * The plain values 0, 1, 2, 4 and 6 match the offsetY of level0 through level4 in order.
     */
    override val none: Float = 0.0f
    override val skim: Float = 1.0f
    override val lifted: Float = 2.0f
    override val raised: Float = 4.0f
    override val floating: Float = 6.0f
    /**
     * Color(0xFF4C555B) is in ARGB order with alpha 0xFF, so any transparency comes only from the
     * separate opacity field.
     */
    override val level0: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 0.0f,
        blur = 0.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
    override val level1: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 1.0f,
        blur = 4.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
    override val level2: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 2.0f,
        blur = 8.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
    override val level3: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 4.0f,
        blur = 6.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
    override val level4: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 6.0f,
        blur = 4.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
    /**
     * elevation0 repeats level0 field for field; a new DDMSElevation is constructed for each, so
     * they share values but are distinct objects.
     */
    override val elevation0: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 0.0f,
        blur = 0.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
    override val elevation1: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 1.0f,
        blur = 4.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
    override val elevation2: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 2.0f,
        blur = 8.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
    override val elevation3: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 4.0f,
        blur = 6.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
    override val elevation4: DDMSElevation = DDMSElevation(
        offsetX = 0.0f,
        offsetY = 6.0f,
        blur = 4.0f,
        spread = 0.0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )
}
