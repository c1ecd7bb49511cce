/*
 * Wraps one CommonAttributesEntity, serialized by Gson under the JSON key commonAttributes, and
 * parcels it as nothing more than that entity's own data.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocumentEntity(
    @SerializedName("commonAttributes")
    val commonAttributesEntity: CommonAttributesEntity
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No header is added, so a parceled DocumentEntity has exactly the byte layout of a bare
        // CommonAttributesEntity.
        commonAttributesEntity.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<DocumentEntity> {
        override fun createFromParcel(parcel: Parcel): DocumentEntity {
            // Rebuilds the wrapper by reading that same layout with CommonAttributesEntity's
            // creator.
            return DocumentEntity(CommonAttributesEntity.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DocumentEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentEntity> = Creator()
    }

}
