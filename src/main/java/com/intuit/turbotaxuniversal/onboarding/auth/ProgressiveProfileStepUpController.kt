/*
 * Runs the auth manager's step-up flow and logs how it ended under the auth_compliance key.
 * Success or not-required is logged at info level, failure at error level, and any other result is
 * not logged. The optional completion runs after the result is handled.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

class ProgressiveProfileStepUpController (private val loggingDelegate: ILoggingDelegate, private val authManager: AuthManager) {
    fun checkAuthCompliance(completion : (() -> Unit)? = null){
        //Open step up flow from auth sdk
        authManager.presentStepUp{ result ->
            when (result) {
                is StepUpResult.Success, StepUpResult.NotRequired -> {
                    loggingDelegate.log(LogLevelType.info,AUTH_COMPLIANCE, mapOf("status" to result))
                }
                is StepUpResult.Failed -> {
                    loggingDelegate.log(LogLevelType.error,AUTH_COMPLIANCE, mapOf("status" to result))
                }
                else -> {
                }
            }
            // Runs for every result, including the unlogged ones, so callers continue whatever the
            // outcome.
            completion?.invoke()
        }
    }
    companion object {
        private const val AUTH_COMPLIANCE: String = "auth_compliance"
    }
}
