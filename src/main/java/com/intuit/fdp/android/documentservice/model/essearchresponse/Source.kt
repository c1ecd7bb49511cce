/*
 * Models one search-result source made of optional nested attribute objects plus an entity type
 * string, and flattens it into a Parcel field by field. Each nested object is preceded by an int
 * flag, 1 for present and 0 for null, so the parcel constructor reads the flag before deciding
 * whether to call that type's creator. Equality and hashing look only at systemAttributes?.id, so
 * two sources with the same id count as the same source.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class Source(
    var authorization: Authorization? = null,
    var commonAttributes: CommonAttributes? = null,
    var entityType: String? = null,
    var organizationAttributes: OrganizationAttributes? = null,
    var semanticData: SemanticData? = null,
    var systemAttributes: SystemAttributes? = null
) : Parcelable {

    /**
     * Returns the literal "NO_NAME" when commonAttributes or its name is null; an empty name is
     * returned unchanged.
     */
    val sourceName: String
        get() {
            this.commonAttributes?.let { attributes ->
                attributes.name?.let {
                    return it
                }
            }
            return "NO_NAME"
        }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Comparing exact runtime classes turns away null and objects of any other class before
        // the cast below.
        if (javaClass != (o?.javaClass)) {
            return false
        }

        val source = o as Source

        // Only the ids are compared, so two sources whose systemAttributes or ids are both null
        // are equal even if every other field differs.
        return systemAttributes?.id == source.systemAttributes?.id
    }

    override fun hashCode(): Int {
        // Hashes the same id that equals compares, so equal sources share a hash; a null id hashes
        // to 0.
        return systemAttributes?.id?.hashCode() ?: 0
    }


    /**
     * Reads values in exactly the order writeToParcel writes them: flag and authorization, flag
     * and commonAttributes, the entityType string, then the other three flagged objects.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            Authorization.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            CommonAttributes.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            OrganizationAttributes.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            SemanticData.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // SystemAttributes is rebuilt through the parcelize creator lookup rather than a
            // CREATOR field reference.
            parcelableCreator<SystemAttributes>().createFromParcel(parcel)
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val authorization = this.authorization
        // A 0 flag marks null so that the reader skips the nested object; a Source with only
        // entityType set writes 0, 0, the string, 0, 0, 0.
        if (authorization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authorization.writeToParcel(parcel, flags)
        }
        val commonAttributes = this.commonAttributes
        if (commonAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            commonAttributes.writeToParcel(parcel, flags)
        }
        parcel.writeString(entityType)
        val organizationAttributes = this.organizationAttributes
        if (organizationAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            organizationAttributes.writeToParcel(parcel, flags)
        }
        val semanticData = this.semanticData
        if (semanticData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            semanticData.writeToParcel(parcel, flags)
        }
        val systemAttributes = this.systemAttributes
        if (systemAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            systemAttributes.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Source> {
        override fun createFromParcel(parcel: Parcel): Source {
            return Source(parcel)
        }

        override fun newArray(size: Int): Array<Source?> {
            return arrayOfNulls(size)
        }
    }
}
