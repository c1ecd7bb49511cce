/*
 * Error payload whose code, tid and message must all be non-null strings.
 */
package com.intuit.triton.model

data class ResponseErrorPayload(val code: String, val tid: String, val message: String)
