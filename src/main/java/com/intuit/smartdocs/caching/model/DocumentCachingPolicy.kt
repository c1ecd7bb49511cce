package com.intuit.smartdocs.caching.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The DocumentCachingPolicy provides options for controlling document caching behavior.
 *
 * @property caching DocumentCaching enables or disables document caching policy
 * @property ttlInMinutes Used to set expiry date for all documents or an individual document
 */
@Parcelize
data class DocumentCachingPolicy(
    val caching: DocumentCaching,
    val ttlInMinutes: Int? = null,
) : Parcelable
