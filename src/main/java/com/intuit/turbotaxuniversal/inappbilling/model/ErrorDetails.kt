package com.intuit.turbotaxuniversal.inappbilling.model

/**
 * Error code and message of a failed in-app billing operation, sent to the web page inside IABStatus.
 */
class ErrorDetails @JvmOverloads constructor(
    iabStatusCode: String? = null,
    var message: String? = null
) {
    var code: String? = iabStatusCode
}
