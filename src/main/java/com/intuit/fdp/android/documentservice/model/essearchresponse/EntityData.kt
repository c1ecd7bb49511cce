/*
 * Wraps two untyped values and parcels each with Parcel.writeValue, which tags the runtime type so
 * that readValue can rebuild it.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import android.os.Parcel
import android.os.Parcelable

data class EntityData(
    val entityData: Any? = null,
    val meta: Any? = null
) :
    Parcelable {
    /**
     * The class loader resolves Parcelable or Serializable values; a value of a type that
     * writeValue cannot marshal makes writing throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(EntityData::class.java.classLoader),
        parcel.readValue(EntityData::class.java.classLoader),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(entityData)
        dest.writeValue(meta)
    }

    companion object CREATOR : Parcelable.Creator<EntityData> {
        override fun createFromParcel(parcel: Parcel): EntityData = EntityData(parcel)

        override fun newArray(size: Int): Array<EntityData?> = arrayOfNulls(size)
    }
}
