/*
 * Nullable concurrency flag and coupling ID, held by Channel.concurrencyData.
 */
package com.intuit.shfab.features.fab.model.response

data class ConcurrencyData(
    var allowConcurrency: Boolean?,
    var couplingId: String?
)
