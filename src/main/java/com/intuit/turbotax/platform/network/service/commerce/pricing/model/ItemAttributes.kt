package com.intuit.turbotax.platform.network.service.commerce.pricing.model

/**
 * One pricing attribute of the request body: a tax form type and how many of it the return has,
 * both as text (for example W2 and "2").
 */
data class ItemAttributes(
    val name: String,
    val value: String
)
