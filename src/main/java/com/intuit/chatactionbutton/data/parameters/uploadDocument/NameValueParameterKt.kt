@file:JvmName("NameValueParameterKt")

package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.common.NameValue

/**
 * Convert [NameValueParameter] to [NameValue]
 */
fun NameValueParameter.toNameValue() = NameValue(name, value)

/**
 * Return list of [NameValue] from given [NameValueParameter] list
 */
fun getNameValueParamsFromList(list: List<NameValueParameter>?): List<NameValue> {
    // A null list gives an empty result rather than null, so callers always get a list.
    val nameValues = mutableListOf<NameValue>()
    list?.forEach {
        nameValues.add(it.toNameValue())
    }
    // Returns a read-only copy so the builder list is not shared with callers.
    return nameValues.toList()
}
