/*
 * Declares elevation two ways: five named Float levels from none to skim, and two sets of five
 * DDMSElevation values, level0 to level4 and elevation0 to elevation4, each carrying full shadow
 * offset, blur, spread, color and opacity.
 */
package com.intuit.ddms.tokens.compose.intuit

/** Elevation tokens interface */
interface ElevationTokens {
    val none: Float
    val lifted: Float
    val raised: Float
    val floating: Float
    val skim: Float
    val level0: DDMSElevation
    val level1: DDMSElevation
    val level2: DDMSElevation
    val level3: DDMSElevation
    val level4: DDMSElevation
    val elevation0: DDMSElevation
    val elevation1: DDMSElevation
    val elevation2: DDMSElevation
    val elevation3: DDMSElevation
    val elevation4: DDMSElevation
}
