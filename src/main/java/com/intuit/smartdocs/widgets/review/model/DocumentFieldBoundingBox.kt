/*
 * Parcelable rectangle of four float edges, with the same shape as BoundingBoxInPx but able to
 * travel in bundles.
 */
package com.intuit.smartdocs.widgets.review.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentFieldBoundingBox(val top: Float, val left: Float, val bottom: Float, val right: Float):Parcelable
