/*
 * Converts a location entity to its parameter form. A null address stays null in the result.
 */
@file:JvmName("LocationEntityKt")

package com.intuit.chatactionbutton.domain.entity.upload

import com.intuit.chatactionbutton.data.parameters.uploadDocument.LocationParameter

fun LocationEntity.toLocationParams() = LocationParameter(
    address?.toAddressParameters(),
    lat,
    lng
)
