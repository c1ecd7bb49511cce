/*
 * Detects captcha demands in OkHttp responses and runs a captcha screen as a suspending call that
 * yields the solved token. isCaptchaResponse looks for the intuit_captcha_required header.
 * startCaptchaActivity registers completion and cancel callbacks on a CaptchaBuilder, launches
 * CaptchaActivity, and suspends until one of the callbacks resumes the coroutine.
 * captchaTokenHeaderName supplies the header name for the token.
 */
package com.intuit.spc.authorization.handshake.internal

import android.content.Context

import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.http.CaptchaCanceledException
import com.intuit.spc.authorization.handshake.internal.http.CaptchaProvider
import com.intuit.spc.authorization.ui.captcha.CaptchaActivity
import com.intuit.spc.authorization.ui.captcha.CaptchaBuilder
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Response

class IntuitCaptchaProvider(
    private val authClient: AuthorizationClientInternal,
    private val context: Context,
    private val appToken: String,
    private val offeringId: String,
    private val captchaBaseUrl: String,
    private val redirectUrl: String,
    private val secureWindow: () -> Boolean
) : CaptchaProvider {

    override val captchaTokenHeaderName: String = "intuit_captcha_response"

    override fun isCaptchaResponse(response: Response): Boolean {
        // Only the exact lowercase string "true" counts, so "True" or a missing header returns
        // false.
        val hasCaptchaHeader = response.header("intuit_captcha_required") == "true"
        if (hasCaptchaHeader) {
            Logger.getInstance().logDebug("Captcha - intuit_captcha_required header is present")
        }
        return hasCaptchaHeader
    }

    override suspend fun startCaptchaActivity(captchaCallingContext: CaptchaCallingContext): String {
        // The isActive checks drop callbacks that arrive after cancellation or after a first
        // resume, since resuming a continuation twice throws.
        return suspendCancellableCoroutine { continuation ->
            CaptchaBuilder(authClient)
                .onComplete { captchaToken ->
                    if (continuation.isActive) {
                        continuation.resume(captchaToken)
                    }
                }
                .onCancel {
                    if (continuation.isActive) {
                        // A cancel surfaces to the caller as CaptchaCanceledException thrown from
                        // startCaptchaActivity.
                        continuation.resumeWithException(CaptchaCanceledException)
                    }
                }
                .startCaptcha {
                    // secureWindow is invoked at launch time, so its current value is used, and
                    // the calling context is passed as its name string.
                    context.startActivity(
                        CaptchaActivity.createIntent(
                            context = context,
                            appToken = appToken,
                            offeringId = offeringId,
                            captchaBaseUrl = captchaBaseUrl,
                            redirectUrl = redirectUrl,
                            callingContext = captchaCallingContext.name,
                            secureWindow = secureWindow.invoke()
                        )
                    )
                }
        }
    }
}
