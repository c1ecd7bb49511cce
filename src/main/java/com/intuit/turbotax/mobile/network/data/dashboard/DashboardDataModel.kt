/*
 * Models the dashboard JSON decoded with Moshi. @field:Json binds each property to its key, so the
 * dashboard key fills dashboardProgress and skuNumber fills skuId. Only taxPayerFirstName and
 * skuId are nullable.
 */
package com.intuit.turbotax.mobile.network.data.dashboard

import com.squareup.moshi.Json

data class DashboardDataModel(
        @field:Json(name = "progressMeterSectionData")
        val progressMeterSectionData: ProgressMeterSectionData,
        @field:Json(name = "taxPayerFirstName")
        val taxPayerFirstName: String?,
        @field:Json(name = "dashboard")
        val dashboardProgress: String,
        @field:Json(name = "skuNumber")
        val skuId: Int?,
        @field:Json(name = "currentTaxYear")
        val currentTaxYear: Int)
