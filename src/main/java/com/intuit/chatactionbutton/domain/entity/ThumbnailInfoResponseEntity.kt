/*
 * Holds a thumbnail URL paired with its auth token; neither may be null.
 */
package com.intuit.chatactionbutton.domain.entity

data class ThumbnailInfoResponseEntity(
    val url: String,
    val authToken: String
)
