package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A "terms" clause: matches documents whose field holds any of the listed values. Only the field
 * that is set is serialized (Gson leaves nulls out).
 */
@Parcelize
data class TermsX(
    @SerializedName("systemAttributes.id.keyword")
    var docIds: List<String>? = null,
    @SerializedName("commonAttributes.documentType.keyword")
    var documentTypes: List<String>? = null,
    @SerializedName("systemAttributes.offeringId.keyword")
    var offeringIds: List<String>? = null,
    @SerializedName("systemAttributes.assetId.keyword")
    var assetIds: List<String>? = null
) : Parcelable
