/*
 * Supplies auth headers as a map from header name to value, wrapped in a success or failure
 * result.
 */
package com.intuit.genericDataLayer.service.interceptors

import com.intuit.appshellwidgetinterface.callbacks.ICompletion

interface AuthHeadersCallback {
    suspend fun getAuthHeadersWithCoroutine(): ICompletion<Map<String, String>>
}
