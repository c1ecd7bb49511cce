package com.intuit.turbotaxuniversal.rum

import com.intuit.turbotax.platform.web.WebViewType
import org.junit.Assert.assertEquals
import org.junit.Test

/** RUM metrics: web view timings are named after the web view's log name. */
class RumEventTest {

    @Test
    fun webViewEventsAreNamedAfterTheWebViewType() {
        assertEquals("ShellWebViewInitToReady", RumEvent.WebViewEvent.InitToReadyEvent(WebViewType.MOBILE_SHELL).value)
        assertEquals("AuthToHydratedWebViewReady", RumEvent.WebViewEvent.AuthToWebViewReady(WebViewType.MOBILE_SHELL_HYDRATED).value)
    }
}
