/*
 * Holds optional filter values for a document search request and makes them Parcelable so they can
 * travel in a Parcel. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. The enums, the relationship list and the offering attribute are each
 * preceded by an int presence flag, while plain strings and string lists rely on Parcel's own null
 * encoding. CREATOR hands createFromParcel to the Parcel constructor.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

import android.os.Parcel
import android.os.Parcelable

import com.intuit.fdp.android.documentservice.model.essearchresponse.ListOfferingAttribute
import com.intuit.fdp.android.documentservice.model.essearchresponse.ShareAttributes

/**
 * Every field defaults to null, so a caller sets only the filters it needs; as a data class,
 * equality and copy cover all twenty fields.
 */
data class OfferingFilters(
    var ownershipType: OwnershipType? = null,
    var sharerType: SharerType? = null,
    var authId: String? = null,
    var taxYear: String? = null,
    var relationshipId: String? = null,
    var relationshipType: String? = null,
    var relationshipList: List<ShareAttributes>? = null,
    var category: String? = null,
    var subCategory: String? = null,
    var createdBy: String? = null,
    var offeringIds: List<String>? = null,
    var documentTypes: List<String>? = null,
    var assetIds: List<String>? = null,
    var companyId: String? = null,
    var providerId: String? = null,
    var accountNumber: String? = null,
    var credentialSetId: String? = null,
    var statementDate: String? = null,
    var dueDate: String? = null,
    var offeringAttribute: ListOfferingAttribute? = null

) : Parcelable {
    // Nullable enums, lists and the offering attribute are preceded by an int flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OwnershipType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else SharerType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size follows the presence flag, and the elements are rebuilt one by one in
            // written order; for example, flag 1 and size 2 lead to two ShareAttributes reads.
            val size = parcel.readInt()
            ArrayList<ShareAttributes>(size).apply {
                repeat(size) { add(ShareAttributes.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ListOfferingAttribute.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The enum is stored by name so that valueOf can restore it; SHAREDTO writes 1 and
            // then "SHAREDTO". The let block returns Unit, so the elvis writes 0 only when the
            // field is null.
            ownershipType?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            sharerType?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            writeString(authId)
            writeString(taxYear)
            writeString(relationshipId)
            writeString(relationshipType)
            // Each element writes itself inline with no null flag of its own, and the count comes
            // first so the reader knows how many to read back.
            relationshipList?.let {
                writeInt(1)
                writeInt(it.size)
                for (type in it) {
                    type.writeToParcel(out, flags);
                }
            } ?: writeInt(0)
            writeString(category)
            writeString(subCategory)
            writeString(createdBy)
            // A null list is written as a length of -1, which createStringArrayList reads back as
            // null, so these need no flag.
            writeStringList(offeringIds)
            writeStringList(documentTypes)
            writeStringList(assetIds)
            writeString(companyId)
            writeString(providerId)
            writeString(accountNumber)
            writeString(credentialSetId)
            writeString(statementDate)
            writeString(dueDate)
            // Written last, so the reader checks this flag last.
            offeringAttribute?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)


        }
    }

    /**
     * No file descriptors are carried, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<OfferingFilters> {
        override fun createFromParcel(parcel: Parcel): OfferingFilters {
            return OfferingFilters(parcel)
        }

        override fun newArray(size: Int): Array<OfferingFilters?> {
            return arrayOfNulls(size)
        }
    }
}
