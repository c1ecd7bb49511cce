/*
 * Holds the folder list that Gson maps from the JSON "folders" key, and makes it parcelable.
 * writeToParcel writes the list length and then each folder. CREATOR reads that length and
 * rebuilds the same number of FolderResponse entries, in the same order.
 */
package com.intuit.fdp.android.documentservice.model.folderIdRequest.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.intuit.fdp.android.documentservice.BaseResponse

data class FolderIdServiceResponse(
    @field:SerializedName("folders")
    var folderList: List<FolderResponse> = emptyList()
) : BaseResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The length comes first so createFromParcel knows how many entries to read. For two
        // folders, the parcel holds 2 followed by two id strings.
        parcel.writeInt(folderList.size)
        for (folderResponse in folderList) {
            folderResponse.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FolderIdServiceResponse> {
        override fun createFromParcel(parcel: Parcel): FolderIdServiceResponse {
            val folderList = mutableListOf<FolderResponse>()
            repeat(parcel.readInt()) {
                folderList.add(FolderResponse.createFromParcel(parcel))
            }
            return FolderIdServiceResponse(folderList)
        }

        override fun newArray(size: Int): Array<FolderIdServiceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
