/*
 * Callback that receives auth headers as a map from header name to value.
 */
package com.intuit.android.fci.otel

interface IAuthHeaderCallback {
    fun onAuthHeaderReceived(authHeader: Map<String, String>)
}
