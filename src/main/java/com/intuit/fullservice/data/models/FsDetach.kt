package com.intuit.fullservice.data.models

/**
 * The SKU-specific defaults differ: sku_Other also detaches at "Gathering Info" and "Preparing
 * Return", while sku_6256 uses only the three milestones that Detach defaults to.
 */
data class FsDetach(
    val sku_6256: Detach = Detach(),
    val sku_Other: Detach = Detach(
        listOf(
            "Client Unassigned",
            "Client Assigned",
            "Welcome Call",
            "Gathering Info",
            "Preparing Return"
        )
    )
) {
    /*
        * Establishes when to detach.
        * Default milestones are "Client Unassigned, Client Assigned, Welcome Call"
        * Default engagement statuses are {"CREATED, IN_PROGRESS, PAUSED, BLOCKED"}
    */
    data class Detach(
        val mileStones: List<String> = listOf(
            "Client Unassigned",
            "Client Assigned",
            "Welcome Call"
        ),
        val engagementStatus: List<String> = listOf("CREATED", "IN_PROGRESS", "PAUSED", "BLOCKED")
    )
}
