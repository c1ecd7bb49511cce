/*
 * Carries one preview entry across Parcel boundaries: whether it is the current page, an optional
 * document id and optional search metadata. writeToParcel and CREATOR.createFromParcel must stay
 * in step, in this order: the current-page int, the id string, then a presence int that, when 1,
 * is followed by the Source's own parcel data.
 */
package com.intuit.smartdocs.navigation.model

import android.os.Parcel
import android.os.Parcelable

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

data class PreviewDocumentData(
    var isCurrentPage: Boolean,
    val docId: String? = null,
    var source: Source? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCurrentPage) 1 else 0)
        parcel.writeString(docId)
        // Source is nullable, so a presence int comes first; the reader checks it before asking
        // Source.CREATOR to read anything.
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            source?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PreviewDocumentData> {
        override fun createFromParcel(parcel: Parcel): PreviewDocumentData {
            return PreviewDocumentData(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().let { if (it != 0) Source.CREATOR.createFromParcel(parcel) else null }
            )
        }

        override fun newArray(size: Int): Array<PreviewDocumentData?> {
            return arrayOfNulls(size)
        }
    }
}
