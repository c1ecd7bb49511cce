/*
 * Tracks the user's current, original, previous and user-selected SKU as state flows and keeps
 * them in step with several sources. On construction it subscribes to the dashboard, product,
 * product-id, web-widget and user-info flows. Most of these map an incoming id to a Sku entry, and
 * every sku change they make goes through setSku, which stores the old effective sku as previous
 * before replacing it. refresh pulls product family state directly. sendSelectedSkuToCommerce maps
 * the selected sku to a ProductFamily, posts it to the product service and applies the sku that
 * comes back.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobile.platform.entitlement.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetEvent
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isCreditKarmaDIY
import com.intuit.turbotax.platform.common.sku.isDIY
import com.intuit.turbotax.platform.common.sku.isFullService
import com.intuit.turbotax.platform.common.sku.isSet
import com.intuit.turbotax.platform.common.sku.isTTLive
import com.intuit.turbotax.platform.common.sku.toSku
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface
import com.intuit.turbotaxuniversal.appshell.unified.model.WidgetEvent
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.ProductFamilyStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The primary constructor takes the coroutine scope as a parameter. The injected secondary
 * constructor supplies a Default-dispatcher scope backed by a SupervisorJob, so a failing
 * collector does not cancel its siblings.
 */
@Singleton
class SkuStateRepository internal constructor(
    private val productFamilyStateRepository: ProductFamilyStateRepositoryInterface,
    private val shellProductRepository: ShellProductRepositoryInterface,
    private val shellProductIdRepository: ShellProductIdRepositoryInterface,
    private val shellUserInfoRepository: ShellUserInfoRepositoryInterface,
    authRepository: AuthRepositoryInterface,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val webWidgetRepository: WebWidgetRepositoryInterface,
    private val productService: ProductServiceInterface,
    private val taxConfig: TaxConfigInterface,
    private val deserializer: ShellActionDeserializer,
    private val scope: CoroutineScope,
    internal val loggingDelegate: ILoggingDelegate,
    internal val performanceDelegate: IPerformanceDelegate,
) : SkuStateRepositoryInterface, UserSkuSelectionRepositoryInterface {

    /**
     * Holds the sku most recently applied through setSku or refresh, and stays null until one of
     * them writes it.
     */
    override val skuFlow: MutableStateFlow<Sku?> = MutableStateFlow(null)

    /**
     * Written by the user-info observer and by refresh; nothing in setSku touches it.
     */
    override val originalSkuFlow: MutableStateFlow<Sku?> = MutableStateFlow(null)

    /**
     * Receives the effective sku (the `sku` getter) as it was just before the last real change
     * made in setSku.
     */
    override val previousSkuFlow: MutableStateFlow<Sku?> = MutableStateFlow(null)

    /**
     * Prefers the applied sku and falls back to the user's selection, then NONE. Example: with
     * skuFlow null and a selected sku A whose isSet is true, the result is A.
     */
    override val sku: Sku get() = when {
        skuFlow.value?.isSet == true -> skuFlow.value ?: Sku.NONE
        selectedUserSku?.isSet == true -> selectedUserSkuFlow.value ?: Sku.NONE
        else -> Sku.NONE
    }
    override val originalSku: Sku? get() = originalSkuFlow.value

    override val previousSku: Sku? get() = previousSkuFlow.value

    /**
     * Written only through the selectedUserSku setter and clear, never by the observers.
     */
    override val selectedUserSkuFlow: MutableStateFlow<Sku?> = MutableStateFlow(null)

    override var selectedUserSku: Sku?
        get() = selectedUserSkuFlow.value
        set(sku) {
            selectedUserSkuFlow.value = sku
        }

    /**
     * Property initializers run in declaration order before the init block, so this strategy is
     * built with all four flows before any observer starts.
     */
    private val strategy = ClearOnLogoutStrategy(
        authRepository,
        listOf(originalSkuFlow, skuFlow, previousSkuFlow, selectedUserSkuFlow),
        scope,
        loggingDelegate
    )

    @Inject
    constructor(
        productFamilyStateRepository: ProductFamilyStateRepositoryInterface,
        shellProductRepository: ShellProductRepositoryInterface,
        shellProductIdRepository: ShellProductIdRepositoryInterface,
        shellUserInfoRepository: ShellUserInfoRepositoryInterface,
        authRepository: AuthRepositoryInterface,
        dashboardStateRepository: DashboardStateRepositoryInterface,
        webWidgetRepository: WebWidgetRepositoryInterface,
        productService: ProductServiceInterface,
        taxConfig: TaxConfigInterface,
        deserializer: ShellActionDeserializer,
        loggingDelegate: ILoggingDelegate,
        performanceDelegate: IPerformanceDelegate
    ) : this(
        productFamilyStateRepository,
        shellProductRepository,
        shellProductIdRepository,
        shellUserInfoRepository,
        authRepository,
        dashboardStateRepository,
        webWidgetRepository,
        productService,
        taxConfig,
        deserializer,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate,
        performanceDelegate
    )

    /**
     * Each call launches an independent collector in scope. Because every source funnels into the
     * synchronized setSku, the latest emission from any source decides skuFlow.
     */
    init {
        observeDashboardRepository()
        observeProductRepository()
        observeProductIdRepository()
        observeMonetizationEvent()
        observeShellUserInfoRepository()
    }

    /**
     * Null user info is ignored. Both prodId and origProdid must match a Sku id. If either one
     * fails, the error is logged and neither flow changes, even when prodId alone would have
     * matched.
     */
    private fun observeShellUserInfoRepository() {
        shellUserInfoRepository
            .stateFlow
            .onEach { userInfo ->
                userInfo ?: return@onEach

                // dig into the watched repository to check prodId
                val displayedSku = Sku.values().firstOrNull { it.id == userInfo.prodId }
                if (displayedSku == null) {
                    loggingDelegate.log(
                        LogLevelType.error,
                        "Failed to find matching prodId from userInfo:${userInfo.prodId}",
                        mapOf()
                    )
                    return@onEach
                }

                val originalSku = Sku.values().firstOrNull { it.id == userInfo.origProdid }
                if (originalSku == null) {
                    loggingDelegate.log(
                        LogLevelType.error,
                        "Failed to find matching origProdid from userInfo: ${userInfo.origProdid}",
                        mapOf()
                    )
                    return@onEach
                }

                // Applies the displayed sku before the original sku, so collectors of skuFlow can
                // see the new value while originalSkuFlow still holds the old one.
                setSku(displayedSku)

                if (this.originalSku != originalSku) {
                    originalSkuFlow.value = originalSku
                }
            }.launchIn(scope)
    }

    /**
     * Reacts only to Done events whose id is "pmec/forge". The payload is deserialized to
     * WidgetEvent, and a null result is ignored. The sku is applied only when the action is
     * upgradeSku and hasUpgradedSku accepts the new sku.
     */
    private fun observeMonetizationEvent() {
        webWidgetRepository
            .webWidgetEventFlow
            .onEach {
                if (it is WebWidgetEvent.Done) {
                    if (it.id != "pmec/forge") {
                        return@onEach
                    }

                    // The data string is converted with toSku twice, once for the upgrade check
                    // and once for setSku.
                    deserializer.fromJson(it.payload, WidgetEvent::class.java)
                        ?.let { event ->
                            if (event.details.params.action == ACTION_UPGRADE_SKU &&
                                hasUpgradedSku(event.details.params.data.toSku())
                            ) {
                                setSku(event.details.params.data.toSku())
                            }
                        }
                }
            }
            .launchIn(scope)
    }

    /**
     * Null state is skipped. An id that no Sku entry matches is logged and leaves skuFlow
     * unchanged.
     */
    private fun observeProductIdRepository() {
        shellProductIdRepository.stateFlow.onEach {
            it ?: return@onEach

            // dig into the watched repository to check skuId
            val sku = Sku.values().firstOrNull { value -> value.id == it.id }
            if(sku == null) {
                loggingDelegate.log(
                    LogLevelType.error,
                    "Failed to find matching Sku from id:${it.id}",
                    mapOf()
                )
                return@onEach
            }

            setSku(sku)
        }.launchIn(scope)
    }

    /**
     * Same as the product-id observer, but it matches on skuId.
     */
    private fun observeProductRepository() {
        shellProductRepository.stateFlow.onEach {
            it ?: return@onEach

            // dig into the watched repository to check skuId
            val sku = Sku.values().firstOrNull { value -> value.id == it.skuId }
            if(sku == null) {
                loggingDelegate.log(
                    LogLevelType.error,
                    "Failed to find matching Sku from id:${it.skuId}",
                    mapOf()
                )
                return@onEach
            }

            setSku(sku)
        }.launchIn(scope)
    }

    /**
     * Unlike the other observers, this one does not skip a null state up front. A null state, or a
     * productId that is not an integer string, is compared as null against each Sku id.
     */
    private fun observeDashboardRepository() {
        dashboardStateRepository.stateFlow.onEach {
            // dig into the watched repository to check productId
            val sku = Sku.values().firstOrNull { value -> value.id == it?.productId?.toIntOrNull() }
            if(sku == null) {
                loggingDelegate.log(
                    LogLevelType.error,
                    "Failed to find matching Sku from id:${it?.productId}",
                    mapOf()
                )
                return@onEach
            }

            setSku(sku)
        }.launchIn(scope)
    }

    /**
     * A null response is ignored. The product family sku is written straight into skuFlow,
     * bypassing setSku, so previousSkuFlow is not updated; a NONE sku is not written at all. The
     * original sku is always overwritten, even with NONE.
     */
    override fun refresh() {
        productFamilyStateRepository.refresh {
            it?.let { response ->
                if (response.productFamily.sku != Sku.NONE) {
                    skuFlow.value = response.productFamily.sku
                }
                originalSkuFlow.value = response.originalProductFamily.sku
            }
        }
    }

    /**
     * Success reports to the caller first and only then applies the returned sku. So the
     * completion runs before skuFlow changes, and a response without data calls setSku(null),
     * which clears skuFlow. Failure falls back to a generic exception message and logs the current
     * effective sku. Each branch ends the timed SET_PRODUCT_CALL interaction that the caller
     * started.
     */
    private fun makeNetworkCallToSetSku(productFamily: ProductFamily, completion: (Result<Unit>) -> Unit) {
        productService.setProductFamily(
            productFamily,
            taxConfig.currentTaxYear,
            completion = { productFamilyResponse ->
                completion.invoke(Result.Success(Unit))

                val finalResponse = productFamilyResponse.data?.productFamily?.sku

                setSku(finalResponse)

                loggingDelegate.log(
                    LogLevelType.info,
                    "set sku to commerce",
                    mapOf(
                        "response" to finalResponse,
                        PRODUCT_FAMILY to productFamily,
                        "status" to "success"
                    )
                )
                performanceDelegate.endCustomerInteractionAndSendMetrics(SET_PRODUCT_CALL, CIStatus.SUCCESS, false, loggingDelegate)
            },
            failure = { error ->
                // NOTE: Result will be failure if there is an error
                completion.invoke(
                    Result.Failure(error.exception ?: Exception("Something went wrong"))
                )

                loggingDelegate.log(
                    LogLevelType.error,
                    "set sku to commerce",
                    mapOf(
                        SKU to sku,
                        PRODUCT_FAMILY to productFamily,
                        "status" to "failure",
                        "reason" to (error.exception?.message ?: "Something went wrong")
                    )
                )
                performanceDelegate.endCustomerInteractionAndSendMetrics(SET_PRODUCT_CALL, CIStatus.FAILURE, true, loggingDelegate)
            },
            this.TAG()
        )
    }

    /**
     * Chooses the first ProductFamily whose sku equals the selected sku. If there is no selection,
     * or no family matches, the method logs the error and reports a Failure wrapping a
     * NullPointerException. In that case no network call is made and no timed interaction is
     * started.
     */
    override fun sendSelectedSkuToCommerce(result: (Result<Unit>) -> Unit) {
        val selectedSku = selectedUserSku

        // If they successfully created an account, but don't have a selectedSku we cannot do anything
        if (selectedSku != null) {
            val productFamily = ProductFamily.values().firstOrNull { it.sku == selectedSku }
            if (productFamily != null) {
                // Starts the timer that makeNetworkCallToSetSku ends in its success or failure
                // callback.
                performanceDelegate.createTimedCustomerInteraction(SET_PRODUCT_CALL, mapOf(
                    PRODUCT_FAMILY to productFamily.toString()
                ), null)
                makeNetworkCallToSetSku(productFamily, result)
            } else {
                loggingDelegate.log(
                    LogLevelType.error,
                    "Failed to map skuId to ProductFamily",
                    mapOf(SKU to selectedSku)
                )
                result.invoke(
                    Result.Failure(
                        NullPointerException("Matching product family does not exist")
                    )
                )
            }
        } else {
            loggingDelegate.log(
                LogLevelType.error, "User came as sign up - but has no selected sku", mapOf()
            )
            result.invoke(
                Result.Failure(
                    NullPointerException("Matching product family does not exist")
                )
            )
        }
    }

    /**
     * After this runs, the sku getter returns Sku.NONE until a source or refresh writes again.
     */
    override fun clear() {
        originalSkuFlow.value = null
        previousSkuFlow.value = null
        skuFlow.value = null
        selectedUserSkuFlow.value = null
    }

    /**
     * Synchronized because it is called from collectors on the Default dispatcher and from network
     * callbacks. Setting the current value again does nothing, so previousSkuFlow is kept.
     * Example: with skuFlow null and a selected, set sku A, setSku(B) stores A as previous and B
     * as current.
     */
    @Synchronized
    internal fun setSku(sku: Sku?) {
        if(skuFlow.value != sku) {
            previousSkuFlow.value = this.sku
            skuFlow.value = sku
        }
    }

    /**
     * Returns true when newSku falls in any of the four categories (TTLive, FullService, DIY,
     * CreditKarmaDIY) that the current sku does not. A null newSku gives false. Example: if the
     * current sku is full service but not DIY, a DIY newSku returns true.
     */
    private fun hasUpgradedSku(newSku: Sku?): Boolean {
        return (
            (!sku.isTTLive && newSku?.isTTLive == true) ||
                (!sku.isFullService && newSku?.isFullService == true) ||
                (!sku.isDIY && newSku?.isDIY == true) ||
                (!sku.isCreditKarmaDIY && newSku?.isCreditKarmaDIY == true)
            )
    }

    /**
     * ACTION_UPGRADE_SKU is matched against the widget action. SKU and PRODUCT_FAMILY are log and
     * metric keys. SET_PRODUCT_CALL names the timed customer interaction.
     */
    companion object {
        private const val ACTION_UPGRADE_SKU = "upgradeSku"
        private const val SKU = "sku"
        private const val PRODUCT_FAMILY = "productFamily"
        private const val SET_PRODUCT_CALL = "setProductCall"
    }
}
