/*
 * Maps parcelable offering attributes onto the document service's OfferingAttributes model, field
 * for field, either singly or for a whole list.
 */
@file:JvmName("OfferingAttributesParameterKt")

package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.common.OfferingAttributes

/**
 * Convert [OfferingAttributesParameter] to [OfferingAttributes]
 */
fun OfferingAttributesParameter.toOfferingAttributes() =
    OfferingAttributes(externalAssociations, offeringId, externalAssociationsPrefix)

/**
 * Return List of [OfferingAttributes] from given [OfferingAttributesParameter] list
 */
fun getOfferingAttributesParamsFromList(list: List<OfferingAttributesParameter>?): List<OfferingAttributes> {
    val uploadDataList = mutableListOf<OfferingAttributes>()
    // A null input list yields an empty result rather than null, and the caller gets a read-only
    // copy.
    list?.forEach {
        uploadDataList.add(it.toOfferingAttributes())
    }
    return uploadDataList.toList()
}
