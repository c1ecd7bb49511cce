/*
 * Holds a document type's shared metadata as a mutable Parcelable data class, so it can be passed
 * between Android components and copied. writeToParcel and the private Parcel constructor form a
 * pair: each field is written and read back in the same fixed order, with an int flag before every
 * nullable nested object and list. Any change to one side must therefore be mirrored in the other.
 * equals and hashCode are hand-written over every property except annotation, which keeps the two
 * consistent. deepCopy yields an independent instance by round-tripping the object through JSON
 * with Gson.
 */
package com.intuit.DocServiceLayerAndroid.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The [CommonAttributes] class corresponds to the common attributes defined for a document type
 *
 * @constructor Create empty Common attributes
 */
data class CommonAttributes(var annotation: String? = null,
                            var applicationAttributes: ApplicationAttributes? = null,
                            var documentType: String? = null,
                            var domainAttributes: List<DomainAttributes>? = null,
                            var is7216: Boolean = false,
                            var location: Location? = null,
                            var name: String? = null,
                            var offeringAttributes: List<OfferingAttributes>? = null,
                            var providerId: String? = null,
                            var providerName: String? = null,
                            var semanticVersion: String? = null,
                            var tags: List<String>? = null,
                            var taxYear: String? = null,
                            var description: String? = null)
    : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor that would need special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creates a deep copy for common attributes
     *
     * @return copied object
     */
    fun deepCopy(): CommonAttributes {
        val gson = Gson()
        // Serializing to a JSON string and parsing it back builds fresh nested objects and lists,
        // so changes to the copy's nested attributes leave this instance untouched.
        val copy = gson.toJson(this)
        return gson.fromJson(copy, CommonAttributes::class.java)
    }

    // annotation is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds, which lets the comparisons below
        // read the other object's properties.
        other as CommonAttributes

        if (applicationAttributes != other.applicationAttributes) return false
        if (documentType != other.documentType) return false
        if (domainAttributes != other.domainAttributes) return false
        if (is7216 != other.is7216) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (offeringAttributes != other.offeringAttributes) return false
        if (providerId != other.providerId) return false
        if (providerName != other.providerName) return false
        if (semanticVersion != other.semanticVersion) return false
        if (tags != other.tags) return false
        if (taxYear != other.taxYear) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same thirteen properties that equals compares, with each null contributing
        // 0 and each step multiplying by 31, so two objects that differ only in annotation are
        // equal and also hash alike.
        var result = applicationAttributes?.hashCode() ?: 0
        result = 31 * result + (documentType?.hashCode() ?: 0)
        result = 31 * result + (domainAttributes?.hashCode() ?: 0)
        result = 31 * result + is7216.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (offeringAttributes?.hashCode() ?: 0)
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (semanticVersion?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taxYear?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * From parcel that creates a new [CommonAttributes] object.
     */
    private constructor(parcelIn: Parcel) : this(
        annotation = parcelIn.readString(),
        applicationAttributes = if (parcelIn.readInt() == 0) {
            // A 0 flag means the writer stored no object, so nothing further is read for this
            // field.
            null
        } else {
            ApplicationAttributes.CREATOR.createFromParcel(parcelIn)
        },
        documentType = parcelIn.readString(),
        domainAttributes = if (parcelIn.readInt() == 0) {
            null
        } else {
            // A 1 flag is followed by the element count and then each element's own fields; for
            // example, two entries arrive as 1, 2, then both DomainAttributes in order.
            val elements = mutableListOf<DomainAttributes>()
            repeat(parcelIn.readInt()) {
                elements.add(DomainAttributes.CREATOR.createFromParcel(parcelIn))
            }
            elements
        },
        is7216 = parcelIn.readInt() != 0,
        location = if (parcelIn.readInt() == 0) {
            null
        } else {
            Location.CREATOR.createFromParcel(parcelIn)
        },
        name = parcelIn.readString(),
        offeringAttributes = if (parcelIn.readInt() == 0) {
            null
        } else {
            val elements = mutableListOf<OfferingAttributes>()
            repeat(parcelIn.readInt()) {
                elements.add(OfferingAttributes.CREATOR.createFromParcel(parcelIn))
            }
            elements
        },
        providerId = parcelIn.readString(),
        providerName = parcelIn.readString(),
        semanticVersion = parcelIn.readString(),
        tags = parcelIn.createStringArrayList(),
        taxYear = parcelIn.readString(),
        description = parcelIn.readString()
    )

    companion object CREATOR : Parcelable.Creator<CommonAttributes> {
        override fun createFromParcel(parcelIn: Parcel): CommonAttributes {
            // Delegates to the private constructor, which reads the fields in writeToParcel's
            // order.
            return CommonAttributes(parcelIn)
        }

        override fun newArray(size: Int): Array<CommonAttributes?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcelOut: Parcel, curFlags: Int) {
        // Field order here must match the private Parcel constructor exactly; annotation is
        // written first and read first, and a shift in any position misreads every field after it.
        parcelOut.writeString(annotation)
        if (applicationAttributes == null) {
            parcelOut.writeInt(0)
        } else {
            parcelOut.writeInt(1)
            // The 1 flag written just before tells the reader to call
            // ApplicationAttributes.CREATOR for the nested object.
            applicationAttributes!!.writeToParcel(parcelOut, curFlags)
        }
        parcelOut.writeString(documentType)
        if (domainAttributes == null) {
            parcelOut.writeInt(0)
        } else {
            parcelOut.writeInt(1)
            domainAttributes.let {
                // Writes the element count before the elements so the reader's repeat knows how
                // many DomainAttributes to create.
                parcelOut.writeInt(it!!.size)
                for (element in it) {
                    element.writeToParcel(parcelOut, curFlags)
                }
            }
        }
        // Booleans travel as ints: true is written as 1, and the reader turns any nonzero value
        // back into true.
        parcelOut.writeInt(if (is7216) 1 else 0)
        if (location == null) {
            parcelOut.writeInt(0)
        } else {
            parcelOut.writeInt(1)
            location!!.writeToParcel(parcelOut, curFlags)
        }
        parcelOut.writeString(name)
        if (offeringAttributes == null) {
            parcelOut.writeInt(0)
        } else {
            parcelOut.writeInt(1)
            offeringAttributes.let {
                parcelOut.writeInt(it!!.size)
                for (element in it) {
                    element.writeToParcel(parcelOut, curFlags)
                }
            }
        }
        parcelOut.writeString(providerId)
        parcelOut.writeString(providerName)
        parcelOut.writeString(semanticVersion)
        // writeStringList and createStringArrayList encode a null list on their own, so tags needs
        // no separate presence flag.
        parcelOut.writeStringList(tags)
        parcelOut.writeString(taxYear)
        parcelOut.writeString(description)
    }
}
