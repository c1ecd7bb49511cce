/*
 * Gson-mapped bool clause of a search request, holding mutable lists of Must and Should conditions
 * under the keys must and should, either of which may stay null.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Bool(
        @SerializedName("must")
        var must: MutableList<Must>? = null,
        @SerializedName("should")
        var should: MutableList<Should>? = null
) : Parcelable
