package com.intuit.subscriptions.interfaces

/**
 * A callback for the result of a purchase from the Google Play Store
 * */
interface OnPlayStorePurchaseComplete {
    /**
     * Success carries no details; failures arrive as a PlayStoreError entry.
     */
    fun onPlayStorePurchaseSuccess()
    fun onPlayStorePurchaseError(error: PlayStoreError?)
}
