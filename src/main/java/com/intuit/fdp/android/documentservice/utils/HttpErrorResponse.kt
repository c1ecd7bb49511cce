/*
 * Carries an HTTP error's code and payload as an exception whose message is errMsg.
 */
package com.intuit.fdp.android.documentservice.utils

data class HttpErrorResponse(val code: Int? = null, val data: String? = null, val errMsg: String? = null ) : Exception(errMsg)
