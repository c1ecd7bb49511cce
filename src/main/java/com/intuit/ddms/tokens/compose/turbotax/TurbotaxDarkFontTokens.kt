/*
 * Implements FontTokens with one family name String and numeric weights as Float constants.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.FontTokens

public class TurbotaxDarkFontTokens: FontTokens {
    override val family: String = "AvenirNextForINTUITVar"
    /**
     * weight1Alt at 100f is lighter than weight1, and the scale jumps from 700f straight to 900f
     * at weight6.
     */
    override val weight1: Float = 300f
    override val weight1Alt: Float = 100f
    override val weight2: Float = 400f
    override val weight3: Float = 500f
    override val weight4: Float = 600f
    override val weight5: Float = 700f
    override val weight6: Float = 900f
    /**
     * Role weights copy the scale as literals: Body uses weight3's 500f, Headline uses weight4's
     * 600f and Display uses weight5's 700f.
     */
    override val weightBody1: Float = 500f
    override val weightBody2: Float = 500f
    override val weightBody3: Float = 500f
    override val weightBody4: Float = 500f
    override val weightDisplay1: Float = 700f
    override val weightDisplay2: Float = 700f
    override val weightDisplay3: Float = 700f
    override val weightHeadline1: Float = 600f
    override val weightHeadline2: Float = 600f
    override val weightHeadline3: Float = 600f
    override val weightHeadline4: Float = 600f
}
