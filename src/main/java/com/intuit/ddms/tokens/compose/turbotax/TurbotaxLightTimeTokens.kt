/*
 * Provides a fixed scale of thirteen time values, rising from 0 at time0 to 4 at time12 as the
 * suffix grows.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.TimeTokens

class TurbotaxLightTimeTokens : TimeTokens {
    /**
     * Declared in text order, so time10 to time12 follow time1 rather than time9.
     */
    override val time0: Float = 0f
    override val time1: Float = 0.05f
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
