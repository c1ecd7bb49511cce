/*
 * Holds a search request body whose fields Gson maps to the JSON keys from, size, sort, query,
 * aggs and authZ. Paging defaults to offset 0 and 1000 hits. A custom companion Parceler writes
 * the request to a Parcel field by field.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ESRequest (

	@SerializedName("from") var from : Int = 0,
	@SerializedName("size") var size : Int = 1000,
	@SerializedName("sort") var sort : List<JsonObject>? = null,
	@SerializedName("query") var query : Query? = null,
	@SerializedName("aggs") var aggs : Aggs? = null,
	@SerializedName("authZ") var authorizationAttributes : AuthorizationAttributes? = null
) : Parcelable {
	companion object : Parceler<ESRequest> {
		override fun ESRequest.write(parcel: Parcel, flags: Int) {
			// Fields are written in declaration order: the two ints, then the sort strings, then
			// the three nested parcelables.
			parcel.writeInt(from)
			parcel.writeInt(size)
			// Each sort JsonObject is written as its JSON text, because JsonObject is not
			// Parcelable; a null sort list is written as a null list.
			parcel.writeStringList(sort?.map { it.toString() })
			parcel.writeParcelable(query, flags)
			parcel.writeParcelable(aggs, flags)
			parcel.writeParcelable(authorizationAttributes, flags)
		}

		override fun create(parcel: Parcel): ESRequest {
			return ESRequest()
		}
	}
}
