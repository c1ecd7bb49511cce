/*
 * Holds the shared metadata of a document and moves it through Android Parcels and between
 * instances. writeToParcel and CREATOR.createFromParcel are a matched pair: each nullable nested
 * object or list is preceded by a 0/1 int flag, lists also carry a count, and nested values use
 * their own Parcelable code in the same field order. deepCopy makes an independent instance
 * through a Gson JSON round trip. Equality and hashing cover every constructor property except
 * annotation.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.intuit.fdp.android.documentservice.model.authz.AuthorizationAttributes

/**
 * All properties are mutable vars that hashCode reads, so an instance must not be changed while it
 * sits in a HashSet or serves as a HashMap key; documentType defaults to "other" and is the only
 * non-null String.
 */
data class CommonAttributes(
    var annotation: String? = null,
    var applicationAttributes: ApplicationAttributes? = null,
    var documentType: String = "other",
    var domainAttributes: List<DomainAttribute>? = null,
    var is7216: Boolean = false,
    var location: Location? = null,
    var name: String? = null,
    var offeringAttributes: List<UploadOfferingAttribute>? = null,
    var providerId: String? = null,
    var providerName: String? = null,
    var semanticVersion: String? = null,
    var tags: List<String>? = null,
    var taxYear: String? = null,
    var description: String? = null,
    @SerializedName(value = "authorizationAttributes")
    var authZAttributes: AuthorizationAttributes? = null
) : Parcelable {

    /**
     * Serialises to JSON and parses it back, so the result is built from new objects rather than
     * sharing this instance's lists and nested attributes; Gson honours the SerializedName, so
     * authZAttributes travels under "authorizationAttributes".
     */
    fun deepCopy(): CommonAttributes {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, CommonAttributes::class.java)
    }

    // annotation is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommonAttributes

        // Nested values and lists use their own equals; list equality is order-sensitive, so the
        // same tags in a different order make two instances unequal.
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
        if (authZAttributes != other.authZAttributes) return false

        return true
    }

    /**
     * Chains the fields that equals checks, multiplying by 31 at each step. Here authZAttributes
     * comes earlier than it does in equals, which is harmless because the set of fields is the
     * same, but the order does change the number produced. A null field adds 0, and is7216 adds
     * 1231 for true or 1237 for false.
     */
    override fun hashCode(): Int {
        var result = applicationAttributes?.hashCode() ?: 0
        result = 31 * result + documentType.hashCode()
        result = 31 * result + (domainAttributes?.hashCode() ?: 0)
        result = 31 * result + is7216.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (offeringAttributes?.hashCode() ?: 0)
        result = 31 * result + (authZAttributes?.hashCode() ?: 0)
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (semanticVersion?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taxYear?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel has no field names, so this order must match createFromParcel exactly; adding or
     * reordering a property needs the same change on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.annotation)
        // The 0/1 flag tells the reader whether a nested object follows, which lets it restore
        // null.
        if (this.applicationAttributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            applicationAttributes!!.writeToParcel(dest, flags)
        }
        dest.writeString(this.documentType)
        if (this.domainAttributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the flag so the reader knows how many elements to read; an empty
            // list writes 1 then 0 and comes back empty, not null.
            dest.writeInt(this.domainAttributes!!.size)
            for (i in domainAttributes!!) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (is7216) 1 else 0)
        if (this.location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.location!!.writeToParcel(dest, flags)
        }
        dest.writeString(this.name)
        if (this.offeringAttributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.offeringAttributes!!.size)
            for (i in offeringAttributes!!) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.providerId)
        dest.writeString(this.providerName)
        dest.writeString(this.semanticVersion)
        // writeStringList encodes null itself, so tags needs no separate flag, and
        // createStringArrayList returns null for it.
        dest.writeStringList(this.tags)
        dest.writeString(this.taxYear)
        dest.writeString(this.description)
        if (this.authZAttributes != null) {
            dest.writeInt(1)
            authZAttributes?.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonAttributes> =
            object : Parcelable.Creator<CommonAttributes> {
                override fun createFromParcel(source: Parcel): CommonAttributes {
                    val annotation = source.readString()
                    val applicationAttributes = if (source.readInt() == 0) {
                        null
                    } else {
                        ApplicationAttributes.CREATOR.createFromParcel(source)
                    }
                    // This is never null, because writeToParcel writes the non-null documentType;
                    // the !! at construction relies on that.
                    val documentType = source.readString()
                    val domainAttributes = if (source.readInt() == 0) {
                        null
                    } else {
                        var domains = arrayListOf<DomainAttribute>()
                        var count = source.readInt()
                        // count-- > 0 tests before it decrements, so a count of 3 reads three
                        // entries and a count of 0 reads none.
                        while (count-- > 0) {
                            domains.add(DomainAttribute.CREATOR.createFromParcel(source))
                        }
                        domains
                    }
                    val is7216 = source.readInt() != 0
                    val location = if (source.readInt() == 0) {
                        null
                    } else {
                        Location.CREATOR.createFromParcel(source)
                    }
                    val documentName = source.readString()
                    val offeringAttributes = if (source.readInt() == 0) {
                        null
                    } else {
                        var offering = arrayListOf<UploadOfferingAttribute>()
                        var count = source.readInt()
                        while (count-- > 0) {
                            offering.add(UploadOfferingAttribute.CREATOR.createFromParcel(source))
                        }
                        offering
                    }
                    val providerId = source.readString()
                    val providerName = source.readString()
                    val semanticVersion = source.readString()
                    val tags = source.createStringArrayList()
                    val taxYear = source.readString()
                    val description = source.readString()
                    // This uses the CREATOR that parcelableCreator finds for
                    // AuthorizationAttributes. It must consume exactly what that type's
                    // writeToParcel wrote, or anything read later from the same Parcel is
                    // misaligned.
                    val authZAttributes = if (source.readInt() == 0) {
                        null
                    } else parcelableCreator<AuthorizationAttributes>().createFromParcel(source)
                    // The arguments are positional, so documentName goes into the name slot.
                    return CommonAttributes(
                        annotation, applicationAttributes, documentType!!, domainAttributes,
                        is7216, location, documentName, offeringAttributes, providerId, providerName, semanticVersion,
                        tags, taxYear, description, authZAttributes
                    )
                }

                override fun newArray(size: Int): Array<CommonAttributes?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
