/*
 * Provides a fixed time scale that rises strictly from time0 at 0f to time12 at 4f.
 */
package com.intuit.ddms.tokens.compose.intuit

/**
 * Token implementation of [TimeTokens] for Intuit Dark.
 */
class IntuitDarkTimeTokens : TimeTokens {
    override val time0: Float = 0f
    override val time1: Float = 0.05f
    /**
     * Declarations follow text order, so time10 to time12 sit before time2; read by index instead:
     * time8 is 1f, time9 is 1.5f, time10 is 2f.
     */
    override val time10: Float = 2f
    override val time11: Float = 3f
    override val time12: Float = 4f
    override val time2: Float = 0.1f
    override val time3: Float = 0.15f
    override val time4: Float = 0.25f
    override val time5: Float = 0.35f
    override val time6: Float = 0.5f
    override val time7: Float = 0.75f
    override val time8: Float = 1f
    override val time9: Float = 1.5f
}
