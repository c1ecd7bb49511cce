/*
 * Provides named easing curves as CSS cubic-bezier strings. The four numbers are the x1, y1, x2,
 * y2 control points of a curve running from (0,0) to (1,1). All values are constants.
 */
package com.intuit.ddms.tokens.compose.intuit

internal class IntuitDarkCurveTokens : CurveTokens {

    override val ease: String = "cubic-bezier(0.25, 0.1, 0.25, 1)"

    override val easeCalm: String = "cubic-bezier(0.12, 0, 0.39, 0)"

    override val easeEntrance: String = "cubic-bezier(0, 0, 0.1, 1)"

    /**
     * Because y1 is 1.3, above 1, the animation overshoots its end value before settling.
     */
    override val easeEntranceSpirited: String = "cubic-bezier(0.15, 1.3, 0.3, 1)"

    override val easeExit: String = "cubic-bezier(0.35, 0, 0.8, 1)"

    /**
     * Because y1 is -0.1, the motion first dips slightly below its start value.
     */
    override val easeExitSpirited: String = "cubic-bezier(0.7, -0.1, 0.6, 0.1)"

    override val easeQuick: String = "cubic-bezier(0.35, 0, 0.25, 1)"

    override val easeSlow: String = "cubic-bezier(0.35, 0, 0.5, 1)"

    override val easeSpirited: String = "cubic-bezier(0.35, 1.3, 0.3, 1)"

    /**
     * With both control points on the diagonal, progress changes at a constant rate.
     */
    override val linear: String = "cubic-bezier(0, 0, 1, 1)"
}
