package com.intuit.triton.model

/**
 * Error that can be used for any purpose
 * @param message Details of the error
 * @param details Additional information that may be useful
 */
data class GenericError(
    val message: String,
    val details: Any? = null
)
