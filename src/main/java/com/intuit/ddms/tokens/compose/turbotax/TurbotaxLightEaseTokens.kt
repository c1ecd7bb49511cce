/*
 * Implements EaseTokens as constant strings, each holding four comma-separated numbers that a
 * consumer has to split and parse itself.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.EaseTokens

class TurbotaxLightEaseTokens : EaseTokens {
    override val smooth10: String = "0.35, 0, 0.5, 1"
    override val smooth20: String = "0.35, 0, 0.25, 1"
    override val accelerate10: String = "0.35, 0, 1, 1"
    override val decelerate10: String = "0, 0, 0.25, 1"
    override val fade: String = "0.35, 0, 0.5, 1"
    override val appear: String = "0, 0, 0.25, 1"
    override val disappear: String = "0.35, 0, 1, 1"
    override val transform: String = "0.35, 0, 0.25, 1"
    /**
     * Values may leave the 0..1 range (1.4, -0.4). Each named curve copies a string from the
     * numbered or elastic tokens, e.g. appearEmphasize matches decelerateElastic20, so copies must
     * be edited together.
     */
    override val appearEmphasize: String = "0.15, 1.4, 0.25, 1"
    override val disappearEmphasize: String = "0.4, 0, 0.6, -0.4"
    override val transformEmphasize: String = "0.35, 1.4, 0.25, 1"
    override val decelerateElastic10: String = "0.35, 1.4, 0.25, 1"
    override val decelerateElastic20: String = "0.15, 1.4, 0.25, 1"
    override val accelerateElastic10: String = "0.4, 0, 0.6, -0.4"
}
