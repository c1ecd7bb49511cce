/*
 * Supplies named easing curves as strings in CSS cubic-bezier(x1, y1, x2, y2) notation, fixed at
 * construction.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.CurveTokens

class TurbotaxDarkCurveTokens : CurveTokens {
    override val ease: String = "cubic-bezier(0.25, 0.1, 0.25, 1)"
    override val easeCalm: String = "cubic-bezier(0.12, 0, 0.39, 0)"
    override val easeEntrance: String = "cubic-bezier(0, 0, 0.1, 1)"
    /**
     * A y value of 1.3, above 1, makes the curve overshoot its end before settling. easeSpirited
     * does the same, and easeExitSpirited dips to -0.1.
     */
    override val easeEntranceSpirited: String = "cubic-bezier(0.15, 1.3, 0.3, 1)"
    override val easeExit: String = "cubic-bezier(0.35, 0, 0.8, 1)"
    override val easeExitSpirited: String = "cubic-bezier(0.7, -0.1, 0.6, 0.1)"
    override val easeQuick: String = "cubic-bezier(0.35, 0, 0.25, 1)"
    override val easeSlow: String = "cubic-bezier(0.35, 0, 0.5, 1)"
    override val easeSpirited: String = "cubic-bezier(0.35, 1.3, 0.3, 1)"
    override val linear: String = "cubic-bezier(0, 0, 1, 1)"
}
