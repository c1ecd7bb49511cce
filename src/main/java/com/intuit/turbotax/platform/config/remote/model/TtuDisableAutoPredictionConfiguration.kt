/*
 * Carries two string lists, disabled model names and disabled field IDs, across Android parcels;
 * the constructor reads them and writeToParcel writes them in the same order.
 */
package com.intuit.turbotax.platform.config.remote.model

import android.os.Parcel
import android.os.Parcelable

class TtuDisableAutoPredictionConfiguration(parcel: Parcel) : Parcelable {
    // Mutable backing lists: readStringList fills the passed list in place
    var disabledAutoPredictionModels: List<String> = mutableListOf()
        private set
    var disabledAutoPredictionFieldIds: List<String> = mutableListOf()
        private set

    /**
     * Reads must follow the write order in writeToParcel, models then field IDs, or the two lists
     * come back swapped.
     */
    init {
        parcel.readStringList(disabledAutoPredictionModels)
        parcel.readStringList(disabledAutoPredictionFieldIds)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(disabledAutoPredictionModels)
        parcel.writeStringList(disabledAutoPredictionFieldIds)
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances from a parcel through a static field named CREATOR, which this
     * named companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<TtuDisableAutoPredictionConfiguration> {
        override fun createFromParcel(parcel: Parcel): TtuDisableAutoPredictionConfiguration {
            return TtuDisableAutoPredictionConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<TtuDisableAutoPredictionConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
