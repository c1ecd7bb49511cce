/*
 * Packs the product name, edition and optional workflow session id into a Parcel as three strings,
 * and reads them back in the same order.
 */
package com.intuit.singlehelpinteractivepanel.model

import android.os.Parcel
import android.os.Parcelable

data class DIWMCardInputParams(
    val productName: String,
    val productEdition: String,
    val workflowSessionId: String? = null
) : Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(productName)
            writeString(productEdition)
            writeString(workflowSessionId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DIWMCardInputParams> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null name or edition makes !!
         * throw, while a null session id stays null.
         */
        override fun createFromParcel(source: Parcel): DIWMCardInputParams =
            DIWMCardInputParams(source.readString()!!, source.readString()!!, source.readString())

        override fun newArray(size: Int): Array<DIWMCardInputParams?> = arrayOfNulls(size)
    }
}
