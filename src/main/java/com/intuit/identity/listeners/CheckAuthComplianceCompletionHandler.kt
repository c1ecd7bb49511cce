package com.intuit.identity.listeners

/**
 * Completion handler for checkAuthCompliance utilities on the [IdentityClient]
 */
interface CheckAuthComplianceCompletionHandler {

    /**
     * Prompt completion called upon successful signIn. [isCompliant] represents whether the
     * signed in user is compliant with the requested [TargetPolicy] or not.
     */
    fun checkAuthComplianceCompleted(isCompliant: Boolean)

    /**
     * Prompt failure completion for any scenario. Monitor the exception you receive for details.
     */
    fun checkAuthComplianceFailed(ex: Exception?)
}
