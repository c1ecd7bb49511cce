/*
 * Receives the CAPTCHA result: the token on success, or a cancel notice.
 */
package com.intuit.spc.authorization.ui.captcha

interface CaptchaCompletionHandler {
    fun captchaCompleted(captchaToken: String)
    fun captchaCancelled()
}
