/*
 * Keeps the eligible product families for the current tax year in a StateFlow and reloads them
 * from the product service. The load runs on start and again whenever the shell product or product
 * id flows emit. The flow starts as null. It is handed, with the auth repository and scope, to a
 * ClearOnLogoutStrategy. Callers read the cached value through state or ask for a fresh load with
 * refresh.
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
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface
import com.intuit.turbotax.platform.network.service.commerce.product.model.EligibleProductFamilies
import com.intuit.turbotaxuniversal.model.repository.interfaces.EligibleProductFamiliesStateRepositoryInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The primary constructor takes the coroutine scope so the caller controls where the collectors
 * started in init run.
 */
class EligibleProductFamiliesStateRepository constructor(
    shellProductRepository: ShellProductRepositoryInterface,
    shellProductIdRepository: ShellProductIdRepositoryInterface,
    private val service: ProductServiceInterface,
    authRepository: AuthRepositoryInterface,
    private val taxConfig: TaxConfigInterface,
    scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate,
) : EligibleProductFamiliesStateRepositoryInterface {

    /**
     * Declared before init so it already exists when the collectors there start calling refresh.
     */
    override val stateFlow = MutableStateFlow<EligibleProductFamilies?>(null)

    override val strategy = ClearOnLogoutStrategy(
        authRepository,
        stateFlow,
        scope,
        loggingDelegate,
    )

    /**
     * Builds its own scope on the Default dispatcher with a SupervisorJob, so one failed child
     * coroutine does not cancel the two collectors.
     */
    @Inject
    constructor(
        shellProductRepository: ShellProductRepositoryInterface,
        shellProductIdRepository: ShellProductIdRepositoryInterface,
        service: ProductServiceInterface,
        authRepository: AuthRepositoryInterface,
        taxConfig: TaxConfigInterface,
        loggingDelegate: ILoggingDelegate,
    ) : this(
        shellProductRepository,
        shellProductIdRepository,
        service,
        authRepository,
        taxConfig,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate,
    )

    override val state: EligibleProductFamilies?
        get() = stateFlow.value

    /**
     * Asks the service for the families of taxConfig.currentTaxYear. On success, response.data,
     * which may be null, replaces the flow value before the optional callback gets it.
     */
    override fun refresh(result: ((EligibleProductFamilies?) -> Unit)?) {
        service.getEligibleProductFamilies(
            taxConfig.currentTaxYear,
            { response ->
                stateFlow.value = response.data
                result?.invoke(response.data)
            },
            {
                // On failure the previous flow value is kept, so readers still see the last loaded
                // families, while the callback receives null.
                loggingDelegate.log(LogLevelType.error, "Failed to refresh product family", mapOf())
                result?.invoke(null)
            },
            TAG,
        )
    }

    init {
        // Reload eligible families whenever the shell product or product id changes.
        shellProductRepository.stateFlow.onEach { refresh() }.launchIn(scope)
        // StateFlow hands each new collector its current value, so these two collectors trigger
        // two refreshes right after construction. Repeated equal values do not trigger another
        // refresh.
        shellProductIdRepository.stateFlow.onEach { refresh() }.launchIn(scope)
    }
}
