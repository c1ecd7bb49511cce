package com.intuit.chatactionbutton.data.remote.dto

/**
 * Collection of data used for access of the previews of documents
 * @property[url] - url for the preview request
 * @property[authToken] - the auth token to include in the request
 */
data class ThumbnailInfoResponseModel(
    val url: String,
    val authToken: String
)
