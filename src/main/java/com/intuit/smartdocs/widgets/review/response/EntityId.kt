/*
 * Holds an optional integer id that Gson maps from the JSON key "id", and parcels it for transfer
 * between Android components.
 */
package com.intuit.smartdocs.widgets.review.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.intuit.fdp.android.documentservice.BaseResponse

data class EntityId(
    @SerializedName("id")
    val entityId: Int? = null
   ) : BaseResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * A nullable Int is written as a presence flag and then the value, so null gives [0] and 42
     * gives [1, 42]. The Parcel constructor reads the flag first, so the two orders must match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (entityId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(entityId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntityId> {
        override fun createFromParcel(parcel: Parcel): EntityId {
            return EntityId(parcel)
        }

        override fun newArray(size: Int): Array<EntityId?> {
            return arrayOfNulls(size)
        }
    }

}
