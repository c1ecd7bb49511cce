/*
 * Maps the data-layer ThumbnailInfoResponseModel to the domain ThumbnailInfoResponseEntity by
 * copying url and authToken positionally. JvmName fixes the Java facade class name.
 */
@file:JvmName("ThumbnailInfoResponseEntityKt")

package com.intuit.chatactionbutton.domain.entity

import com.intuit.chatactionbutton.data.remote.dto.ThumbnailInfoResponseModel

fun ThumbnailInfoResponseModel.toThumbnailInfoResponse(): ThumbnailInfoResponseEntity {
    return ThumbnailInfoResponseEntity(
        this.url,
        this.authToken
    )
}
