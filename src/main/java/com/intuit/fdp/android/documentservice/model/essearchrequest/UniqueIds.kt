package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "unique_ids" aggregation of a search request: a terms aggregation over one field.
 */
@Parcelize
data class UniqueIds(
    @SerializedName("terms")
    var terms: Terms? = null
) : Parcelable
