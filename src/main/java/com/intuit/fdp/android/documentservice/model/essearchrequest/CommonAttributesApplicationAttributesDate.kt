/*
 * Range pair for a search request date, where gte and lt keep their own key names and hold
 * nullable Long bounds that default to null.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonAttributesApplicationAttributesDate(
        @SerializedName("gte")
        var gte:Long? = null,
        @SerializedName("lt")
        var lt: Long? = null
) : Parcelable
