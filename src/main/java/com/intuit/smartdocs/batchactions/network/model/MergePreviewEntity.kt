/*
 * Passes a list of Source items with a current position through Android parcels. writeToParcel
 * writes the list size, then each Source in its own parcel layout, then the position, and CREATOR
 * reads them back in that order.
 */
package com.intuit.smartdocs.batchactions.network.model

import android.os.Parcel
import android.os.Parcelable
import com.intuit.fdp.android.documentservice.model.essearchresponse.Source

data class MergePreviewEntity(
    val sourceList: MutableList<Source>,
    val currentPosition: Int
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MergePreviewEntity> =
            object : Parcelable.Creator<MergePreviewEntity> {
                override fun createFromParcel(parcel: Parcel): MergePreviewEntity {
                    // The leading size drives the loop, so Source.CREATOR must read each Source
                    // fully before the next one starts; with size 0 the list is empty.
                    val sourceListSize = parcel.readInt()
                    val sourceList = mutableListOf<Source>()

                    for (index in 0 until sourceListSize) {
                        sourceList.add(Source.CREATOR.createFromParcel(parcel))
                    }
                    val currentPosition = parcel.readInt()
                    return MergePreviewEntity(
                        sourceList, currentPosition
                    )
                }

                override fun newArray(size: Int): Array<MergePreviewEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sourceList.size)
        sourceList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(currentPosition)
    }
}
