/*
 * Immutable value holding a rectangle's top, left, bottom and right edges as floats.
 */
package com.intuit.smartdocs.widgets.review.model

data class BoundingBoxInPx(val top: Float, val left: Float, val bottom: Float, val right: Float)
