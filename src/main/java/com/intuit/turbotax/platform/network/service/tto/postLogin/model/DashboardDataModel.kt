/*
 * Moshi model of the dashboard response: the key "dashboard" maps to dashboardProgress and
 * "skuNumber" maps to skuId. Only dashboardProgress and currentTaxYear are non-nullable.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

import com.squareup.moshi.Json

data class DashboardDataModel(
        @Json(name = "progressMeterSectionData")
        val progressMeterSectionData: ProgressMeterSectionData?,
        @Json(name = "taxPayerFirstName")
        val taxPayerFirstName: String?,
        @Json(name = "dashboard")
        val dashboardProgress: String,
        @Json(name = "skuNumber")
        val skuId: Int?,
        @Json(name = "currentTaxYear")
        val currentTaxYear: Int
)
