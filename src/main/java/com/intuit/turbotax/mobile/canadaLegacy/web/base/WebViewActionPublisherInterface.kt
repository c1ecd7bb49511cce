/*
 * Exposes requested web view actions as a read-only shared flow.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web.base

import kotlinx.coroutines.flow.SharedFlow

interface WebViewActionPublisherInterface {
    val onActionRequested: SharedFlow<WebViewRequestAction>
}
