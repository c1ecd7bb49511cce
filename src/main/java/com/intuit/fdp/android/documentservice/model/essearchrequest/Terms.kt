/*
 * Carries a single field path, written by Gson under the key field, and is Parcelable.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Terms(
    @SerializedName("field")
    var field: String? = null) : Parcelable
