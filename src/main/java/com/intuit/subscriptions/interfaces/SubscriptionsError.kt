/*
 * Enumerates the SDK's failure kinds, each pairing a fixed messageTemplate with a mutable message
 * that starts out equal to the template. Templates containing %s expect one argument to be
 * formatted into message. Since each constant is a single shared instance, a message set this way
 * stays in place for all later reads of that constant.
 */
package com.intuit.subscriptions.interfaces

/**
 * Object for errors providing a [messageTemplate] which can be formatted with [message]
 * */
enum class SubscriptionsError(
    var messageTemplate: String,
    var message: String = messageTemplate
) {
    FAILED_BILLING_CLIENT_CONNECTION("Unable to connect to Google Play Store to access all available products"),
    FAILED_QUERY_PURCHASES("Unable to get purchases for user from Google Play Store"),
    FAILED_TO_ACKNOWLEDGE_PURCHASE("Error acknowledging successful purchase to Playstore"),
    FAILED_TO_CONNECT_TO_PLAYSTORE("Error connecting to Playstore"),
    BILLING_CLIENT_NULL("Billing client is null, not able to launch purchase"),
    /**
     * The %s receives the already active subscription identifiers.
     */
    SUBSCRIPTION_ALREADY_ACTIVE("Subscription(s) %s already active for this user, cannot create"),
    /**
     * The %s receives the unsupported SKU ID.
     */
    SKU_ID_NOT_SUPPORTED("%s is not supported. Did you remember to initialize with it? Has initialization completed?"),
    BILLING_CLIENT_NOT_READY("Connection to Billing Client is not ready, try calling initialize() first."),
    DATA_LAYER_NOT_INITIALIZED("Data layer not initialized"),
    NULL_RESPONSE_OBJECT("Null response object"),
    NO_RESPONSE_DATA("No response data"),
    APOLLO_CLIENT_NOT_PROVIDED("Apollo client not provided"),
    GRAPHQL_ERROR("GraphQl errors: %s"),
    GRAPHQL_APOLLO_ERROR("Apollo exception: %s"),
    ENTITLEMENTS_POLLING_TAKING_TOO_LONG("Entitlements polling taking too long"),
    EMPTY_LIST_FROM_HOST_APP("Empty SKU List received from Host App, pass a list of SKUs expected for this application")
}
