package com.intuit.smartdocs.helpers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable overrides for thumbnail drawables: per-document images keyed by string, plus one
 * folder image.
 */
@Parcelize
data class CustomThumbnailOptions(
    val documentImages: Map<String, Int>?,
    val folderImage: Int?
) : Parcelable
