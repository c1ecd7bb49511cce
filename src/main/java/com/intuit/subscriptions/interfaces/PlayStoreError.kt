package com.intuit.subscriptions.interfaces

/**
 * Object for errors providing a [messageTemplate] which can be formatted with [message]
 * */
enum class PlayStoreError(
    var messageTemplate: String,
    var message: String = messageTemplate
) {
    /**
     * message defaults to messageTemplate, so %s stays literal until formatted; entries are
     * singletons, so writing message changes it everywhere.
     */
    BILLING_CLIENT_USER_CANCELLED_PURCHASE("Purchase cancelled by user"),
    BILLING_CLIENT_ITEM_UNAVAILABLE("Billing client: item unavailable"),
    BILLING_CLIENT_ITEM_ALREADY_OWNED("Billing client: item already owned"),
    BILLING_CLIENT_GENERIC_ERROR("Billing client error: %s")
}
