/*
 * Holds the shared metadata of an uploaded document and carries it across an Android Parcel by
 * hand, with Gson used only for deep copies. writeToParcel and Creator.createFromParcel must stay
 * in lockstep. Every field is written and read in constructor order. Each nullable nested object
 * or list is preceded by a 0/1 presence int, and each list also by its size. The companion's
 * CREATOR is what Android uses to rebuild instances from a Parcel.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.google.gson.Gson

data class CommonAttributesEntity(
    var annotation: String? = null,
    var applicationAttributes: ApplicationAttributesEntity? = null,
    var documentType: String? = "",
    var domainAttributes: List<DomainAttributesEntity>? = null,
    var is7216: Boolean = false,
    var location: LocationEntity? = null,
    var name: String? = null,
    var offeringAttributeEntities: List<OfferingAttributesEntity>? = null,
    var providerId: String? = null,
    var providerName: String? = null,
    var semanticVersion: String? = null,
    var tags: List<String>? = null,
    var taxYear: String? = null,
    var description: String? = null,
) : Parcelable {

    /**
     * Round-trips through JSON so the nested entities and lists in the copy are newly built
     * objects rather than references shared with this instance.
     */
    fun deepCopy(): CommonAttributesEntity {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, CommonAttributesEntity::class.java)
    }

    // annotation is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any non-CommonAttributesEntity before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as CommonAttributesEntity

        if (applicationAttributes != other.applicationAttributes) return false
        if (documentType != other.documentType) return false
        if (domainAttributes != other.domainAttributes) return false
        if (is7216 != other.is7216) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (offeringAttributeEntities != other.offeringAttributeEntities) return false
        if (providerId != other.providerId) return false
        if (providerName != other.providerName) return false
        if (semanticVersion != other.semanticVersion) return false
        if (tags != other.tags) return false
        if (taxYear != other.taxYear) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes exactly the fields equals compares, with a null field contributing 0 and each step
        // multiplying by 31, so objects that are equal always hash alike.
        var result = applicationAttributes?.hashCode() ?: 0
        result = 31 * result + (documentType?.hashCode() ?: 0)
        result = 31 * result + (domainAttributes?.hashCode() ?: 0)
        result = 31 * result + is7216.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (offeringAttributeEntities?.hashCode() ?: 0)
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + (providerName?.hashCode() ?: 0)
        result = 31 * result + (semanticVersion?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taxYear?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * Zero declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(annotation)
            // A null nested object is written as the single int 0. Otherwise a 1 is written,
            // followed by the object's own parcel data, and the reader checks that flag before
            // touching the nested data.
            if (applicationAttributes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                applicationAttributes!!.writeToParcel(this, flags)
            }

            writeString(documentType)

            // A list writes its flag, then its size, then each element. For example, two domain
            // attributes give 1, 2, element, element, while null gives just 0.
            if (domainAttributes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(domainAttributes!!.size)
                domainAttributes!!.forEach { it.writeToParcel(this, flags) }
            }

            // The boolean travels as an int and is read back as "not equal to 0".
            writeInt(if (is7216) 1 else 0)

            if (location == null) {
                writeInt(0)
            } else {
                writeInt(1)
                location!!.writeToParcel(this, flags)
            }

            writeString(name)

            if (offeringAttributeEntities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(offeringAttributeEntities!!.size)
                offeringAttributeEntities!!.forEach { it.writeToParcel(this, flags) }
            }

            writeString(providerId)
            writeString(providerName)
            writeString(semanticVersion)
            // writeStringList accepts null on its own, and createStringArrayList on the read side
            // restores it, so tags needs no separate flag.
            writeStringList(tags)
            writeString(taxYear)
            writeString(description)
        }


    }

    class Creator : Parcelable.Creator<CommonAttributesEntity> {
        /**
         * The constructor arguments are read positionally in the order writeToParcel wrote them,
         * relying on Kotlin's left-to-right argument evaluation. Moving a field on either side
         * shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): CommonAttributesEntity {
            return CommonAttributesEntity(
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    ApplicationAttributesEntity.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The ArrayList is presized from the count just read, and the reader consumes
                    // exactly that many elements.
                    ArrayList<DomainAttributesEntity>(size).apply {
                        repeat(size) { add(DomainAttributesEntity.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                },
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    LocationEntity.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<OfferingAttributesEntity>(size).apply {
                        // Elements here come from kotlinx.parcelize's parcelableCreator instead of
                        // a CREATOR field, so the element type's parcel format must match what its
                        // writeToParcel emitted.
                        repeat(size) { add(parcelableCreator<OfferingAttributesEntity>().createFromParcel(parcel)) }
                    }
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonAttributesEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonAttributesEntity> = Creator()
    }
}
