/*
 * Converts name/value entities into NameValueParameter objects one by one. getNameValueParams
 * keeps the input order and returns an empty read-only list when given null.
 */
@file:JvmName("NameValueEntityKt")

package com.intuit.chatactionbutton.domain.entity.upload

import com.intuit.chatactionbutton.data.parameters.uploadDocument.NameValueParameter

fun NameValueEntity.toNameValueParams() = NameValueParameter(name, value)

fun getNameValueParams(entities: List<NameValueEntity>?) : List<NameValueParameter> {
    val nameValueParams = arrayListOf<NameValueParameter>()
    entities?.forEach { entity -> nameValueParams.add(entity.toNameValueParams()) }
    return nameValueParams.toList()
}
