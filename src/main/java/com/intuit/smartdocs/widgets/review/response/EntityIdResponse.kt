/*
 * Wraps an optional integer entity id as a parcelable response object.
 */
package com.intuit.smartdocs.widgets.review.response

import android.os.Parcel
import android.os.Parcelable

import com.intuit.fdp.android.documentservice.BaseResponse

data class EntityIdResponse (
    val entityId: Int? = null
   ) : BaseResponse(), Parcelable {
    /**
     * Reads the presence flag that writeToParcel writes, and a second int follows only when the
     * flag is nonzero. So 7 round-trips as [1, 7] and null as [0].
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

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

    companion object CREATOR : Parcelable.Creator<EntityIdResponse> {
        override fun createFromParcel(parcel: Parcel): EntityIdResponse {
            return EntityIdResponse(parcel)
        }

        override fun newArray(size: Int): Array<EntityIdResponse?> {
            return arrayOfNulls(size)
        }
    }

}
