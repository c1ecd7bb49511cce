package com.intuit.turbotaxuniversal.onboarding.skuselection

/**
 * Hold onto current SkuSelectorFragment UI state.
 */
class SavedSkuState(
    val hasSavedState: Boolean,
    val selectedPosition: Int,
    val isDetailView: Boolean,
    val isTTLiveTab: Boolean
)
