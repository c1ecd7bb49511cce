/*
 * Defines the dark TurboTax time scale as a series of constant getters running from time0 at 0 to
 * time12 at 4, each larger than the one before.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.TimeTokens

class TurbotaxDarkTimeTokens : TimeTokens {
    override val time0: Float
        get() = 0f

    override val time1: Float
        get() = 0.05f

    override val time2: Float
        get() = 0.1f

    override val time3: Float
        get() = 0.15f

    override val time4: Float
        get() = 0.25f

    override val time5: Float
        get() = 0.35f

    override val time6: Float
        get() = 0.5f

    override val time7: Float
        get() = 0.75f

    /**
     * time8 marks the step of 1. time4 at 0.25 is a quarter of it, and time12 at 4 is four times
     * it.
     */
    override val time8: Float
        get() = 1f

    override val time9: Float
        get() = 1.5f

    override val time10: Float
        get() = 2f

    override val time11: Float
        get() = 3f

    override val time12: Float
        get() = 4f
}
