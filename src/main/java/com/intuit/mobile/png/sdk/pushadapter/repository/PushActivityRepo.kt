package com.intuit.mobile.png.sdk.pushadapter.repository

import com.intuit.mobile.png.sdk.pushadapter.callback.PushAdapterCallback
import com.intuit.mobile.png.sdk.pushadapter.model.AnalyticsData
import com.intuit.mobile.png.sdk.pushadapter.model.PushAdapterConfig

/**
 * Repositoy for sending analytics events.
 */
interface PushActivityRepo {
    /**
     * Log anayltics event
     *
     * @param pushAdapterConfig push adapter config object
     * @param analyticsData analytics data object
     * @param pushAdapterCallback callback to get API response.
     */
    fun logAnalyticsEvent(
        pushAdapterConfig: PushAdapterConfig,
        analyticsData: AnalyticsData,
        pushAdapterCallback: PushAdapterCallback?,
    )
}
