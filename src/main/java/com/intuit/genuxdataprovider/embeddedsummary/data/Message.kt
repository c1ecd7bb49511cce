/*
 * Holds a message's text and optional metadata, filled by Gson and passable through Android
 * Parcels.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("metadata")
    val metadata: ContentMetadata? = null
) : Parcelable
