package com.intuit.spc.authorization.handshake.internal.http

import com.intuit.identity.Logger
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext
import okhttp3.Headers
import okhttp3.Response

/**
 * Sends the request; when the server answers with a CAPTCHA challenge (the challenge header, or
 * [isCaptchaChallenge] finding one in a successful body) the CAPTCHA is shown and the request is
 * sent once more with its token. [isCaptchaChallenge] also sees the body and headers of the
 * response that is finally returned.
 *
 * @throws CaptchaCanceledException when the user leaves the challenge.
 */
internal suspend fun <T : Any> ErrorHandlingCall<T>.awaitWithPossibleCaptcha(
    captchaCallingContext: CaptchaCallingContext,
    isCaptchaChallenge: ((T, Headers) -> Boolean)? = null
): T {
    val response = sendRequest()
    if (!requiresCaptcha(response, isCaptchaChallenge)) {
        return validateResponse(response.toRetrofitResponse())
    }
    response.close()

    Logger.getInstance().logDebug("Captcha - challenge required for ${captchaCallingContext.name}")
    val captchaToken = try {
        captchaProvider.startCaptchaActivity(captchaCallingContext)
    } catch (e: CaptchaCanceledException) {
        broadcastCaptchaResult(MetricsEventName.CAPTCHA_FAILURE, captchaCallingContext)
        throw e
    }
    broadcastCaptchaResult(MetricsEventName.CAPTCHA_SUCCESS, captchaCallingContext)

    val retryResponse = sendTransformedRequest { request ->
        request.newBuilder()
            .header(captchaProvider.captchaTokenHeaderName, captchaToken)
            .build()
    }
    // Let the checker see the final response too (it may read its headers).
    requiresCaptcha(retryResponse, isCaptchaChallenge)
    return validateResponse(retryResponse.toRetrofitResponse())
}

private fun <T : Any> ErrorHandlingCall<T>.requiresCaptcha(
    response: Response,
    isCaptchaChallenge: ((T, Headers) -> Boolean)?
): Boolean {
    if (captchaProvider.isCaptchaResponse(response)) return true
    if (isCaptchaChallenge == null || !response.isSuccessful) return false
    val body = response.convertSuccessfulBodyNonDestructive() ?: return false
    return isCaptchaChallenge(body, response.headers)
}

private fun broadcastCaptchaResult(eventName: MetricsEventName, captchaCallingContext: CaptchaCallingContext) {
    MetricsEventBroadcaster.broadcastEvent(
        eventName.value,
        mapOf(
            MetricsAttributeName.EVENT_CATEGORY to "api",
            MetricsAttributeName.CAPTCHA_CONTEXT to captchaCallingContext.name
        ),
        null
    )
}
