/*
 * Maps a CommonAttributesEntity onto the CommonAttributesParameter used by the upload-document
 * data layer, converting each nested entity through its own mapper.
 */
@file:JvmName("CommonAttributesEntityKt")

package com.intuit.chatactionbutton.domain.entity.upload

import com.intuit.chatactionbutton.data.parameters.uploadDocument.CommonAttributesParameter

fun CommonAttributesEntity.toCommonAttributeParams(): CommonAttributesParameter = CommonAttributesParameter(
    annotation = annotation,
    applicationAttributeParams = applicationAttributes?.toApplicationAttributesParams(),
    documentType = "unknown",
    domainAttributeParams = getDomainAttributesParams(domainAttributes),
    is7216 = is7216,
    locationParams = location?.toLocationParams(),
    name = name,
    offeringAttributeParams = getOfferingAttributesParams(offeringAttributeEntities),
    providerId = providerId,
    providerName = providerName,
    semanticVersion = semanticVersion,
    tags = tags,
    taxYear = taxYear,
    description = description
)
