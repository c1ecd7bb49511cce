/*
 * Abstract remediation handler that signs in with an access token for the subclass's security
 * category. It then hands that auth result and the category to SecurityCategoryRemediationActivity
 * and waits for the activity to finish. A cancellation from the activity becomes UserCanceled, and
 * normal completion becomes Success.
 */
package com.intuit.identity.http.remediation

import android.os.Parcelable

import com.intuit.identity.IdentityClient
import com.intuit.identity.SecurityCategory
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.networking.remediation.RemediationContext
import com.intuit.networking.remediation.RemediationHandler
import com.intuit.networking.remediation.RemediationHandlerResult

import java.io.Serializable

internal abstract class SecurityCategoryRemediationHandler(
    private val identityClient: IdentityClient
) : RemediationHandler {

    /**
     * Subclasses supply the category, which each remediate call reads twice: once for the sign-in
     * and once for the activity extra.
     */
    abstract val securityCategory: SecurityCategory

    override suspend fun remediate(remediationContext: RemediationContext): RemediationHandlerResult {
        return try {
            val authResult = identityClient.signInWithAccessToken(securityCategory)

            // Opens the remediation screen and suspends until it reports back
            launchRemediationActivity<SecurityCategoryRemediationActivity>(identityClient, remediationIds.first()) {
                putExtra("InitialEvaluateAuthResult", authResult as Parcelable)
                putExtra("TargetSecurityCategory", securityCategory as Serializable)
            }

            RemediationHandlerResult.Success()
        } catch (exception: RemediationCanceledException) {
            RemediationHandlerResult.UserCanceled
        }
    }
}
