/*
 * Carries an optional OfferingFilters and an optional Document across Android parcels, writing
 * each one behind a presence flag so that either can be null.
 */
package com.intuit.smartdocs.refresh

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.intuit.fdp.android.documentservice.model.essearchrequest.OfferingFilters
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document

data class SmartDocsRefreshProp(
    val offeringFilters: OfferingFilters?,
    val document: Document?,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: a flag int, then the object only when
     * the flag is nonzero. A parcel written with both fields null holds just 0, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OfferingFilters.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Document>().createFromParcel(parcel)
    )

    /**
     * Writes 1 before a present value and 0 for null, so this field order must match the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (offeringFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offeringFilters.writeToParcel(parcel, flags)
        }
        if (document == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            document.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartDocsRefreshProp> {
        override fun createFromParcel(parcel: Parcel): SmartDocsRefreshProp {
            return SmartDocsRefreshProp(parcel)
        }

        override fun newArray(size: Int): Array<SmartDocsRefreshProp?> {
            return arrayOfNulls(size)
        }
    }
}
