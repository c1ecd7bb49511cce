/*
 * Parcels a session's note, count and list of ChatHistoryViewDocumentEntity items so chat history
 * metadata can pass between Android components.
 */
package com.intuit.chatactionbutton.domain.entity.localdb

import android.os.Parcel
import android.os.Parcelable

data class ChatHistoryViewMetadataEntity (
    val sessionId: Long,
    val note: String? = null,
    val docs: List<ChatHistoryViewDocumentEntity>,
    val count: Int = 0
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        mutableListOf<ChatHistoryViewDocumentEntity>().apply{
            // The list is stored as a size followed by each document, so the reader loops that
            // many times; with size 2, it reads two documents and then count.
            val size = parcel.readInt()
            for (i in 0..< size) {
                add(ChatHistoryViewDocumentEntity.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sessionId)
        parcel.writeString(note)
        // The write order is sessionId, note, size, docs, count, and it must match the order the
        // parcel constructor reads.
        parcel.writeInt(docs.size)
        docs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatHistoryViewMetadataEntity> {
        override fun createFromParcel(parcel: Parcel): ChatHistoryViewMetadataEntity {
            return ChatHistoryViewMetadataEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChatHistoryViewMetadataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
