/*
 * Carries one extracted field (id, label and optional value, confidence, page, box, type and key)
 * as a Parcelable so it can travel in Android bundles.
 */
package com.intuit.smartdocs.widgets.review.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentExtractionFieldData(
    var id: String,
    var label: String,
    var value: String? = null,
    var confidence: Float? = null,
    var page: Int? = null,
    var boundingBox: DocumentFieldBoundingBox? = null,
    var fieldType: String? = null,
    var fieldKey: String? = null
) : Parcelable
