/*
 * Builds the JSON body of an embedded summary request and lets it cross Android component
 * boundaries as a Parcel. The secondary constructor and writeToParcel must agree on one order:
 * message, then metadata, then the conversation id. Message is rebuilt through the creator found
 * by parcelableCreator, while AgentMetadata goes through its hand-written CREATOR.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class EmbeddedSummaryRequestBody(
    @SerializedName("message")
    val message: Message? = Message(),
    @SerializedName("metadata")
    val metadata: AgentMetadata? = AgentMetadata(),
    @SerializedName("conversation_id")
    val conversationId: String? = null
): Parcelable {
    // Nullable members are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel),
        if (parcel.readInt() != 0) AgentMetadata.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    /**
     * With a null metadata, the parcel holds [1, message fields, 0, conversationId], and the
     * reader skips the nested read on seeing 0; dropping a flag shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        parcel.writeString(conversationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmbeddedSummaryRequestBody> {
        override fun createFromParcel(parcel: Parcel): EmbeddedSummaryRequestBody {
            return EmbeddedSummaryRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<EmbeddedSummaryRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
