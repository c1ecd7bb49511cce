package com.intuit.turbotax.mobile.taxhome.repository

import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Stores some analytics related data for Tax-Home analytics.
 *
 * @property pageExperienceData Stores Information about dashboard landing experience
 * @property dashboardProgressState Stores information about dashboard progress status
 * @property sku Stores information about sku
 */
data class TaxHomeAnalyticsData(
    val pageExperienceData: String?,
    val dashboardProgressState: String?,
    val sku: Sku?
)
