@file:JvmName("CommonAttributesEntityKt")

package com.intuit.chatactionbutton.domain.entity.upload

import com.intuit.chatactionbutton.data.parameters.uploadDocument.CommonAttributesParameter

/**
 * documentType is always sent as "unknown" whatever the entity holds; every other field is passed
 * through or converted.
 */
fun CommonAttributesEntity.toCommonAttributeParams(): CommonAttributesParameter = CommonAttributesParameter(
    annotation = annotation,
    applicationAttributes = applicationAttributes?.toApplicationAttributesParams(),
    documentType = "unknown",
    domainAttributes = domainAttributes.getDomainAttributesParams(),
    is7216 = is7216,
    location = location?.toLocationParams(),
    name = name,
    offeringAttributes = offeringAttributeEntities.getOfferingAttributesParams(),
    providerId = providerId,
    providerName = providerName,
    semanticVersion = semanticVersion,
    tags = tags,
    taxYear = taxYear,
    description = description
)
