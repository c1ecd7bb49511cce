/*
 * Keeps a count of cart items that have a usable remaining balance, and uses that count with
 * feature, config, A/B test and entitlement checks to decide whether the overflow menu offers
 * price preview. Creating the repository starts collecting cart fetch results in the given scope,
 * and each result replaces the count in a state flow that starts at 0. isPricePreviewEnabled reads
 * only the current count, so a call made before the first cart result sees 0 and returns false.
 */
package com.intuit.turbotaxuniversal.overflow.repoository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager
import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.hasDelegatePrep
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class RedesignedNavRepository(
    private val configurationInterface: ConfigurationInterface,
    private val abTestInterface: ABTestInterface,
    private val entitlementInterface: EntitlementSkuManagerInterface,
    private val priceCartWidgetManager: PriceCartWidgetManager,
    private val featureRepository: FeatureRepositoryInterface,
    coroutineScope: CoroutineScope,
) : RedesignedNavRepositoryInterface {
    override val cartCountFlow = MutableStateFlow(0)

    /**
     * Builds its own scope on the Default dispatcher with a SupervisorJob, so a failing child does
     * not cancel the others in the scope, and the handler logs uncaught exceptions through the
     * delegate.
     */
    @Inject
    constructor(
        configurationInterface: ConfigurationInterface,
        abTestInterface: ABTestInterface,
        entitlementInterface: EntitlementSkuManagerInterface,
        priceCartWidgetManager: PriceCartWidgetManager,
        featureRepository: FeatureRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
    ) : this(
        configurationInterface = configurationInterface,
        abTestInterface = abTestInterface,
        entitlementInterface = entitlementInterface,
        priceCartWidgetManager = priceCartWidgetManager,
        featureRepository = featureRepository,
        coroutineScope = CoroutineScope(
            Dispatchers.Default + SupervisorJob() +
                CoroutineExceptionHandler { context, exception ->
                    loggingDelegate.logWithEmptyEvents(
                        LogLevelType.error,
                        "$context, exception occurred in = " + exception.stackTraceToString()
                    )
                }),
    )

    init {
        coroutineScope.launch {
            // collectLatest drops work on an older cart result when a newer one arrives, and any
            // result other than Success sets the count to 0.
            priceCartWidgetManager
                .fetchCart()
                .collectLatest { cartResult ->
                    // Count cart items with a displayable, non-negative remaining balance
                    cartCountFlow.emit(
                        when (cartResult) {
                            is Result.Success -> cartResult.value.cartItems.count {
                                // Example: items with (formatted "5", balance 5.0), (formatted
                                // "-", balance 3.0) and (formatted null, balance 2.0) give a count
                                // of 1. An item with a formatted value but a null numeric balance
                                // is treated as 0.0 and counted.
                                cartItem ->
                                val aDeadPrice = "-"
                                cartItem.remainingBalanceFormatted != null &&
                                    cartItem.remainingBalanceFormatted != aDeadPrice &&
                                    (cartItem.remainingBalance ?: 0.0) >= 0.0
                            }
                            else -> 0
                        }
                    )
                }
        }
    }

    /**
     * The checks run in order and stop at the first one that decides. A disabled feature, a count
     * of zero or less, or a disabled config flag each return false. Only when the A/B test returns
     * true does the result depend on entitlements, and then it is true unless the user has
     * delegate prep.
     */
    override suspend fun isPricePreviewEnabled(): Boolean {
        return when {
            featureRepository.isEnabled(Feature.RedesignedNav).not() -> false
            cartCountFlow.value <= 0 -> false
            configurationInterface.featureFlag
                .isRedesignedNavOverflowPricePreviewEnabled.not() -> false
            abTestInterface.redesignedNavOverflowTest(TAG(this)) == true ->
                entitlementInterface.hasDelegatePrep().not()
            else -> false
        }
    }
}
