/*
 * Holds a nested clause: path names the nested field and query holds the clause run against it.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Nested (

	@SerializedName("path") var path : String? = null,
	@SerializedName("query") var query : QueryX? = null
) : Parcelable
