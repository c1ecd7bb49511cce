/*
 * Shared entitlement constants: logging keys and values, the backoff start interval and
 * multiplier, and the retry cap.
 */
package com.intuit.mobile.platform.entitlement.common

internal const val COMPONENT = "EntitlementSDK"
internal const val COMPONENT_KEY = "component"
internal const val APOLLO_ERROR = "apolloError"
internal const val ENTITLEMENT_SOURCE = "source"

internal const val EXPONENTIAL_BACKOFF_INITIAL_INTERVAL = 500L
internal const val EXPONENTIAL_BACKOFF_MULTIPLIER = 2.0

internal const val MAX_RETRY_ATTEMPTS = 3
