/*
 * Holds the latest dashboard state fetched from the MyTT service for the current tax year and
 * exposes flags derived from it. When either the shell product id flow or the shell product flow
 * emits a non-null value, the init block calls refresh. On a response with data, refresh writes
 * that data into stateFlow; null data or a failed call only log and leave the previous value in
 * place. The same stateFlow, auth repository and scope are handed to a ClearOnLogoutStrategy.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.service.mytt.MyTTServiceInterface
import com.intuit.turbotax.platform.network.service.mytt.model.DashboardState
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DashboardStateRepository(
    private val myTtServiceInterface: MyTTServiceInterface,
    private val taxConfig: TaxConfigInterface,
    authRepository: AuthRepositoryInterface,
    shellProductIdRepository: ShellProductIdRepositoryInterface,
    shellProductRepository: ShellProductRepositoryInterface,
    scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate,
) : DashboardStateRepositoryInterface {

    /**
     * Injected constructor that builds its own scope on Dispatchers.Default with a SupervisorJob,
     * so one failing collector does not cancel the other. The primary constructor lets callers
     * pass a scope instead.
     */
    @Inject
    constructor(
        myTtServiceInterface: MyTTServiceInterface,
        taxConfig: TaxConfigInterface,
        authRepository: AuthRepositoryInterface,
        shellProductIdRepository: ShellProductIdRepositoryInterface,
        shellProductRepository: ShellProductRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
    ) : this(
        myTtServiceInterface,
        taxConfig,
        authRepository,
        shellProductIdRepository,
        shellProductRepository,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate,
    )

    /**
     * Null until the first refresh that returns data, and the three flags below report false while
     * it is null.
     */
    override val stateFlow: MutableStateFlow<DashboardState?> = MutableStateFlow(null)

    override val state: DashboardState?
        get() = stateFlow.value

    /**
     * Must stay below stateFlow: initializers run in declaration order, so moving this up would
     * hand the strategy an uninitialized flow.
     */
    override val strategy: ClearOnLogoutStrategy<DashboardState?> = ClearOnLogoutStrategy(
        authRepository,
        stateFlow,
        scope,
        loggingDelegate,
    )

    /**
     * Runs after the property initializers, so stateFlow exists before any refresh writes to it.
     * Each non-null emission from either repository starts its own fetch, so fetches can overlap.
     */
    init {
        shellProductIdRepository.stateFlow.onEach { productId ->
            if (productId != null) refresh()
        }.launchIn(scope)
        shellProductRepository.stateFlow.onEach { product ->
            if (product != null) refresh()
        }.launchIn(scope)
    }

    private fun setDashboardState(dashboardState: DashboardState?) {
        stateFlow.value = dashboardState
    }

    /**
     * The callback gets the new state on success, or null when the data is null or the call fails.
     * Only non-null data replaces stateFlow.value, so a failed refresh keeps the old state.
     */
    override fun refresh(result: ((DashboardState?) -> Unit)?) {
        myTtServiceInterface.dashboardState(
            taxConfig.currentTaxYear,
            { response ->
                val data = response.data
                if (data != null) {
                    setDashboardState(data)
                    result?.invoke(data)
                    // Leaves the lambda so a successful fetch neither logs the null-data warning
                    // nor invokes result a second time.
                    return@dashboardState
                }
                loggingDelegate.log(LogLevelType.warn, "Fetched dashboardState data is null", emptyMap())
                result?.invoke(null)
            },
            {
                loggingDelegate.log(LogLevelType.error, "Failed to refresh dashboardState", emptyMap())
                result?.invoke(null)
            },
            this@DashboardStateRepository.TAG()
        )
    }

    /**
     * All three flags fall back to false when no state has been loaded yet.
     */
    override val isFFA: Boolean
        get() = state?.isFFA ?: false

    override val isTaxPrepDelegated: Boolean
        get() = state?.taxPrepDelegated ?: false

    override val isPostFiling: Boolean
        get() = state?.isPostFiling() ?: false

}
