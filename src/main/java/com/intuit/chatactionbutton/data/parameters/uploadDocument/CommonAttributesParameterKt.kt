/*
 * Maps the parcelable parameter object onto the document service layer's CommonAttributes, passing
 * every field by position, annotation included.
 */
@file:JvmName("CommonAttributesParameterKt")

package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.common.CommonAttributes

/**
 * Nested objects go through safe calls so null stays null; the two lists are converted by helper
 * functions.
 */
fun CommonAttributesParameter.toCommonAttributes(): CommonAttributes {
    return CommonAttributes(
        annotation,
        applicationAttributeParams?.toApplicationAttributes(),
        documentType,
        getDomainAttributesParameters(domainAttributeParams),
        is7216,
        locationParams?.toLocation(),
        name,
        getOfferingAttributesParamsFromList(offeringAttributeParams),
        providerId,
        providerName,
        semanticVersion,
        tags,
        taxYear,
        description
    )
}
