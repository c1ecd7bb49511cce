/*
 * Refreshes orchestrator user state each time the entitlement SKU stream yields a container with
 * an id other than -1.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.repository.EntitlementSkuRepository

import kotlinx.coroutines.flow.collectLatest

internal class EntitlementSkuObserver(
    private val entitlementSkuRepository: EntitlementSkuRepository,
    private val orchestrator: BootstrapOrchestratorImpl
) {
    suspend fun observe() {
        // collectLatest cancels a block still suspended when a newer value arrives.
        entitlementSkuRepository.entitlementSku.collectLatest { skuContainer ->
            if (skuContainer != null && skuContainer.skuId != -1) {
                orchestrator.refreshUserState()
            }
        }
    }
}
