/*
 * Pairs a preview field id with its optional pixel bounding box.
 */
package com.intuit.smartdocs.widgets.review.model

data class PreviewExtractionData(val previewFieldId: String,val boundingBoxInPx: DocumentFieldBoundingBox?)
