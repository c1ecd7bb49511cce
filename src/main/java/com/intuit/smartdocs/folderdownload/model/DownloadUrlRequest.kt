/*
 * Request naming a download file and listing folders and documents, using the given JSON names for
 * Gson and also passed between Android components as a Parcelable. writeToParcel writes the name,
 * then the folder count and each folder, then the document count and each document. Creator reads
 * the same sequence back, so the two must stay in identical order.
 */
package com.intuit.smartdocs.folderdownload.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class DownloadUrlRequest(
    @SerializedName("name")
    val fileName: String? = null,

    @SerializedName("folders")
    val folderData: List<EntityData> = listOf(),

    @SerializedName("documents")
    val documentData: List<EntityData> = listOf()
) : Parcelable {

    /**
     * This method is responsible for writing class data in Android Parcel format
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(fileName)
            // The count comes first so the reader knows how many entries follow; two folders write
            // 2, then two entries.
            writeInt(folderData.size)
            // Each entry is written without a type header, matching the direct createFromParcel
            // call on read.
            folderData.forEach { it.writeToParcel(this, flags) }
            writeInt(documentData.size)
            documentData.forEach { it.writeToParcel(this, flags) }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This class is responsible for reading class data in Android Parcel format
     */
    class Creator : Parcelable.Creator<DownloadUrlRequest> {
        /**
         * Arguments are positional (name, folders, documents) and consume the parcel in write
         * order.
         */
        override fun createFromParcel(parcel: Parcel) = DownloadUrlRequest(
            parcel.readString(),
            mutableListOf<EntityData>().apply { repeat(parcel.readInt()) { add(parcelableCreator<EntityData>().createFromParcel(parcel)) } },
            mutableListOf<EntityData>().apply { repeat(parcel.readInt()) { add(parcelableCreator<EntityData>().createFromParcel(parcel)) } }
        )

        override fun newArray(size: Int): Array<DownloadUrlRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadUrlRequest> = DownloadUrlRequest.Creator()
    }

}
