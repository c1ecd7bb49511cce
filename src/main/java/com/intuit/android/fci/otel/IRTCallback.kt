/*
 * Hooks for preparing request headers and for reporting a send's success or error.
 */
package com.intuit.android.fci.otel

interface IRTCallback {

    fun onPrepareNetworkRequest(currentHeaders: Map<String, String>, authHeaderCallback: IAuthHeaderCallback)
    fun onSuccess()
    fun onError(throwable: Throwable)
}
