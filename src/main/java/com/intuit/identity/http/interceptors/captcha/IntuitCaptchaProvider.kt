package com.intuit.identity.http.interceptors.captcha

import android.content.Context
import com.intuit.identity.Logger
import com.intuit.networking.NetworkResponse
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal
import com.intuit.spc.authorization.handshake.internal.http.CaptchaCanceledException
import com.intuit.spc.authorization.ui.captcha.CaptchaActivity
import com.intuit.spc.authorization.ui.captcha.CaptchaBuilder
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementation of CaptchaProvider
 *
 * @param authClient the authorization client
 * @param context the application context
 * @param appToken the Captcha application token specific to the application
 * @param offeringId the offering id specific to the application
 * @param captchaBaseUrl the captcha web client url
 * @param redirectUrl the uri specific to the application
 * @param secureWindow whether the captcha prevents screenshots (true) or allows (false))
 */
class IntuitCaptchaProvider(
    private val authClient: AuthorizationClientInternal,
    private val context: Context,
    private val appToken: String,
    private val offeringId: String,
    private val captchaBaseUrl: String,
    private val redirectUrl: String,
    private val secureWindow: () -> Boolean
) : CaptchaProvider {
    /**
     * Header sent back by the NGW Captcha server that the Captcha response is necessary
     */
    private val captchaResponseHeaderTriggerName = "intuit_captcha_required"

    /**
     * Value of the header used to display the Captcha UI.
     * The header is `intuit_captcha_required` and its value should be true to
     * trigger the Captcha UI
     */
    private val captchaResponseHeaderTriggerValue = "true"

    /**
     * The name of the captcha header sent to the NGW Captcha server
     * @see IntuitCaptchaProvider.startCaptchaActivity
     */
    override val captchaTokenHeaderName = "intuit_captcha_response"

    /**
     * Checks for the existence of `intuit_captcha_required` and returns whether
     * or not the response is a CAPTCHA response
     *
     * @param response the response
     * @return whether this instance of this response is CAPTCHA challenge
     */
    override fun isCaptchaResponse(response: NetworkResponse): Boolean {
        // The match is exact and case-sensitive: a missing header, or a value such as "True" or
        // "1", is not treated as a challenge.
        val isCaptchaResponse =
            response.headers[captchaResponseHeaderTriggerName] == captchaResponseHeaderTriggerValue
        if (isCaptchaResponse) {
            Logger.getInstance().logDebug("Captcha - $captchaResponseHeaderTriggerName header is present")
        }
        return isCaptchaResponse
    }

    /**
     * Starts the Captcha UI
     * @see IntuitCaptchaProvider.isCaptchaResponse
     * @return the CAPTCHA token that will be used in the `intuit_captcha_response` retry header sent to the NGW Captcha server
     */
    override suspend fun startCaptchaActivity(captchaCallingContext: CaptchaCallingContext?): String =
        suspendCancellableCoroutine { continuation ->
            CaptchaBuilder(authClient)
                .onComplete {
                    // Only the first of onComplete or onCancel takes effect. A callback that
                    // arrives after the coroutine has been cancelled or already resumed is
                    // dropped, because resuming twice would throw IllegalStateException.
                    if (continuation.isActive) {
                        continuation.resume(it)
                    }
                }.onCancel {
                    // Cancelling the UI makes the caller fail with CaptchaCanceledException
                    // instead of receiving a token, so no retry is made with an empty header.
                    if (continuation.isActive) {
                        continuation.resumeWithException(CaptchaCanceledException)
                    }
                }.startCaptcha {
                    // The activity is started from the given context, and nothing in this code
                    // adds a new-task flag, so that context must be able to start activities.
                    // secureWindow is read at launch time, so it reflects the setting current for
                    // each challenge, not the setting at construction.
                    context.startActivity(
                        CaptchaActivity.createIntent(
                            context, appToken, offeringId,
                            captchaBaseUrl,
                            redirectUrl,
                            captchaCallingContext?.name,
                            secureWindow()
                        )
                    )
                }
        }
}
