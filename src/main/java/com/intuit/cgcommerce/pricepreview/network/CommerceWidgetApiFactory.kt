/*
 * Abstracts creating the commerce API client for a base URL.
 */
package com.intuit.cgcommerce.pricepreview.network

import com.intuit.cgcommerce.pricepreview.network.api.CgCommerceApi

interface CommerceWidgetApiFactory {

    fun provideCgCommerceApi(commerceUrl: String): CgCommerceApi
}
