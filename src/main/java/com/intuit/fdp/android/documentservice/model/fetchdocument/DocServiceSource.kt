/*
 * Groups optional common and system attribute objects with an entity type string and makes the
 * group parcelable by nesting its two child types' parcel formats. Each nullable child is preceded
 * by an int marker, 0 for absent and 1 for present, which the Parcel constructor checks before
 * delegating to that child's CREATOR, so the read order must stay common, entityType, system.
 */
package com.intuit.fdp.android.documentservice.model.fetchdocument

import android.os.Parcel
import android.os.Parcelable

data class DocServiceSource(var commonAttributes: DocServiceCommonAttributes? = null,
                            var entityType: String? = null,
                            var systemAttributes: DocServiceSystemAttributes? = null) : Parcelable {

    /**
     * Falls back to "NO_NAME" when either commonAttributes or its name is null.
     */
    fun getSourceName() = commonAttributes?.name ?: "NO_NAME"

    constructor(parcel: Parcel) : this(
        parcel.run {
            if (parcel.readInt() == 0)
                null
            else
                DocServiceCommonAttributes.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.run {
            if (parcel.readInt() == 0)
                null
            else
                DocServiceSystemAttributes.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Each child writes its fields inline into this same parcel right after its 1 marker, and no
     * length is recorded, so reading back depends on each child reading exactly what it wrote.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        commonAttributes.run {
            if (this == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(entityType)
        systemAttributes.run {
            if (this == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocServiceSource> =
            object : Parcelable.Creator<DocServiceSource> {
                override fun createFromParcel(parcel: Parcel): DocServiceSource {
                    return DocServiceSource(parcel)
                }

                override fun newArray(size: Int): Array<DocServiceSource?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
