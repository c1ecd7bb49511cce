package com.intuit.iip.stepup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.authz.StepUpAuthorizationPolicy
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.Logger
import com.intuit.identity.listeners.CheckAuthComplianceCompletionHandler
import com.intuit.iip.common.LiveEvent
import com.intuit.networking.remediation.RemediationCanceledException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Contains common code/business-logic for starting a step up operation.
 */
internal class StepUpGuardedViewModel : ViewModel() {

    /**
     * This observable will report back the result of an attempted step up operation.
     */
    val startStepUpResult = LiveEvent<StartStepUpResult>()

    /**
     * Checks to see if the given [policy] is currently in effect. If not, then the Step Up operation will begin and proceed
     * appropriately depending on the identity service API version.
     *
     * Register to receive the [startStepUpResult] values to know about the result of the operation.
     */
    fun startStepUp(identityClient: IdentityClient, policy: StepUpAuthorizationPolicy) {
            viewModelScope.launch {
                // The API version picks which path produces the single result posted to
                // startStepUpResult.
                when(identityClient.identityServiceAPIVersion) {
                    // Default is routed the same way as V1.
                    IdentityConfiguration.IdentityServiceAPIVersion.V1,
                    IdentityConfiguration.IdentityServiceAPIVersion.Default -> startV1CheckAuthCompliance(identityClient, policy.policyName)

                    IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {

                        // On V2 the policy is authorized through the current user.

                        try {
                            // A null current user counts as not authorized, so it reports the
                            // "Denied" failure and never StepUpRequired.
                            val authorized = identityClient.getCurrentUser()?.authorize(listOf(policy)) ?: false
                            startStepUpResult.value = if (authorized) StartStepUpResult.Success else StartStepUpResult.Failure(Exception("Denied"))
                        } catch (ex:RemediationCanceledException) {
                            startStepUpResult.value = StartStepUpResult.Canceled
                        } catch (ex:Exception) {
                            startStepUpResult.value = StartStepUpResult.Failure(ex)
                        }
                    }
                }
            }
    }

    /**
     * Checks to see if the given [policyName] is compliant.
     */
    private suspend fun startV1CheckAuthCompliance(identityClient: IdentityClient, policyName: String) {
        try {
            // Bridges the callback API into this coroutine; only one of the two handler methods
            // should resume the continuation.
            val compliant = suspendCancellableCoroutine<Boolean> {
                    continuation ->
                identityClient.authorizationClient.checkAuthComplianceAsync(null, listOf(policyName), object : CheckAuthComplianceCompletionHandler {

                    override fun checkAuthComplianceCompleted(compliant: Boolean) {
                        continuation.resume(compliant)
                    }

                    override fun checkAuthComplianceFailed(ex: Exception?) {
                        Logger.getInstance().log(ex)
                        continuation.resumeWithException(ex ?: IllegalStateException())
                    }
                })
            }

            // The callback may resume on a non-main thread, so the result is posted on Main before
            // writing the LiveEvent value.
            withContext(Dispatchers.Main) {
                // Unlike V2, a non-compliant V1 answer is not a failure: it asks the caller to run
                // the step up.
                startStepUpResult.value = when(compliant) {
                    true -> StartStepUpResult.Success
                    else -> StartStepUpResult.StepUpRequired
                }
            }
        } catch (ex:Exception) {
            // Both a failed compliance check and an exception thrown while starting the async call
            // end up here as Failure.
            withContext(Dispatchers.Main) {
                startStepUpResult.value = StartStepUpResult.Failure(ex)
            }
        }
    }

}
