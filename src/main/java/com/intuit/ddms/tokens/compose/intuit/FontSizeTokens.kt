/*
 * Declares a numbered font size scale as Float values, fontSize1 through fontSize12, plus one
 * extra entry named thirteen outside that numbering.
 */
package com.intuit.ddms.tokens.compose.intuit

/** Font size tokens interface */
interface FontSizeTokens {
    val fontSize1: Float
    val fontSize2: Float
    val fontSize3: Float
    val fontSize4: Float
    val fontSize5: Float
    val fontSize6: Float
    val fontSize7: Float
    val fontSize8: Float
    val fontSize9: Float
    val fontSize10: Float
    val fontSize11: Float
    val fontSize12: Float
    val thirteen: Float
}
