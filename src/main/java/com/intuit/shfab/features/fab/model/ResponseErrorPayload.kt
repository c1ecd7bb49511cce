/*
 * Error payload held by HttpError, with non-null code, tid and message strings.
 */
package com.intuit.shfab.features.fab.model

data class ResponseErrorPayload(val code: String, val tid: String, val message: String)
