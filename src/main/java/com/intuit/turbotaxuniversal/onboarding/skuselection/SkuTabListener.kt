/*
 * Callbacks from a SKU tab for taps and starts, plus queries for tab type and saved state.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

interface SkuTabListener {
    fun onDisclosuresLinkSelected()
    fun onSkuStartSelected(selectedSku: Int)
    fun onSkuDetailViewSelected(selectedSku: Int)
    fun isTTLiveTab(): Boolean
    fun hasSavedState(): SavedSkuState?
}
