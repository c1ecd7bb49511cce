/*
 * Holds a smaller must clause that carries an optional term match and an optional prefix match.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MustX (

	@SerializedName("term") var term : Term? = null,
	@SerializedName("prefix") var prefix : Prefix? = null
) : Parcelable
