/*
 * Holds up to three date bounds for a search query, keyed for Gson by dotted field paths such as
 * "systemAttributes.userCreateDate". Each bound is parceled as a 0/1 presence flag plus its
 * payload, in the fixed order statement date, due date, user create date. Creator reads the flags
 * in that same order, since a Parcel is positional and any mismatch shifts every later read.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Range(
	@SerializedName("commonAttributes.applicationAttributes.statementDate")
	var commonAttributesApplicationAttributesStatementDate: CommonAttributesApplicationAttributesDate? = null,

	@SerializedName("commonAttributes.applicationAttributes.dueDate")
	var commonAttributesApplicationAttributesDueDate: CommonAttributesApplicationAttributesDate? = null,

	@SerializedName("systemAttributes.userCreateDate")
	var systemAttributesUserCreateDate: CommonAttributesApplicationAttributesDate? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Example: with only the due date set, the parcel holds 0, then 1 and the due date's fields,
	 * then 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (commonAttributesApplicationAttributesStatementDate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			commonAttributesApplicationAttributesStatementDate!!.writeToParcel(parcel, flags)
		}
		if (commonAttributesApplicationAttributesDueDate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			commonAttributesApplicationAttributesDueDate!!.writeToParcel(parcel, flags)
		}
		if (systemAttributesUserCreateDate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			systemAttributesUserCreateDate!!.writeToParcel(parcel, flags)
		}
	}

	class Creator : Parcelable.Creator<Range> {
		override fun createFromParcel(parcel: Parcel): Range {
			// Constructor arguments are evaluated left to right, so the three readInt calls match
			// the write order above.
			return Range(
				if (parcel.readInt() == 0) {
					null
				} else {
					parcelableCreator<CommonAttributesApplicationAttributesDate>().createFromParcel(parcel)
				},
				if (parcel.readInt() == 0) {
					null
				} else {
					parcelableCreator<CommonAttributesApplicationAttributesDate>().createFromParcel(parcel)
				},
				if (parcel.readInt() == 0) {
					null
				} else {
					parcelableCreator<CommonAttributesApplicationAttributesDate>().createFromParcel(parcel)
				}
			)
		}

		override fun newArray(size: Int): Array<Range?> {
			return arrayOfNulls(size)
		}
	}

	companion object CREATOR : Parcelable.Creator<Range> {
		override fun createFromParcel(parcel: Parcel): Range {
			return Creator().createFromParcel(parcel)
		}

		override fun newArray(size: Int): Array<Range?> {
			return arrayOfNulls(size)
		}
	}
}
