/*
 * Groups the asset, offering and per-environment app token strings as compile-time constants that
 * only this module's auth metrics code can read.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics

internal object AuthMetricsConstants {
    internal const val ASSET_ID = "ASSET_ID_PLACEHOLDER"
    internal const val OFFERING_ID = "OFFERING_ID_PLACEHOLDER"
    internal const val APP_TOKEN_PRODUCTION = "APP_TOKEN_PRODUCTION_PLACEHOLDER"
    internal const val APP_TOKEN_END_TO_END = "APP_TOKEN_END_TO_END_PLACEHOLDER"
}
