/*
 * Carries error details, all optional, with tag defaulting to GENERIC_ERROR.
 */
package com.intuit.chatactionbutton.domain.entity

data class ErrorObjectEntity(
    val message: String? = null,
    val errorType: String? = null,
    val statusCode: String? = null,
    val tag: String = "GENERIC_ERROR"
)
