/*
 * Read-only view of a return's dashboard: optional name, SKU, status, stage list.
 */
package com.intuit.turbotax.mobile.dashboard.model

import com.intuit.turbotax.platform.common.sku.Sku

interface DashboardModelInterface {
    val name: String?
    val sku: Sku
    val status: TaxReturnStatus
    val stages: List<DashboardStageModelInterface>
}
