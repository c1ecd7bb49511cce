/*
 * Converts upload domain-attribute entities into DomainAttributesParameter objects, using
 * getNameValueParams for the nested list.
 */
@file:JvmName("DomainAttributesEntityKt")

package com.intuit.chatactionbutton.domain.entity.upload

import com.intuit.chatactionbutton.data.parameters.uploadDocument.DomainAttributesParameter

fun DomainAttributesEntity.toDomainAttributeParams() = DomainAttributesParameter(
    domain,
    getNameValueParams(nameValueEntity)
)

/**
 * A null input gives an empty list rather than null, and the entities keep their order. The result
 * is a read-only copy of the working list.
 */
fun getDomainAttributesParams(entities: List<DomainAttributesEntity>?) : List<DomainAttributesParameter> {
    val domainAttributeParams = arrayListOf<DomainAttributesParameter>()
    entities?.forEach { entity -> domainAttributeParams.add(entity.toDomainAttributeParams()) }
    return domainAttributeParams.toList()
}
