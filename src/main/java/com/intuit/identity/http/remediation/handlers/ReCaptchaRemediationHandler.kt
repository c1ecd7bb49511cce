/*
 * Handles the recaptcha remediation by asking the captcha provider for a token and returning an
 * action that adds the token as a request header under the provider's header name. The calling
 * context comes from the first ReCaptchaRemediationAttribute in the context, if there is one. A
 * canceled captcha is reported as UserCanceled rather than thrown.
 */
package com.intuit.identity.http.remediation.handlers

import com.intuit.identity.http.interceptors.captcha.CaptchaProvider
import com.intuit.identity.http.remediation.ReCaptchaRemediationAttribute
import com.intuit.networking.remediation.RemediationContext
import com.intuit.networking.remediation.RemediationHandler
import com.intuit.networking.remediation.RemediationHandlerResult
import com.intuit.spc.authorization.handshake.internal.http.CaptchaCanceledException

class ReCaptchaRemediationHandler(
    private val captchaProvider: CaptchaProvider
) : RemediationHandler {

    override val remediationIds: Set<String> = setOf(
        "irn::intuit:identity:remediation/recaptcha"
    )

    override suspend fun remediate(remediationContext: RemediationContext): RemediationHandlerResult {
        return try {
            // If no attribute of this type is present, the chain yields null and the provider is
            // started with a null calling context.
            val remediationAttribute = remediationContext.attributes.filterIsInstance<ReCaptchaRemediationAttribute>().firstOrNull()
            val reCaptchaContext = remediationAttribute?.captchaCallingContext
            val captchaToken = captchaProvider.startCaptchaActivity(reCaptchaContext)
            RemediationHandlerResult.Success(
                actions = listOf(
                    RemediationHandlerResult.Action.AddHeaders(
                        headers = mapOf(
                            captchaProvider.captchaTokenHeaderName to captchaToken
                        )
                    )
                )
            )
        } catch (cce: CaptchaCanceledException) {
            // Only a captcha cancel is mapped to a result; any other exception from the provider
            // propagates to the caller.
            RemediationHandlerResult.UserCanceled
        }
    }
}
