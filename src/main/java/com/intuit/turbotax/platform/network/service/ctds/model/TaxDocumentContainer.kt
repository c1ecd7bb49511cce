/*
 * Pairs an optional document string, null by default, with a format label that defaults to "JSON".
 */
package com.intuit.turbotax.platform.network.service.ctds.model

data class TaxDocumentContainer(
    val format: String = "JSON",
    val document: String? = null
)
