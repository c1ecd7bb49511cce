/*
 * Models the answer inside a summary response; the JSON id key fills entityId to satisfy
 * IdentifiableEntity, and metadata defaults to an empty GenOSMetadata instead of null.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.intuit.genericDataLayer.interfaces.IdentifiableEntity

@Keep
data class GenOSAnswer(
    @SerializedName("id")
    override var entityId: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("role")
    var role: String? = null,
    @SerializedName("metadata")
    var metadata: GenOSMetadata? = GenOSMetadata()
) : IdentifiableEntity
