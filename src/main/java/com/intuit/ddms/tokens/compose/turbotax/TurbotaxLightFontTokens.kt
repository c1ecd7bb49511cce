/*
 * Implements FontTokens with one family name and constant numeric weights. The role weights reuse
 * values from the numbered scale: display 700 as weight5, headline 600 as weight4 and body 500 as
 * weight3.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.FontTokens

class TurbotaxLightFontTokens : FontTokens {
    override val family: String = "AvenirNextForINTUITVar"
    override val weight1: Float = 300.0f
    override val weight2: Float = 400.0f
    override val weight3: Float = 500.0f
    override val weight4: Float = 600.0f
    override val weight5: Float = 700.0f
    override val weight6: Float = 900.0f
    /**
     * weight1Alt is 100, below weight1's 300, so it is not part of the ascending weight1 to
     * weight6 run.
     */
    override val weight1Alt: Float = 100.0f
    override val weightDisplay1: Float = 700.0f
    override val weightDisplay2: Float = 700.0f
    override val weightDisplay3: Float = 700.0f
    override val weightHeadline1: Float = 600.0f
    override val weightHeadline2: Float = 600.0f
    override val weightHeadline3: Float = 600.0f
    override val weightHeadline4: Float = 600.0f
    override val weightBody1: Float = 500.0f
    override val weightBody2: Float = 500.0f
    override val weightBody3: Float = 500.0f
    override val weightBody4: Float = 500.0f
}
