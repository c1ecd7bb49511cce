/*
 * Describes one upload channel choice and lets it travel in a Parcel. Equality and hashing rest
 * only on the DocumentSelectionOption, so two configs with different labels or icons compare equal
 * and hash alike.
 */
package com.intuit.smartdocs

import android.os.Parcel
import android.os.Parcelable
import com.intuit.smartdocs.helpers.DocumentSelectionOption

/**
 * The simplest entity - a label for the item, a Drawable resource of the icon and
 * the [DocumentSelectionOption] as an identifier
 */
data class UploadChannelConfig(
    val label: String? = null,
    val drawableId: Int? = null,
    val uploadChannel: DocumentSelectionOption
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UploadChannelConfig
        return uploadChannel == other.uploadChannel
    }

    override fun hashCode(): Int {
        return uploadChannel.hashCode()
    }

    /**
     * The write order must match createFromParcel exactly: label, presence flag, optional drawable
     * id, then the enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // Presence flag followed by the value
        if (drawableId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawableId)
        }
        // The enum travels by name and is rebuilt with valueOf, which throws if the name is not a
        // current constant.
        parcel.writeString(uploadChannel.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadChannelConfig> {
        override fun createFromParcel(parcel: Parcel): UploadChannelConfig {
            return UploadChannelConfig(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                DocumentSelectionOption.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UploadChannelConfig?> {
            return arrayOfNulls(size)
        }
    }
}
