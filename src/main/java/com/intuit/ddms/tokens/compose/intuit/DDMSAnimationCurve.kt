package com.intuit.ddms.tokens.compose.intuit

/** Cubic Bezier curve control points [c0x, c0y, c1x, c1y] */
data class DDMSAnimationCurve(
    val c0x: Float,
    val c0y: Float,
    val c1x: Float,
    val c1y: Float
)
