package com.intuit.spc.authorization.handshake.internal.http

import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext
import okhttp3.Response

/**
 * Shows the CAPTCHA challenge that the server asks for and hands back its token, which is sent
 * in [captchaTokenHeaderName] when the failed request is retried.
 */
interface CaptchaProvider {
    /** The name of the header that carries the CAPTCHA token on the retry. */
    val captchaTokenHeaderName: String

    /** Whether [response] asks for a CAPTCHA challenge. */
    fun isCaptchaResponse(response: Response): Boolean

    /**
     * Shows the challenge and suspends until it is solved; returns the token.
     *
     * @throws CaptchaCanceledException when the user leaves the challenge.
     */
    suspend fun startCaptchaActivity(captchaCallingContext: CaptchaCallingContext): String
}
