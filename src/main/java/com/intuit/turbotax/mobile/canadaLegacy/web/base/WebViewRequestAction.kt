/*
 * Closed set of actions the web view asks its host to perform.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web.base

sealed class WebViewRequestAction {
    data class ShowDialog(val id: Int) : WebViewRequestAction()
    object ShowLoadingScreen : WebViewRequestAction()

    object Logout : WebViewRequestAction()
}
