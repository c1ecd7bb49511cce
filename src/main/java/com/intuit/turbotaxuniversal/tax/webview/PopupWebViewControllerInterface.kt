/*
 * Exposes popup visibility as a flow and a snapshot value, plus a close request.
 */
package com.intuit.turbotaxuniversal.tax.webview

import kotlinx.coroutines.flow.StateFlow

interface PopupWebViewControllerInterface {
    val popupWebViewVisibilityFlow: StateFlow<Boolean>
    val isPopupWebViewVisible: Boolean
    fun closePopupWebView()
}
