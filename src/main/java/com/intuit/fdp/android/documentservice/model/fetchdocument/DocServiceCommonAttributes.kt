/*
 * Holds five descriptive document fields that can be parceled, compared by value and duplicated.
 * writeToParcel and the Parcel constructor must list the fields in the same order (documentType,
 * the is7216 flag, name, taxYear, description), and equals and hashCode both cover exactly those
 * five fields, so equal objects hash alike.
 */
package com.intuit.fdp.android.documentservice.model.fetchdocument

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class DocServiceCommonAttributes (var documentType: String? = null, var is7216: Boolean = false,
                                       var name: String? = null, var taxYear: String? = null,
                                       var description: String? = null) : Parcelable {

    /**
     * Booleans travel as ints: writeToParcel stores 1 or 0, and any nonzero value reads back as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Produces a separate instance by serializing to JSON and parsing it back with Gson, so later
     * changes to the copy's var fields do not touch the original.
     */
    fun deepCopy(): DocServiceCommonAttributes {
        val json: String = Gson().toJson(this)
        return Gson().fromJson(json, DocServiceCommonAttributes::class.java)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocServiceCommonAttributes

        if (documentType != other.documentType) return false
        if (is7216 != other.is7216) return false
        if (name != other.name) return false
        if (taxYear != other.taxYear) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Folds each field into the running total with the multiplier 31, using 0 for a null string;
     * all-null strings with is7216 false give 1237 (false.hashCode()) times 31 cubed, which is
     * 36851467.
     */
    override fun hashCode(): Int {
        var result = documentType?.hashCode() ?: 0
        result = 31 * result + is7216.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (taxYear?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentType)
        parcel.writeInt(if (is7216) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(taxYear)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocServiceCommonAttributes> =
            object : Parcelable.Creator<DocServiceCommonAttributes> {
                override fun createFromParcel(parcel: Parcel): DocServiceCommonAttributes {
                    return DocServiceCommonAttributes(parcel)
                }

                override fun newArray(size: Int): Array<DocServiceCommonAttributes?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
