/*
 * Wraps an optional Bool under the Gson key "bool" and parcels it the same way as Query: a 0/1
 * presence flag, then the Bool fields only when the flag is 1.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Should(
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

	class Creator : Parcelable.Creator<Should> {
		/**
		 * Reads the flag before anything else; a 1 hands the rest of this object's bytes to the
		 * Bool creator.
		 */
		override fun createFromParcel(parcel: Parcel): Should {
			return Should(
				if (parcel.readInt() == 0) {
					null
				} else {
					parcelableCreator<Bool>().createFromParcel(parcel)
				}
			)
		}

		override fun newArray(size: Int): Array<Should?> {
			return arrayOfNulls(size)
		}
	}

	companion object CREATOR : Parcelable.Creator<Should> {
		override fun createFromParcel(parcel: Parcel): Should {
			return Creator().createFromParcel(parcel)
		}

		override fun newArray(size: Int): Array<Should?> {
			return arrayOfNulls(size)
		}
	}
}
