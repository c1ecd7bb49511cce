/*
 * Supplies the default retry limit and interval for PollingEntitlementChangeConfig.
 */
@file:JvmName("PollingEntitlementChangeConfigKt")

package com.intuit.subscriptions.interfaces

const val MAX_ENTITLEMENTS_POLLING_RETRIES = 10

const val ENTITLEMENTS_POLLING_INTERVAL = 3000L
