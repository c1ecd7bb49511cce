/*
 * Gives one font family string and weights on the 100 to 900 numeric scale as constants. The
 * header tokens repeat the same family string.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitLightFontTokens : FontTokens {
    override val family: String = "AvenirNextForINTUITVar"

    override val weight1: Float = 300.0f

    /**
     * weight1Alt at 100f is lighter than weight1, even though its name places it after weight1.
     */
    override val weight1Alt: Float = 100.0f

    override val weight2: Float = 400.0f

    override val weight3: Float = 500.0f

    override val weight4: Float = 600.0f

    override val weight5: Float = 700.0f

    override val weight6: Float = 900.0f

    /**
     * Role weights repeat numbered ones: body values equal weight3, display values equal weight5
     * and headline values equal weight4.
     */
    override val weightBody1: Float = 500.0f

    override val weightBody2: Float = 500.0f

    override val weightBody3: Float = 500.0f

    override val weightBody4: Float = 500.0f

    override val weightDisplay1: Float = 700.0f

    override val weightDisplay2: Float = 700.0f

    override val weightDisplay3: Float = 700.0f

    override val weightHeadline1: Float = 600.0f

    override val weightHeadline2: Float = 600.0f

    override val weightHeadline3: Float = 600.0f

    override val weightHeadline4: Float = 600.0f
}
