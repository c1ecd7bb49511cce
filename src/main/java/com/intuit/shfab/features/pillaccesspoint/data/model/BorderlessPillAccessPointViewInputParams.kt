/*
 * Wraps one title string so it can be written into an Android Parcel and rebuilt from it.
 * writeToParcel and the CREATOR companion must stay in step, field for field.
 */
package com.intuit.shfab.features.pillaccesspoint.data.model

import android.os.Parcel
import android.os.Parcelable

data class BorderlessPillAccessPointViewInputParams(val title:String):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<BorderlessPillAccessPointViewInputParams> {
        override fun createFromParcel(parcel: Parcel): BorderlessPillAccessPointViewInputParams {
            // The !! throws if the parcel yields a null string, so title is never null after
            // unparceling.
            return BorderlessPillAccessPointViewInputParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BorderlessPillAccessPointViewInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
