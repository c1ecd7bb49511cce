/*
 * Plain error payload with optional string fields and a numeric code defaulting to 0.
 */
package com.intuit.fdp.android.documentservice.model.essearchresponse

data class ErrorResponse(
    var authId: String? = null,
    var authType: String? = null,
    var batchStatus: String? = null,
    var msg: String? = null,
    var responseData: String? = null,
    var code: Int = 0
)
