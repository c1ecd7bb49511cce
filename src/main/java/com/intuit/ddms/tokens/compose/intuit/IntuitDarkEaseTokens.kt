/*
 * Supplies easing curves as strings of four comma-separated numbers, which a consumer has to split
 * and parse. Several names hold identical strings, such as appear and decelerate10, or disappear
 * and accelerate10.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitDarkEaseTokens : EaseTokens {
    override val accelerate10: String = "0.35, 0, 1, 1"
    override val accelerateElastic10: String = "0.4, 0, 0.6, -0.4"
    override val appear: String = "0, 0, 0.25, 1"
    override val appearEmphasize: String = "0.15, 1.4, 0.25, 1"
    override val decelerate10: String = "0, 0, 0.25, 1"
    override val decelerateElastic10: String = "0.35, 1.4, 0.25, 1"
    override val decelerateElastic20: String = "0.15, 1.4, 0.25, 1"
    /**
     * Each matching pair is made of two separate literals, so changing one name's curve does not
     * change its twin.
     */
    override val disappear: String = "0.35, 0, 1, 1"
    override val disappearEmphasize: String = "0.4, 0, 0.6, -0.4"
    override val fade: String = "0.35, 0, 0.5, 1"
    override val smooth10: String = "0.35, 0, 0.5, 1"
    override val smooth20: String = "0.35, 0, 0.25, 1"
    override val transform: String = "0.35, 0, 0.25, 1"
    override val transformEmphasize: String = "0.35, 1.4, 0.25, 1"
}
