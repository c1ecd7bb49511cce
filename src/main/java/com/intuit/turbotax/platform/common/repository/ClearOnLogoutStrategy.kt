/*
 * Sets each held MutableStateFlow to null whenever the auth repository emits a logout event.
 * Listening starts during construction through the base class, in either a supplied scope or a new
 * scope on Dispatchers.Default with a SupervisorJob. Flows are cleared in list order, and any
 * exception is logged instead of propagated.
 */
package com.intuit.turbotax.platform.common.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.logThrowableWithDefaults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class ClearOnLogoutStrategy<T>
constructor(
    authStateRepository: AuthRepositoryInterface,
    private val stateFlowList: List<MutableStateFlow<T>>,
    private val scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate
) : ClearableRepository(authStateRepository, scope),
    StateRepositoryStrategy<T> {

    /**
     * Injected constructor that gives the strategy its own background scope.
     */
    @Inject
    constructor(
        authStateRepository: AuthRepositoryInterface,
        stateFlowList: List<MutableStateFlow<T>>,
        loggingDelegate: ILoggingDelegate,
    ) : this(
        authStateRepository,
        stateFlowList,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate
    )

    /**
     * Convenience form that wraps one flow in a single-element list.
     */
    constructor(
        authStateRepository: AuthRepositoryInterface,
        stateFlow: MutableStateFlow<T>,
        loggingDelegate: ILoggingDelegate
    ) : this(authStateRepository, listOf(stateFlow), CoroutineScope(Dispatchers.Default + SupervisorJob()), loggingDelegate)

    /**
     * Single-flow form with a caller-supplied scope.
     */
    constructor(
        authStateRepository: AuthRepositoryInterface,
        stateFlow: MutableStateFlow<T>,
        scope: CoroutineScope,
        loggingDelegate: ILoggingDelegate
    ) : this(authStateRepository, listOf(stateFlow), scope, loggingDelegate)

    /**
     * Runs after the base constructor, so the base class's repository and scope are already set
     * when collection starts.
     */
    init {
        observeAuthChanges()
    }

    override fun onLogout() {
        // An exception ends the loop, so flows after the failing one keep their values.
        try {
            stateFlowList.forEach { stateFlow ->
                stateFlow.value = null as T
            }
        }catch (ex : Exception){
            loggingDelegate.logThrowableWithDefaults(LogLevelType.error,RuntimeException("Error in ClearOnLogout: $ex"))
        }
    }

}
