package com.intuit.subscriptions.interfaces

import java.io.Serializable

/**
 * Information representing a subscription
 * */
data class SubscriptionInfo(
    val sku: String,
    val mseOfferId: String,
    val flavor: String
) : Serializable
