/*
 * Request body model whose fields all have defaults, so a no-argument call builds a complete body.
 */
package com.intuit.fullservice.data.network.models

/**
 * GtkmBody() yields default Capabilities, empty cursor, empty FrfNavData, both flags true and
 * operation "Next".
 */
data class GtkmBody(val context: GtkmContext = GtkmContext(
    Capabilities()),
                    val cursor: String = "",
                    val frfNavData: FrfNavData = com.intuit.fullservice.data.network.models.FrfNavData(),
                    val isMobile: Boolean = true,
                    val isUnifiedRuntime: Boolean = true,
                    val operation: String = "Next",
                    val productId: String = "16")
