/*
 * Gson-mapped aggregation block of a search request, where uniqueIds is written under the key
 * unique_ids and defaults to null.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Aggs(
        @SerializedName("unique_ids")
        var uniqueIds: UniqueIds? = null
) : Parcelable
