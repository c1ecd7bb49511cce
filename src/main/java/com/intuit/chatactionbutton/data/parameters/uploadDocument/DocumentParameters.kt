/*
 * Wraps a single CommonAttributesParameter for upload, named commonAttributes in Gson JSON, and
 * parcels it by handing the work entirely to that object.
 */
package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DocumentParameters(

    @SerializedName("commonAttributes") val commonAttributesParam: CommonAttributesParameter
) : Parcelable {

    /** Parcelable logic*/
    companion object CREATOR : Parcelable.Creator<DocumentParameters> {
        override fun createFromParcel(parcel: Parcel): DocumentParameters {
            return DocumentParameters(CommonAttributesParameter.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DocumentParameters?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No marker or wrapper data is written, so the parcel holds exactly the inner object's fields;
     * createFromParcel reads them with CommonAttributesParameter's creator, and both sides must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        commonAttributesParam.writeToParcel(parcel, flags)
    }
}
