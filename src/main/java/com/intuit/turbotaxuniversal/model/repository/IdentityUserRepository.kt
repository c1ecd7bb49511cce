/*
 * Caches the logged-in identity user in a StateFlow that starts as null. refresh reloads it from
 * the identity service in a coroutine on the held scope. The flow is also handed to a
 * ClearOnLogoutStrategy with the auth repository and scope. state reads the current value without
 * suspending.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.network.service.identity.IdentityServiceInterface
import com.intuit.turbotax.platform.network.service.identity.model.User
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class IdentityUserRepository(
    private val service: IdentityServiceInterface,
    authRepository: AuthRepositoryInterface,
    private val scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate,
) : IdentityUserRepositoryInterface {

    override val stateFlow = MutableStateFlow<User?>(null)

    override val strategy = ClearOnLogoutStrategy(
        authRepository,
        stateFlow,
        scope,
        loggingDelegate,
    )

    /**
     * Supplies a scope on Default with a SupervisorJob, so a failing refresh does not cancel later
     * ones.
     */
    @Inject
    constructor(
        service: IdentityServiceInterface,
        authRepository: AuthRepositoryInterface,
        iLoggingDelegate: ILoggingDelegate,
    ) : this(
        service,
        authRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        iLoggingDelegate,
    )

    override val state: User?
        get() = stateFlow.value

    override fun refresh(result: ((User?) -> Unit)?) {
        // Returns at once. With the injected scope the callback runs on a Default dispatcher
        // thread, not the caller's thread.
        scope.launch {
            val identityUserResult = service.getLoggedInUser(TAG)

            if (identityUserResult is Result.Success) {
                // The flow is set before the callback, so a callback that reads state already sees
                // the new user.
                stateFlow.value = identityUserResult.value
                result?.invoke(identityUserResult.value)
            } else if (identityUserResult is Result.Failure) {
                // A failure drops the cached user to null. A result that is neither Success nor
                // Failure changes nothing and never calls the callback.
                stateFlow.value = null
                loggingDelegate.log(LogLevelType.error, "Failed to refresh identity user", mapOf())
                result?.invoke(null)
            }
        }
    }
}
