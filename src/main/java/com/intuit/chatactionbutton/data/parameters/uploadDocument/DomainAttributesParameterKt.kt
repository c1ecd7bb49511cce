package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.common.DomainAttributes

/**
 * Extension function to do type conversion from `DomainAttributesParameter` model to
 * `DomainAttributes`
 */
fun DomainAttributesParameter.toDomainAttributes(): DomainAttributes {
    // Converts the domain field as is; null name-value params are passed to
    // getNameValueParamsFromList unchanged, so null handling rests there.
    return DomainAttributes(
        domain,
        getNameValueParamsFromList(nameValueParams)
    )
}

/**
 * Converts list of `DomainAttributesParameter` list to `DomainAttributes` list
 */
fun getDomainAttributesParameters(list: List<DomainAttributesParameter>?) =
    mutableListOf<DomainAttributes>().apply {
        // A null input list yields an empty list, never null; order of the input is kept in the
        // result.
        list?.forEach {
            add(it.toDomainAttributes())
        }
    }.toList()
