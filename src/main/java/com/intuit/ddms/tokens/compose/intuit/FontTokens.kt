/*
 * Declares one font family name plus numeric weights as Floats, both as a generic scale from
 * weight1 to weight6 with weight1Alt and as role-based weights for body, display and headline
 * text.
 */
package com.intuit.ddms.tokens.compose.intuit

/** Font tokens interface */
interface FontTokens {
    val family: String
    val weight1: Float
    val weight1Alt: Float
    val weight2: Float
    val weight3: Float
    val weight4: Float
    val weight5: Float
    val weight6: Float
    val weightBody1: Float
    val weightBody2: Float
    val weightBody3: Float
    val weightBody4: Float
    val weightDisplay1: Float
    val weightDisplay2: Float
    val weightDisplay3: Float
    val weightHeadline1: Float
    val weightHeadline2: Float
    val weightHeadline3: Float
    val weightHeadline4: Float
}
