/*
 * Declares thirteen numbered time values as Float, in string order by name, so time10 through
 * time12 come before time2.
 */
package com.intuit.ddms.tokens.compose.intuit

interface TimeTokens {
    val time0: Float
    val time1: Float
    val time10: Float
    val time11: Float
    val time12: Float
    val time2: Float
    val time3: Float
    val time4: Float
    val time5: Float
    val time6: Float
    val time7: Float
    val time8: Float
    val time9: Float
}
