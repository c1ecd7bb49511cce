/*
 * Holds one folder id, which Gson maps from the JSON "id" key, and parcels it as a single nullable
 * string.
 */
package com.intuit.fdp.android.documentservice.model.folderIdRequest.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FolderResponse(
    @field:SerializedName("id")
    var folderId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(folderId)
    }

    companion object CREATOR : Parcelable.Creator<FolderResponse> {
        override fun createFromParcel(parcel: Parcel): FolderResponse {
            // readString can return null, which the nullable field accepts, so a missing id comes
            // back as null.
            return FolderResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<FolderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
