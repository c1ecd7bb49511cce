package com.intuit.turbotax.feature.skuselector.model

/**
 * Model class for sku item description
 */
data class SkuDescription(
    val description: String,
    val spanTextList: List<String> = emptyList()
    )
