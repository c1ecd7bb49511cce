/*
 * Holds the common attributes of a document to upload and passes them between Android components
 * as a Parcelable, with a Gson JSON round trip for copies. writeToParcel and
 * CREATOR.createFromParcel share one wire format: both walk the fields in the same fixed order, so
 * adding, removing or reordering a field means changing both together. Each nullable nested object
 * or list is preceded by an int flag, 0 for null and 1 for present, and each list also by its
 * size. Equality and hashing are overridden so that both skip the same field.
 */
package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.Gson

@Keep
data class CommonAttributesParameter(

    var annotation: String? = null,

    var applicationAttributeParams: ApplicationAttributesParameter? = null,

    var documentType: String? = null,

    var domainAttributeParams: List<DomainAttributesParameter>? = null,

    var is7216: Boolean = false,

    var locationParams: LocationParameter? = null,

    var name: String? = null,

    var offeringAttributeParams: List<OfferingAttributesParameter>? = null,

    var providerId: String? = null,

    var providerName: String? = null,

    var semanticVersion: String? = null,

    var tags: List<String>? = null,

    var taxYear: String? = null,

    var description: String? = null
) : Parcelable {

    /**
     * Copies by serialising to JSON and parsing it back, so nested objects and lists come out as
     * new instances rather than shared references; a new Gson instance is built on each call.
     */
    fun deepCopy(): CommonAttributesParameter {
        val commonAttributesParameterString = Gson().toJson(this)
        val commonAttributesParameter = Gson().fromJson(commonAttributesParameterString, CommonAttributesParameter::class.java)
        return commonAttributesParameter
    }

    // annotation is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommonAttributesParameter

        if (applicationAttributeParams != other.applicationAttributeParams) return false
        if (documentType != other.documentType) return false
        if (domainAttributeParams != other.domainAttributeParams) return false
        if (is7216 != other.is7216) return false
        if (locationParams != other.locationParams) return false
        if (name != other.name) return false
        if (offeringAttributeParams != other.offeringAttributeParams) return false
        if (providerId != other.providerId) return false
        if (providerName != other.providerName) return false
        if (semanticVersion != other.semanticVersion) return false
        if (tags != other.tags) return false
        if (taxYear != other.taxYear) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, in the same order, multiplying by 31 at each
     * step and counting null as 0, so two instances that differ only in annotation hash alike.
     */
    override fun hashCode(): Int {
        var result = applicationAttributeParams?.hashCode() ?: 0
        result = 31 * result + (documentType?.hashCode() ?: 0)
        result = 31 * result + (domainAttributeParams?.hashCode() ?: 0)
        result = 31 * result + is7216.hashCode()
        result = 31 * result + (locationParams?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (offeringAttributeParams?.hashCode() ?: 0)
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (semanticVersion?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taxYear?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /** Parcelable logic*/
    companion object CREATOR : Parcelable.Creator<CommonAttributesParameter> {
        override fun createFromParcel(parcel: Parcel): CommonAttributesParameter {
            // annotation is the first constructor parameter and the first value written, so it is
            // read before anything else; the other fields start from their defaults and are filled
            // in the order writeToParcel wrote them.
            val commonAttrParams = CommonAttributesParameter(parcel.readString())
            // A zero flag means the writer saw null, so the field keeps its null default and no
            // nested bytes are read.
            if (parcel.readInt() != 0) {
                commonAttrParams.applicationAttributeParams = parcelableCreator<ApplicationAttributesParameter>().createFromParcel(parcel)
            }
            commonAttrParams.documentType = parcel.readString()
            if (parcel.readInt() == 0) {
                commonAttrParams.domainAttributeParams = null
            } else {
                val domainParamsList = ArrayList<DomainAttributesParameter>()
                // Example: a list of two domain entries is written as 1, 2 and then both entries;
                // here the flag 1 leads to reading length 2 and parsing two entries in turn.
                val length = parcel.readInt()
                for (i in 0 until length) {
                    domainParamsList.add(i, parcelableCreator<DomainAttributesParameter>().createFromParcel(parcel))
                }
                commonAttrParams.domainAttributeParams = domainParamsList
            }
            // The boolean travels as an int, 1 for true, and any nonzero value reads back as true.
            commonAttrParams.is7216 = parcel.readInt() != 0
            if (parcel.readInt() != 0) {
                commonAttrParams.locationParams = parcelableCreator<LocationParameter>().createFromParcel(parcel)
            }
            commonAttrParams.name = parcel.readString()
            if (parcel.readInt() == 0) {
                commonAttrParams.offeringAttributeParams = null
            } else {
                val offeringParamsList = ArrayList<OfferingAttributesParameter>()
                val length = parcel.readInt()
                for (i in 0 until length) {
                    // Offering entries are read through their own companion creator while the
                    // other nested types use parcelableCreator; each must consume exactly the
                    // bytes its writeToParcel produced.
                    offeringParamsList.add(i, OfferingAttributesParameter.createFromParcel(parcel))
                }
                commonAttrParams.offeringAttributeParams = offeringParamsList
            }
            commonAttrParams.providerId = parcel.readString()
            commonAttrParams.providerName = parcel.readString()
            commonAttrParams.semanticVersion = parcel.readString()
            // writeStringList writes a null list as length -1, which createStringArrayList turns
            // back into null, so tags need no separate flag.
            commonAttrParams.tags = parcel.createStringArrayList()
            commonAttrParams.taxYear = parcel.readString()
            commonAttrParams.description = parcel.readString()
            return commonAttrParams
        }

        override fun newArray(size: Int): Array<CommonAttributesParameter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This first string is the one passed to the constructor in createFromParcel.
        parcel.writeString(annotation)

        if (applicationAttributeParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            applicationAttributeParams!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(documentType)

        if (domainAttributeParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence flag so the reader knows how many entries to parse; an
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(domainAttributeParams!!.size)
            domainAttributeParams!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(if (is7216) 1 else 0)

        if (locationParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            locationParams!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(name)

        if (offeringAttributeParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offeringAttributeParams!!.size)
            offeringAttributeParams!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(providerId)
        parcel.writeString(providerName)
        parcel.writeString(semanticVersion)
        parcel.writeStringList(tags)
        parcel.writeString(taxYear)
        parcel.writeString(description)
    }
}
