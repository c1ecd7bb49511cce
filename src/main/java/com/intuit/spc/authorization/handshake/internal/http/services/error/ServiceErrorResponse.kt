/*
 * Common contract for parsed service error bodies. Each implementation reads its own fields
 * together with the HTTP response and reports an error by throwing a NetworkCommunicationException
 * type.
 */
package com.intuit.spc.authorization.handshake.internal.http.services.error

import android.content.Context
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import okhttp3.Response

internal interface ServiceErrorResponse {

    @Throws(NetworkCommunicationException::class)
    fun handleResponse(response: Response, context: Context, authProvider: AuthProvider)

}
