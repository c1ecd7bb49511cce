/*
 * Carries a document's common attributes as a Parcelable, with Gson mapping the field to the JSON
 * key commonAttributes.
 */
package com.intuit.DocServiceLayerAndroid.model.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.intuit.DocServiceLayerAndroid.model.common.CommonAttributes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    @field: SerializedName("commonAttributes")
    val commonAttributes: CommonAttributes
) : Parcelable
