/*
 * Data class implementing DashboardModelInterface with value equality; only name defaults, to
 * null.
 */
package com.intuit.turbotax.mobile.dashboard.model

import com.intuit.turbotax.platform.common.sku.Sku

data class DashboardModel(
    override val name: String? = null,
    override val sku: Sku,
    override val status: TaxReturnStatus,
    override val stages: List<DashboardStageModelInterface>
): DashboardModelInterface
