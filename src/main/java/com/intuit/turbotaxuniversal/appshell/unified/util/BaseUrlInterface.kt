package com.intuit.turbotaxuniversal.appshell.unified.util

import com.intuit.turbotaxuniversal.tax.shell.ShellRoute

/**
 * This resolves shell routes to full web URLs. The page URL differs depending on whether a session
 * exists.
 */
interface BaseUrlInterface {
    /**
     *  Return baseUrl on the basis of current TaxProduct sku , Language and Country Set by User
     */
    fun getPageUrl(route: ShellRoute, isSessionCreated: Boolean, vararg queryParameter: Map<String, String>): String

    /**
     *  Return Documents Url appended to baseUrl
     */
    fun getDocumentsUrl(): String?

    /**
     *  Return MyTT Url appended to baseUrl
     */
    fun getMyTTUrl(): String?


}
