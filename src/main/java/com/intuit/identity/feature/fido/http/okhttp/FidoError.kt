package com.intuit.identity.feature.fido.http.okhttp

import kotlinx.serialization.Serializable

/**
 * Represents an error object from a Fido server error response.
 *
 * @property code [String] representing the error code.
 * @property type [String] representing the error type.
 * @property message [String] representing the error message.
 * @property moreInfo [String] representing the additional information related to error.
 */
@Serializable
internal data class FidoError(
    val code: String?,
    val type: String,
    val message: String?,
    val moreInfo: String?,
)
