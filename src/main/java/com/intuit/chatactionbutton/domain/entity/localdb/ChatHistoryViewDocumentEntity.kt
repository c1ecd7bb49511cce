/*
 * Carries one document's id, upload id, name and status between Android components by writing them
 * to a Parcel and reading them back in the same order.
 */
package com.intuit.chatactionbutton.domain.entity.localdb

import android.os.Parcel
import android.os.Parcelable

data class ChatHistoryViewDocumentEntity(
    val docId: String? = null,
    val uploadId: String? = null,
    val name: String? = null,
    val status: Int = 0
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; changing either order would
     * put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docId)
        parcel.writeString(uploadId)
        parcel.writeString(name)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it; the metadata entity also calls it
     * directly to read nested documents.
     */
    companion object CREATOR : Parcelable.Creator<ChatHistoryViewDocumentEntity> {
        override fun createFromParcel(parcel: Parcel): ChatHistoryViewDocumentEntity {
            return ChatHistoryViewDocumentEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChatHistoryViewDocumentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
