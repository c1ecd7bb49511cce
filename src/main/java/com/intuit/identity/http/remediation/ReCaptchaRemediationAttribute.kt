package com.intuit.identity.http.remediation

import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext

/**
 * Contains the data necessary to complete a Google reCAPTCHA verification.
 */
internal data class ReCaptchaRemediationAttribute(
    val captchaCallingContext: CaptchaCallingContext
)
