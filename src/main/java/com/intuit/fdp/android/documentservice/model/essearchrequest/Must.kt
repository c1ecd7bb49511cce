/*
 * Holds one clause of a must list, with each optional field mapped by Gson to the JSON keys
 * nested, range, term, terms or multi_match; fields left null carry no clause.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Must (

	@SerializedName("nested") var nested : Nested? = null,
	@SerializedName("range") var range : Range? = null,
	@SerializedName("term") var term : TermX? = null,
	@SerializedName("terms") var terms : TermsX? = null,
	@SerializedName("multi_match") val multiMatch : MultiMatch? = null
) : Parcelable
