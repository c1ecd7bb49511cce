/*
 * Holds the merge request body, whose fields Gson maps to the JSON keys in the SerializedName
 * annotations, and also lets it pass through Android parcels. writeToParcel writes a count, then
 * each Document in Document's own parcel layout, then the strings and the flag. CREATOR must read
 * the same fields in the same order, since a parcel carries no field names.
 */
package com.intuit.smartdocs.batchactions.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body for merge document
 *
 */
@Keep
data class DocumentMergeEntity(
    @SerializedName("documents")
    val documentList: List<Document>,
    @SerializedName("documentType")
    val docType: String,
    @SerializedName("name")
    val docName: String,
    @SerializedName("description")
    val docDescription: String? = null,
    @SerializedName("orientation")
    val docOrientation: String? = null,
    @SerializedName("pageSize")
    val docPageSize: String? = null,
    @SerializedName("folderId")
    val targetFolderId: String? = null,
    @SerializedName("retainOriginalSize")
    val retainOriginalSize: Boolean

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentMergeEntity> =
            object : Parcelable.Creator<DocumentMergeEntity> {
                override fun createFromParcel(parcel: Parcel): DocumentMergeEntity {

                    // The count written first tells how many Document records follow; an empty
                    // list writes 0 and the loop reads none.
                    val documentListSize = parcel.readInt()
                    val documentList = mutableListOf<Document>()
                    for (index in 0 until documentListSize) {
                        documentList.add(Document.CREATOR.createFromParcel(parcel))
                    }
                    // docType and docName are non-null, so a null here throws; the four optional
                    // strings below may come back null.
                    val docType = parcel.readString()!!
                    val docName = parcel.readString()!!
                    val docDescription = parcel.readString()
                    val docOrientation = parcel.readString()
                    val docPageSize = parcel.readString()
                    val targetFolderId = parcel.readString()
                    // The Boolean travels as an int: writeToParcel stores 1 for true and 0 for
                    // false, and any nonzero value reads back as true.
                    val retainOriginalSize = parcel.readInt() != 0

                    return DocumentMergeEntity(
                        documentList, docType, docName, docDescription, docOrientation, docPageSize,
                        targetFolderId, retainOriginalSize
                    )
                }

                override fun newArray(size: Int): Array<DocumentMergeEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(documentList.size)
        documentList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(docType)
        parcel.writeString(docName)
        parcel.writeString(docDescription)
        parcel.writeString(docOrientation)
        parcel.writeString(docPageSize)
        parcel.writeString(targetFolderId)
        parcel.writeInt(if (retainOriginalSize) 1 else 0)
    }
}
