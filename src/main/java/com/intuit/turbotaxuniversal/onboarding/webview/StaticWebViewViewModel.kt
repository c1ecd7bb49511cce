/*
 * Reports page views and close taps on the static web view screen to analytics, with both events
 * keyed by screenId.
 */
package com.intuit.turbotaxuniversal.onboarding.webview

import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import javax.inject.Inject

class StaticWebViewViewModel @Inject constructor(
    private val analytics: AnalyticsInterface
) : ViewModel() {

    /**
     * Must be set before onPageViewed or onCloseClicked is called; while it is null, both methods
     * send nothing.
     */
    var screenId: String? = null

    fun onPageViewed() {
        sendPageViewAnalytics()
    }

    private fun sendPageViewAnalytics() {
        screenId?.let { pageId ->
            analytics.pageViewed(pageId)
        }
    }

    fun onCloseClicked() {
        sendAnalyticsForCloseClicked()
    }

    private fun sendAnalyticsForCloseClicked() {
        // The close tap is tracked under the element name "x".
        screenId?.let { pageId ->
            analytics.trackClickEvent(pageId, "x")
        }
    }
}
