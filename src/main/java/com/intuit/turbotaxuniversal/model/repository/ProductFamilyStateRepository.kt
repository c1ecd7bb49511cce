/*
 * Loads the product family for the current tax year from the product service and keeps the latest
 * successful response in a state flow. refresh passes completion and failure lambdas straight to
 * the service, so they run wherever the service calls them rather than on this class's scope. That
 * scope is used only by the ClearOnLogoutStrategy, along with the flow and the auth repository.
 * Success stores the data and then notifies the callback, while failure logs and notifies with
 * null.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface
import com.intuit.turbotax.platform.network.service.commerce.product.model.ProductFamilyResponse
import com.intuit.turbotaxuniversal.model.repository.interfaces.ProductFamilyStateRepositoryInterface

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ProductFamilyStateRepository(
    private val service: ProductServiceInterface,
    private val taxConfig: TaxConfigInterface,
    authRepository: AuthRepositoryInterface,
    scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate,
) : ProductFamilyStateRepositoryInterface {

    /**
     * The injected constructor supplies a Default-dispatcher scope with a SupervisorJob.
     */
    @Inject
    constructor(
        service: ProductServiceInterface,
        taxConfig: TaxConfigInterface,
        authRepository: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        service,
        taxConfig,
        authRepository,
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate = loggingDelegate
    )

    /**
     * This is a snapshot of the flow, which is null until the first successful refresh.
     */
    override val state: ProductFamilyResponse?
        get() = stateFlow.value

    override val stateFlow: MutableStateFlow<ProductFamilyResponse?> = MutableStateFlow(null)

    override val strategy: ClearOnLogoutStrategy<ProductFamilyResponse?>  = ClearOnLogoutStrategy(
        authStateRepository = authRepository,
        stateFlow = stateFlow,
        scope = scope,
        loggingDelegate = loggingDelegate
    )

    override fun refresh(result: ((ProductFamilyResponse?) -> Unit)?) {
        // currentTaxYear is read on each call, so a config change takes effect on the next
        // refresh.
        service.getProductFamily(
            taxYear = taxConfig.currentTaxYear,
            completion = {
                stateFlow.value = it.data
                result?.invoke(it.data)
            },
            failure = {
                loggingDelegate.log(LogLevelType.error, "Failed to refresh product family", emptyMap())
                result?.invoke(null)
            },
            TAG()
        )
    }
}
