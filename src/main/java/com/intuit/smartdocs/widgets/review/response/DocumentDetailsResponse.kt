/*
 * Carries a document's common and system attributes plus two untyped payloads, and parcels them so
 * Android can pass the object between components. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. The CREATOR companion is what the platform calls to rebuild
 * an instance.
 */
package com.intuit.smartdocs.widgets.review.response

import android.os.Parcel
import android.os.Parcelable

import com.intuit.fdp.android.documentservice.BaseResponse
import com.intuit.fdp.android.documentservice.model.essearchresponse.CommonAttributes
import com.intuit.fdp.android.documentservice.model.fetchdocument.DocServiceSystemAttributes

data class DocumentDetailsResponse (
    val commonAttributes : CommonAttributes? = null,
    val systemAttributes: DocServiceSystemAttributes? = null,
    val semanticData : Any? = null,
    val entityData: Any? = null
   ) : BaseResponse(), Parcelable {
    /**
     * Each attribute object is preceded by an int flag. A 0 means null and nothing follows, while
     * a 1 means that object's own parcel data follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CommonAttributes.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DocServiceSystemAttributes.CREATOR.createFromParcel(parcel),
        parcel.readValue(DocumentDetailsResponse::class.java.classLoader),
        parcel.readValue(DocumentDetailsResponse::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (commonAttributes == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            commonAttributes.writeToParcel(parcel, flags)
        }
        if (systemAttributes == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            systemAttributes.writeToParcel(parcel, flags)
        }
        // writeValue stores a type tag before each payload, which lets readValue restore it
        // without a declared type.
        parcel.writeValue(semanticData)
        parcel.writeValue(entityData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): DocumentDetailsResponse {
            return DocumentDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<DocumentDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
