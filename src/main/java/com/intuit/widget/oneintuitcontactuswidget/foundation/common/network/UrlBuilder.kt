/*
 * Declares string getters for three environment URLs, an endpoint and query parameters.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

internal interface UrlBuilder {
    fun getDevUrl(): String
    fun getPreProdUrl(): String
    fun getProdUrl(): String
    fun getEndPoint(): String
    fun getQueryParams(): String
}
