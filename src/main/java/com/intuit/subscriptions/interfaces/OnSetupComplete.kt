package com.intuit.subscriptions.interfaces

/**
 * A callback for the SDK to tell a host app the set up state of the SDK
 * */
interface OnSetupComplete {
    /**
     * Called when the SDK has completed its set up
     * */
    fun onSuccess()

    /**
     * Called if the SDK has run into an issue with set up
     * */
    fun onError(error: SubscriptionsError)
}
