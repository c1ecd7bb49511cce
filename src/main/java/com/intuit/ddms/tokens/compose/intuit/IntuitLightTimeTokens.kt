/*
 * Holds a timing scale as constants whose values rise with the index, from time0 at 0.0f to time12
 * at 4.0f; they are declared in text order, so time10 to time12 come right after time1.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitLightTimeTokens : TimeTokens {
    override val time0: Float = 0.0f

    override val time1: Float = 0.05f

    override val time10: Float = 2.0f

    override val time11: Float = 3.0f

    override val time12: Float = 4.0f

    override val time2: Float = 0.1f

    override val time3: Float = 0.15f

    override val time4: Float = 0.25f

    override val time5: Float = 0.35f

    override val time6: Float = 0.5f

    override val time7: Float = 0.75f

    override val time8: Float = 1.0f

    override val time9: Float = 1.5f
}
