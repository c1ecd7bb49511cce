/*
 * These are the callbacks a network call reports failures to, split into recoverable,
 * non-recoverable and auth, each named by the call's tag.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload

interface ErrorCallbacks {
    fun onRecoverableError(tag: String, error: NetworkErrorTypes, errorResponse: ErrorResponsePayload?)

    fun onNonRecoverableError(tag: String, error: NetworkErrorTypes, errorResponse: ErrorResponsePayload?)

    fun onAuthError(tag: String, error: NetworkErrorTypes)

}
