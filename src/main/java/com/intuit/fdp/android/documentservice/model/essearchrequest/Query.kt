/*
 * Carries the optional "bool" clause of a search query under its Gson key and flattens it to a
 * Parcel by hand: a 0/1 presence flag, then the nested object, read back in that order by Creator.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Query(
	@SerializedName("bool")
	var bool: Bool? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (bool == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bool!!.writeToParcel(parcel, flags)
		}
	}

	class Creator : Parcelable.Creator<Query> {
		override fun createFromParcel(parcel: Parcel): Query {
			return Query(
				if (parcel.readInt() == 0) {
					null
				} else {
					parcelableCreator<Bool>().createFromParcel(parcel)
				}
			)
		}

		override fun newArray(size: Int): Array<Query?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Delegates to the nested Creator so that the platform's required CREATOR field and direct
	 * Creator use read the same format.
	 */
	companion object CREATOR : Parcelable.Creator<Query> {
		override fun createFromParcel(parcel: Parcel): Query {
			return Creator().createFromParcel(parcel)
		}

		override fun newArray(size: Int): Array<Query?> {
			return arrayOfNulls(size)
		}
	}
}
