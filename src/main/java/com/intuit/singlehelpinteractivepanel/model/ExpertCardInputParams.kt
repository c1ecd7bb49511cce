/*
 * Sends the auth id, view state and optional realm and workflow session ids through a Parcel as
 * four strings, and reads them back in the same order.
 */
package com.intuit.singlehelpinteractivepanel.model

import android.os.Parcel
import android.os.Parcelable

data class ExpertCardInputParams(
        val authId: String,
        val cardViewState: CardViewState,
        val realmId: String? = null,
        val workflowSessionId: String? = null
) : Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(authId)
            // The state is stored by its name, and createFromParcel restores it with valueOf,
            // which throws on a name it does not know.
            writeString(cardViewState.name)
            writeString(realmId)
            writeString(workflowSessionId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExpertCardInputParams> {
        /**
         * A null auth id or a null state string makes !! throw.
         */
        override fun createFromParcel(source: Parcel): ExpertCardInputParams =
                ExpertCardInputParams(source.readString()!!, CardViewState.valueOf(source.readString()!!), source.readString(), source.readString())

        override fun newArray(size: Int): Array<ExpertCardInputParams?> = arrayOfNulls(size)
    }
}
