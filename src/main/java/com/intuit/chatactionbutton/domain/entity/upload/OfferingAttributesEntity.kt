/*
 * Holds offering attributes as a parcelable entity and converts it to the upload parameter type,
 * copying its three fields in the same order. The list helper maps each entity in turn.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcelable
import com.intuit.chatactionbutton.data.parameters.uploadDocument.OfferingAttributesParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferingAttributesEntity(
    var externalAssociations: List<String>? = null,
    var offeringId: String? = null,
    var externalAssociationsPrefix: String? = null
) : Parcelable

fun OfferingAttributesEntity.toOfferingAttributeParams() = OfferingAttributesParameter(
    this.externalAssociations,
    this.offeringId,
    this.externalAssociationsPrefix
)

fun getOfferingAttributesParams(offeringAttributesEntityList:
                                List<OfferingAttributesEntity>?): List<OfferingAttributesParameter> {
    val list: MutableList<OfferingAttributesParameter> = mutableListOf()
    // A null input list gives an empty result rather than null.
    offeringAttributesEntityList?.forEach {
        list.add(it.toOfferingAttributeParams())
    }

    return list.toList()
}
