package com.intuit.turbotax.mobile.dashboard.analytics

import com.intuit.turbotax.mobile.dashboard.model.TaxReturnStatus
import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Interface used for capturing data regarding the dashboard analytics.
 */
interface DashboardAnalyticsDataProvider {

    /**
     * The status of the users tax return from the dashboard model.
     */
    val status: TaxReturnStatus?

    /**
     * The current sku that is being filed by the user.
     */
    val sku: Sku?

    /**
     * The page experience value.
     */
    val pageExperienceData: String?

}
