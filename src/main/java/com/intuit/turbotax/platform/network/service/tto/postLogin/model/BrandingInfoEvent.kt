/*
 * Page event payload holding the partner name, pricing source and csrc strings.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

data class BrandingInfoEvent(
        val partnerName: String,
        val pricingSource: String,
        val csrc: String
) : PageEventData()
