/*
 * Carries a document id and rotation angle through Android parcels: writeToParcel writes the id
 * string and then the angle int, and CREATOR reads them back in that same order, so both sides
 * must change together.
 */
package com.intuit.smartdocs.batchactions.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Document(
    val id: String,
    val rotationAngle: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                // Throws if the parcel holds a null string where the id belongs.
                return Document(
                    parcel.readString()!!, parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(rotationAngle)
    }
}
