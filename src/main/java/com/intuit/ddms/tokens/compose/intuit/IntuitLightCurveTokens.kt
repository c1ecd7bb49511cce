/*
 * Defines named easing curves as CSS-style cubic-bezier strings, each holding the x1, y1, x2, y2
 * control points and assigned once in init.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitLightCurveTokens : CurveTokens {
    override val ease: String
    override val easeCalm: String
    override val easeEntrance: String
    override val easeEntranceSpirited: String
    override val easeExit: String
    override val easeExitSpirited: String
    override val easeQuick: String
    override val easeSlow: String
    override val easeSpirited: String
    override val linear: String

    init {
        ease = "cubic-bezier(0.25, 0.1, 0.25, 1)"
        easeCalm = "cubic-bezier(0.12, 0, 0.39, 0)"
        easeEntrance = "cubic-bezier(0, 0, 0.1, 1)"
        // A y value above 1, as 1.3 here, makes the curve overshoot its end before settling; the
        // -0.1 in easeExitSpirited dips below the start instead.
        easeEntranceSpirited = "cubic-bezier(0.15, 1.3, 0.3, 1)"
        easeExit = "cubic-bezier(0.35, 0, 0.8, 1)"
        easeExitSpirited = "cubic-bezier(0.7, -0.1, 0.6, 0.1)"
        easeQuick = "cubic-bezier(0.35, 0, 0.25, 1)"
        easeSlow = "cubic-bezier(0.35, 0, 0.5, 1)"
        easeSpirited = "cubic-bezier(0.35, 1.3, 0.3, 1)"
        linear = "cubic-bezier(0, 0, 1, 1)"
    }
}
