package com.intuit.identity.http.interceptors.captcha

import com.intuit.networking.NetworkResponse
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext

/**
 * Allows the client application to define the UI and the logic for the CAPTCHA UI challenge and
 * its return result. The client application must implement this interface which then the
 * Intuit Identity SDK will utilize to retry the failing operation a second time with the
 * CAPTCHA response header.
 */
interface CaptchaProvider {
    /**
     * When implemented, returns whether or not the response is a CAPTCHA response.
     *
     * @see IntuitCaptchaProvider.isCaptchaResponse
     *
     * @param response a network response
     */
    fun isCaptchaResponse(response: NetworkResponse): Boolean
    /**
     * When implemented, starts the Captcha UI and handles its response
     *
     * @see IntuitCaptchaProvider.startCaptchaActivity
     *
     * @param captchaCallingContext the name of the calling context of the captcha
     * @return the captcha token to be utilized in the header of the retry attempt
     */
    suspend fun startCaptchaActivity(
        captchaCallingContext: CaptchaCallingContext? = null
    ): String
    /**
     * The name of the captcha header for retry sent back by the NGW Captcha server
     */
    val captchaTokenHeaderName: String
}
