/*
 * Pairs an optional image url with an integer fallback resource and makes the pair Parcelable.
 * Both fields are var, so they can be reassigned after construction.
 */
package com.intuit.shfab.features.pillaccesspoint.data.model

import android.os.Parcel
import android.os.Parcelable

data class PillAccessPointUIImageModel(var url: String?, var fallbackRes:Int):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeInt(fallbackRes)
    }

    companion object CREATOR : Parcelable.Creator<PillAccessPointUIImageModel> {
        override fun createFromParcel(parcel: Parcel): PillAccessPointUIImageModel {
            // Unlike the title-based params, url is read without !!, so a null url round-trips as
            // null; fallbackRes is read back as a plain int.
            return PillAccessPointUIImageModel(
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PillAccessPointUIImageModel?> {
            return arrayOfNulls(size)
        }
    }

}
