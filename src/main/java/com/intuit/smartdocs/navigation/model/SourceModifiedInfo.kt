/*
 * Parcelable record that pairs a search Source with a modified flag and an optional last-modified
 * timestamp. It writes the flag int, then the Source's parcel data, then a presence int followed
 * by the long only when a timestamp exists. createFromParcel reads back in exactly that order, so
 * reordering either side shifts every later read.
 */
package com.intuit.smartdocs.navigation.model

import android.os.Parcel
import android.os.Parcelable

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

data class SourceModifiedInfo(
        val isSourceModified: Boolean,
        val source: Source,
        val lastModifiedDate: Long?,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSourceModified) 1 else 0)
        source.writeToParcel(parcel, flags)
        // Writing only 0 when there is no timestamp lets the reader return null without reading a
        // long.
        lastModifiedDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<SourceModifiedInfo> {
        override fun createFromParcel(parcel: Parcel): SourceModifiedInfo {
            return SourceModifiedInfo(
                isSourceModified = parcel.readInt() != 0,
                source = Source.CREATOR.createFromParcel(parcel),
                lastModifiedDate = parcel.readInt().let { if (it != 0) parcel.readLong() else null }
            )
        }

        override fun newArray(size: Int): Array<SourceModifiedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
