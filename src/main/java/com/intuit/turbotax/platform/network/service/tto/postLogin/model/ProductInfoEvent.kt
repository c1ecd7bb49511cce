/*
 * Page event payload carrying the product name, ID and alias strings.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

data class ProductInfoEvent(
        val prodName: String,
        val prodID: String,
        val prodAlias: String
) : PageEventData()
