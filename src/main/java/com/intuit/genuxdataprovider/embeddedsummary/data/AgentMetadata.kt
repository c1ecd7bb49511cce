/*
 * Holds an optional agent name, bound to the agent_name JSON key, and flattens it to a Parcel as a
 * single string so it can travel inside EmbeddedSummaryRequestBody.
 */
package com.intuit.genuxdataprovider.embeddedsummary.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AgentMetadata(
    @SerializedName("agent_name")
    var agentName: String? = null
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote, so a null agentName round-trips as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgentMetadata> {
        override fun createFromParcel(parcel: Parcel): AgentMetadata {
            return AgentMetadata(parcel)
        }

        override fun newArray(size: Int): Array<AgentMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
