/*
 * Declares easing curves as String values, named either by motion role or by style and strength
 * such as accelerate10 or decelerateElastic20, leaving the string format to each implementation.
 */
package com.intuit.ddms.tokens.compose.intuit

/** Easing function tokens interface */
interface EaseTokens {
    val accelerate10: String
    val accelerateElastic10: String
    val appear: String
    val appearEmphasize: String
    val decelerate10: String
    val decelerateElastic10: String
    val decelerateElastic20: String
    val disappear: String
    val disappearEmphasize: String
    val fade: String
    val smooth10: String
    val smooth20: String
    val transform: String
    val transformEmphasize: String
}
