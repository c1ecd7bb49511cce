package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * Each field is written to a Parcel and read back in the order declared here, so adding or
 * reordering a field means changing both writeToParcel and Creator.createFromParcel together.
 */
data class SourceLocator constructor(
    var contentType: String? = null,
    var index: String? = null,
    var locator: String? = null,
    var size: Int? = null,
    var thumbnailPresent: Boolean? = null,
    var virusScanStatus: String? = null,
    var largeFile: Boolean = false
) : Parcelable {

    /**
     * The write order must match the read order in Creator.createFromParcel exactly, because a
     * Parcel holds no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(index)
        parcel.writeString(locator)
        // nullable values are preceded by a 0/1 marker telling whether a value follows
        if(size == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            // The null check above keeps the !! from throwing.
            parcel.writeInt(size!!)
        }
        if(thumbnailPresent == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
             // For example, a true flag is written as 1 then 1, false as 1 then 0, and null as 0
             // alone.
             parcel.writeInt(if (thumbnailPresent!!) 1 else 0)
        }
        parcel.writeString(virusScanStatus)
        // largeFile cannot be null, so it is written as 1 or 0 with no marker.
        parcel.writeInt(if (largeFile) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SourceLocator> {
        override fun createFromParcel(parcel: Parcel): SourceLocator {
            return SourceLocator(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0)  null else parcel.readInt(),
                if(parcel.readInt() == 0)  null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SourceLocator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceLocator> = Creator()
    }
}
