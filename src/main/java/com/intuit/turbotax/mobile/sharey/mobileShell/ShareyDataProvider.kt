/*
 * Fetches the terms URL and the share link from the shell's data delegate and hands each result to
 * the caller's callback. Both requests reuse the same context map holding the widget id and
 * version, and differ only in the request map. A failure drops the error and calls the callback
 * with null, so callers see either the string or null.
 */
package com.intuit.turbotax.mobile.sharey.mobileShell

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate
import com.intuit.turbotax.mobile.dynamicFeatureShared.sharey.ShareyDataRequest

class ShareyDataProvider(private val appDataDelegate: IAppDataDelegate, widgetId: String, widgetVersion: String) : ShareyDataProviderInterface {

    private val context = mapOf("widgetId" to widgetId, "widgetVersion" to widgetVersion)
    /**
     * Request maps are built once per instance and reused on every call.
     */
    private val termsUrlRequest = mapOf("request" to ShareyDataRequest.GET_TERMS_URL)
    private val shareLinkRequest = mapOf("request" to ShareyDataRequest.GET_SHARE_LINK_URL)
    override fun getTermsUrl(result: (String?) -> Unit) {
        appDataDelegate.getData(
            termsUrlRequest,
            context,
            object : ICompletionCallback<String> {
                override fun onFailure(error: AppShellError) {
                    result(null)
                }

                override fun onSuccess(value: String) {
                    result(value)
                }
            }
        )
    }

    override fun getShareLink(result: (String?) -> Unit) {
        appDataDelegate.getData(
            shareLinkRequest,
            context,
            object : ICompletionCallback<String> {
                override fun onFailure(error: AppShellError) {
                    result(null)
                }

                override fun onSuccess(value: String) {
                    result(value)
                }
            }
        )
    }
}
