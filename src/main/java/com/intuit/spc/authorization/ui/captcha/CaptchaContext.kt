/*
 * Launches the CAPTCHA screen for an API-triggered challenge by starting a CaptchaConfiguration
 * through the authorization client, using that client's own context.
 */
package com.intuit.spc.authorization.ui.captcha

import android.os.Bundle

import com.intuit.spc.authorization.AuthorizationClient

class CaptchaContext(private val authClient: AuthorizationClient) {

    fun startCaptchaActivity(captchaCallingContext: CaptchaCallingContext) {
        val context  = authClient.context
        authClient.startAuthorizationClientActivity(
            context,
            CaptchaConfiguration(Bundle().apply {
                putSerializable(
                    "captcha_flow_type",
                    CaptchaFragment.CaptchaFlowType.API_CAPTCHA
                )
                // Both values go in with putSerializable, so the calling context travels through
                // the Bundle by Java serialization.
                putSerializable("ARG_CAPTCHA_CALLING_CONTEXT", captchaCallingContext)
            })
        )
    }
}
