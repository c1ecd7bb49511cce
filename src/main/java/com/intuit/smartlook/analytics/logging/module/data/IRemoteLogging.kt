/*
 * Declares the remote data logging calls for sandbox lookups and for fetching auth headers and an
 * offering id.
 */
package com.intuit.smartlook.analytics.logging.module.data

interface IRemoteLogging {
    fun logSandboxNullWhileFetchingAuthHeaders()

    fun logSandboxNullWhileFetchingOfferingId()

    fun logReceivedNullOrEmptyAuthToken()

    fun logReceivedNullOrEmptyOfferingId()

    fun logGetAuthHeadersSucceed()

    fun logGetAuthHeadersFailed(reason: String?)
}
