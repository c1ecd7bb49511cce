/*
 * Holds a domain string with an optional list of name/value pairs and carries it through Android
 * parcels. writeToParcel and the parcel constructor must handle the fields in the same order:
 * domain first, then the list. CREATOR is the field the platform looks up to rebuild instances.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcel
import android.os.Parcelable

data class DomainAttributesEntity(
    var domain: String? = null,
    var nameValueEntity: List<NameValueEntity>? = null
) : Parcelable {
    // The list is written as a presence flag, its size and then each entry without a per-item marker
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { NameValueEntity.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domain)
        // The property is copied to a local so the null check can smart-cast it, because a var
        // property cannot be smart-cast.
        val nameValueEntity = this.nameValueEntity
        if (nameValueEntity == null) {
            // An empty list is written as 1 then 0 and reads back as an empty list, so null and
            // empty stay distinct after a round trip.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nameValueEntity.size)
            for (entity in nameValueEntity) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DomainAttributesEntity> {
        override fun createFromParcel(parcel: Parcel): DomainAttributesEntity {
            return DomainAttributesEntity(parcel)
        }

        override fun newArray(size: Int): Array<DomainAttributesEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainAttributesEntity> = Creator()
    }
}
