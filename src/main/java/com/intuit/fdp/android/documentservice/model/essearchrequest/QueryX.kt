/*
 * Same shape as Query but wraps a BoolX: Gson writes it under "bool", and the Parcel form is a 0/1
 * presence flag followed by the BoolX fields, which Creator reads back in that order.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QueryX(
	@SerializedName("bool")
	var bool: BoolX? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null value writes only the 0, so a reader must not try to read a BoolX after it.
		if (bool == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bool!!.writeToParcel(parcel, flags)
		}
	}

	class Creator : Parcelable.Creator<QueryX> {
		override fun createFromParcel(parcel: Parcel): QueryX {
			return QueryX(
				if (parcel.readInt() == 0) {
					null
				} else {
					parcelableCreator<BoolX>().createFromParcel(parcel)
				}
			)
		}

		override fun newArray(size: Int): Array<QueryX?> {
			return arrayOfNulls(size)
		}
	}

	companion object CREATOR : Parcelable.Creator<QueryX> {
		override fun createFromParcel(parcel: Parcel): QueryX {
			return Creator().createFromParcel(parcel)
		}

		override fun newArray(size: Int): Array<QueryX?> {
			return arrayOfNulls(size)
		}
	}
}
