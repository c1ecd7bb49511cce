package com.intuit.singlehelpinteractivepanel.network.model

/**
 * General error contains a descriptive message for this given error and [details] that will be an
 * object that represents the metadata of the error.
 */
data class GenericError(
    val message: String,
    val details: Any? = null
)
