/*
 * Groups one overlay's type with an optional field box, a replaceable highlight, a page number and
 * padding.
 */
package com.intuit.smartdocs.widgets.review.model

data class CanvasOverlayData(
    val id: String? = null,
    val type: OverlayType,
    val boundingBox: DocumentFieldBoundingBox? = null,
    var highLight: HighLightData? = null,
    val page: Int =-1,
    val paddingInPx: Int =4,
)
