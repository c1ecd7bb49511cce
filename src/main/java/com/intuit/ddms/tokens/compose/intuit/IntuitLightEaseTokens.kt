/*
 * Supplies easing curves as strings of four comma-separated numbers, with no parsing or checking
 * here, so consumers must split and convert them. Some entries hold values above 1 or below 0.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitLightEaseTokens : EaseTokens {
    override val decelerateElastic20: String = "0.15, 1.4, 0.25, 1"

    override val decelerateElastic10: String = "0.35, 1.4, 0.25, 1"

    override val accelerateElastic10: String = "0.4, 0, 0.6, -0.4"

    override val decelerate10: String = "0, 0, 0.25, 1"

    override val smooth10: String = "0.35, 0, 0.5, 1"

    override val smooth20: String = "0.35, 0, 0.25, 1"

    override val accelerate10: String = "0.35, 0, 1, 1"

    /**
     * The role-named curves copy the base ones: appear equals decelerate10, disappear equals
     * accelerate10, transform equals smooth20 and fade equals smooth10. The Emphasize forms match
     * the elastic curves.
     */
    override val appear: String = "0, 0, 0.25, 1"

    override val appearEmphasize: String = "0.15, 1.4, 0.25, 1"

    override val disappear: String = "0.35, 0, 1, 1"

    override val disappearEmphasize: String = "0.4, 0, 0.6, -0.4"

    override val transform: String = "0.35, 0, 0.25, 1"

    override val transformEmphasize: String = "0.35, 1.4, 0.25, 1"

    override val fade: String = "0.35, 0, 0.5, 1"
}
