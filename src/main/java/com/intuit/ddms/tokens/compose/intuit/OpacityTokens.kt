/*
 * Declares named opacity values, all Float, that implementing classes fill in. Members sit in
 * string order by name, so opacity100 comes before opacity13 and opacity5 comes after opacity40.
 */
package com.intuit.ddms.tokens.compose.intuit

interface OpacityTokens {
    val disabled: Float
    val opacity0: Float
    val opacity03: Float
    val opacity07: Float
    val opacity10: Float
    val opacity100: Float
    val opacity13: Float
    val opacity15: Float
    val opacity20: Float
    val opacity25: Float
    val opacity30: Float
    val opacity33: Float
    val opacity40: Float
    val opacity5: Float
    val opacity50: Float
    val opacity60: Float
    val opacity70: Float
    val opacity80: Float
    val opacity90: Float
    val shadow: Float
}
