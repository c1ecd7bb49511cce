package com.intuit.mobile.platform.entitlement.repository

/**
 * This interface serves as the base contract to fallback repository.
 */
internal interface CDNFallbackRepositoryInterface : EntitlementInterface, EntitlementClientInterface {
    /**
     * This method fetches fallback entitlements from cdn server.
     */
    suspend fun getFallbackEntitlementList()

    /**
     * This method helps to clear the cached fallback entitlements from repository.
     */
    fun clear()
}
