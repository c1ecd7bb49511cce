/*
 * Carries a named policy with optional key/value attributes parsed by Gson, and makes it
 * Parcelable by hand. writeToParcel writes the name, then a flag for whether the attribute list
 * exists, then its size and each attribute in turn. createFromParcel must read these back in
 * exactly that order. Each attribute is read by Attribute's own CREATOR, which follows what
 * Attribute.writeToParcel wrote.
 */
package com.intuit.spc.authorization.handshake.internal.http.data.ius

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

internal data class Policy(
    @SerializedName("name")
    val name: String,

    @SerializedName("attributes")
    val attributes: List<Attribute>?

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)

        attributes?.let {
            // The flag 1 marks a non-null list; for example, two attributes write 1, then 2, then
            // two key/value pairs.
            parcel.writeInt(1)
            parcel.writeInt(it.size)

            it.forEach { attribute ->
                attribute.writeToParcel(parcel, flags)
            }
        } ?: run {
            // A 0 flag with no size after it lets the reader restore null rather than an empty
            // list.
            parcel.writeInt(0)
        }
    }

    internal data class Attribute(
        @SerializedName("key")
        val key: String,

        @SerializedName("value")
        val value: String?

    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel): Attribute =
                Attribute(
                    key = parcel.readString()!!,
                    value = parcel.readString()
                )

            override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<Policy> {
        override fun createFromParcel(parcel: Parcel): Policy {
            return Policy(
                name = parcel.readString()!!,
                attributes = if (parcel.readInt() != 0) {
                    List(parcel.readInt()) {
                        Attribute.createFromParcel(parcel)
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<Policy?> {
            return arrayOfNulls(size)
        }
    }
}
