/*
 * Distinguishes the two overlay kinds that can be drawn: annotation and highlight.
 */
package com.intuit.smartdocs.widgets.review.model

enum class OverlayType {
    ANNOTATION,
    HIGHLIGHT
}
