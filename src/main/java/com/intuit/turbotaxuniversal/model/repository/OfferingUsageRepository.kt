/*
 * Fetches the user's offering usages from the identity service and holds the latest outcome in a
 * state flow. refresh launches the request on an IO scope, hands the outcome to an optional
 * callback, and then stores it. A failure stores null and logs an error. The ClearOnLogoutStrategy
 * is given the same flow and scope together with the auth repository.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.turbotaxuniversal.dagger.qualifiers.AuthIdQualifier
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.network.service.identity.IdentityServiceInterface
import com.intuit.turbotax.platform.network.service.identity.model.AuthOfferingUsages
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OfferingUsageRepository(
    private val service: IdentityServiceInterface,
    authRepository: AuthRepositoryInterface,
    private val authId: Provider<String?>,
    private val loggingDelegate: ILoggingDelegate,
    private val scope: CoroutineScope,
) : OfferingUsageRepositoryInterface {

    /**
     * The injected constructor takes the auth id through its qualifier and builds an IO scope with
     * a SupervisorJob, so a refresh that fails does not cancel later refreshes.
     */
    @Inject
    constructor(service: IdentityServiceInterface,
                authRepository: AuthRepositoryInterface,
                @AuthIdQualifier authId: Provider<String?>,
                loggingDelegate: ILoggingDelegate
    ) : this(
        service,
        authRepository,
        authId,
        loggingDelegate,
        // Logs uncaught coroutine failures through the logging delegate
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob() +
                CoroutineExceptionHandler { context, exception ->
                    loggingDelegate.logWithEmptyEvents(
                        LogLevelType.error,
                        "$context, exception occurred in = ${exception.stackTraceToString()}"
                    )
                }))

    /**
     * This is a snapshot of the flow, which is null before the first successful refresh and after
     * any failed one.
     */
    override val state: AuthOfferingUsages? get() = stateFlow.value
    override val stateFlow: MutableStateFlow<AuthOfferingUsages?> = MutableStateFlow(null)

    override val strategy: ClearOnLogoutStrategy<AuthOfferingUsages?> = ClearOnLogoutStrategy(
        authStateRepository = authRepository,
        stateFlow = stateFlow,
        scope = scope,
        loggingDelegate = loggingDelegate
    )

    override fun refresh(result: ((AuthOfferingUsages?) -> Unit)?) {
        scope.launch {
            // The auth id provider is read on every refresh, so each request uses the id current
            // at that moment. String interpolation turns a null id into the text null.
            when (val finalResult = service.getAuthOfferingUsages(userId = "${authId.get()}",
                                                                  logComponent = TAG())) {
                is Result.Success -> {
                    // The callback runs before the flow is updated, so a callback that reads state
                    // still sees the previous usages.
                    result?.invoke(finalResult.value)
                    stateFlow.value = finalResult.value
                }
                is Result.Failure -> {
                    // A failure also wipes any usages stored by an earlier success, so state and
                    // the callback both end up null.
                    result?.invoke(null)
                    stateFlow.value = null
                    loggingDelegate.log(LogLevelType.error, "Failed to refresh offering usage", emptyMap())
                }
            }
        }
    }
}
