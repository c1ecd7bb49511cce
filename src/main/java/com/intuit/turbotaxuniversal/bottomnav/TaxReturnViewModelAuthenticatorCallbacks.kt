/*
 * Turns the result of a partner-app authentication into messages for the web layer, sent through
 * the view model's messageWeb. invoke builds a new callback object each time it is called. That
 * callback branches first on status and then on which key the bundle holds. A URL becomes a
 * DATA_UPLOAD success JSON. An auth token is logged as an event, sent as onOauthRedirect, and then
 * the view model's authenticatorCallbacks listener is removed. Every other outcome sends
 * DATA_UPLOAD with an error or status-named payload.
 */
package com.intuit.turbotaxuniversal.bottomnav

import android.os.Bundle
import com.intuit.turbotaxuniversal.partnerauth.PartnerAppAuthenticator
import com.intuit.turbotaxuniversal.partnerauth.interfaces.PartnerAppAuthenticatorCallback
import com.intuit.turbotaxuniversal.startup.StartupEvents

/**
 * Callback invoked when a partner app authentication flow completes, successfully or not.
 * Notifies the web view via messageWeb with the payload derived from the authentication bundle.
 */
internal class TaxReturnViewModelAuthenticatorCallbacks(
    private val viewModel: TaxReturnViewModel
    ) : () -> PartnerAppAuthenticatorCallback {
    override fun invoke(): PartnerAppAuthenticatorCallback {
        return object : PartnerAppAuthenticatorCallback {
            override fun onPartnerAuthCompleted(status: PartnerAppAuthenticatorCallback.Status, bundle: Bundle?) {
                if (status == PartnerAppAuthenticatorCallback.Status.SUCCESS) {
                    // The URL key is checked first, so a bundle holding both keys takes the URL
                    // path and the listener stays registered.
                    if (bundle != null && bundle.containsKey("PARTNER_AUTH_URL")) {
                        // The URL is placed inside the JSON string literal as it is. If getString
                        // returns null, the concatenation inserts the text null.
                        val data: String =
                            "{\"status\":\"success\", \"data\": { \"location\": \"local._widgetReturnData\", \"payload\": \"" +
                                    bundle.getString("PARTNER_AUTH_URL") + "\" }}"

                        viewModel.messageWeb("DATA_UPLOAD", data)
                    } else if (bundle != null && bundle.containsKey("BUNDLE_PARTNER_REQUEST_AUTH_TOKEN")) {
                        viewModel.eventRecordLogger.addEventRecord(
                            StartupEvents.StartUpEventType.FDP_EXTERNAL_OAUTH_RECEIVED,
                            null
                        )
                        val authToken: String? = bundle.getString("BUNDLE_PARTNER_REQUEST_AUTH_TOKEN")

                        // The token is wrapped in single quotes. A null token becomes 'null'
                        // through the string template.
                        viewModel.messageWeb("onOauthRedirect", "\'${authToken}\'")

                        // The listener is removed only on this token path. The other branches
                        // leave it registered.
                        PartnerAppAuthenticator.getInstance()
                            .removePartnerAppAuthenticatorListener(viewModel.authenticatorCallbacks)
                    } else {
                        viewModel.messageWeb("DATA_UPLOAD", "{\"status\": \"error\" , \"data\": {}}")
                    }
                } else {
                    // For any non-SUCCESS status, the payload's status field is the lowercased
                    // toString() of that status.
                    viewModel.messageWeb("DATA_UPLOAD", "{\"status\": \"${status.toString().toLowerCase()}\" , \"data\": {}}")
                }
            }
        }
    }
}
