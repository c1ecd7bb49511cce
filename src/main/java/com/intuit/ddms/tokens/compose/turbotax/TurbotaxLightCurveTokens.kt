/*
 * Names easing curves for a light theme as CSS-style cubic-bezier(x1, y1, x2, y2) strings, so any
 * user must parse the text. easeSpirited and easeEntranceSpirited set y1 to 1.3, which overshoots
 * the end before settling. easeExitSpirited dips below the start with y1 at -0.1.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.CurveTokens

class TurbotaxLightCurveTokens : CurveTokens {
    override val ease = "cubic-bezier(0.25, 0.1, 0.25, 1)"
    override val easeSlow = "cubic-bezier(0.35, 0, 0.5, 1)"
    override val easeQuick = "cubic-bezier(0.35, 0, 0.25, 1)"
    override val easeSpirited = "cubic-bezier(0.35, 1.3, 0.3, 1)"
    override val easeEntrance = "cubic-bezier(0, 0, 0.1, 1)"
    override val easeExit = "cubic-bezier(0.35, 0, 0.8, 1)"
    override val easeCalm = "cubic-bezier(0.12, 0, 0.39, 0)"
    override val easeEntranceSpirited = "cubic-bezier(0.15, 1.3, 0.3, 1)"
    override val easeExitSpirited = "cubic-bezier(0.7, -0.1, 0.6, 0.1)"
    override val linear = "cubic-bezier(0, 0, 1, 1)"
}
