/*
 * Connects the price-preview widget manager to app state. When the repository is built, it starts
 * pushing into the manager the commerce voucher for each entitlement SKU. It also turns the
 * manager's cart results into a StateFlow that falls back to an empty cart on error. Finally, it
 * combines the current topic, cart and entitlement SKU into a PriceCart that tells the UI whether
 * to show the cart and the voucher. Both StateFlows start eagerly in the injected scope, so they
 * hold a value before anyone collects them.
 */
package com.intuit.fullservice.data.repository

import androidx.compose.runtime.Composable
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager
import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.EntitlementSku
import com.intuit.fullservice.data.models.PriceCart
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PriceCartWidgetRepository @Inject constructor(
    sandbox: ISandbox,
    val configuration: CompositeConfigInterface,
    uiRepository: UIOrchestrator,
    val scope: CoroutineScope,
    val entitlementSkuRepository: EntitlementSkuRepository,
    var widgetManager: PriceCartWidgetManager
) {
    
    /**
     * An empty cart serves as the starting state and as the substitute for any failed or
     * unrecognised result, so consumers always get a cart.
     */
    private val defaultFullCart: FullCart = FullCart(
        cartItems = mutableListOf(),
        subtotalFormatted = "",
        savings = 0.0,
        totalStrikeThroughPrice = 0.0
    )

    /**
     * Read once from the orchestrator; each topic change re-runs the priceCart combination below.
     */
    private val topic: StateFlow<Topic> = uiRepository.topic
    
    init {
        scope.launch{
            // collectLatest cancels an unfinished voucher update when a newer SKU arrives, so the
            // manager is left with the voucher for the latest SKU.
            entitlementSkuRepository.entitlementSku.collectLatest { entitlementSku ->
                widgetManager.setFSVoucher(
                    voucher = configuration.fullService.caasConfig.fsVoucher.getFsVoucherForCommerce(entitlementSku)
                )
            }
        }
    }
    @Composable
    fun GetPriceCartWidget(){
        // Rendering is delegated entirely to the widget manager's own composable.
        widgetManager.PriceCartComposable()
    }
    /**
     * mapLatest drops work on an older result when a newer one arrives, and Eagerly starts
     * collecting at once, so the value stays defaultFullCart until the first result.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val cart: StateFlow<FullCart> = widgetManager.fetchCart()
        .mapLatest { result: Result<FullCart, Any> ->
            when (result) {
                is Result.Success -> result.value
                is Result.Error -> {
                    // return the default value if there was an error
                    sandbox.loggingDelegate.log(
                        LogLevelType.error,
                        BaseLogEvent(
                            message = "PriceCartWidgetHandler",
                            eventName = "Error while fetching price cart",
                        ).eventName,

                        BaseLogEvent(
                            message = "PriceCartWidgetHandler",
                            eventName = "Error while fetching price cart",
                        ).logParams.plus(
                            exceptionToMap(result.error as Exception)
                                ?.plus(emptyMap<String, Any>()) ?: emptyMap()
                        )
                    )
                    // After logging the exception details, the error is absorbed and the empty
                    // cart is emitted instead of failing the flow.
                    defaultFullCart
                }
                else -> defaultFullCart
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, defaultFullCart)

    // emit a new price cart whenever topic, cart or entitlement SKU changes
    val priceCart: StateFlow<PriceCart> = combine(
        topic,
        cart,
        entitlementSkuRepository.entitlementSku
    ) { topic, cart, entitlementSku ->
        val shouldDisplayCart = PriceCart.shouldDisplayCart(
            topic = topic,
            cart = cart,
            entitlementSku = entitlementSku,
            blackListedRoute = configuration.app.blackListRoutes

        )
       // shouldDisplayCart is computed once and fed into the voucher check, so both flags come
       // from the same inputs.
       PriceCart(
            shouldShowCart = shouldDisplayCart,
            shouldDisplayVoucher = PriceCart.shouldDisplayVoucher(
                shouldDisplayCart = shouldDisplayCart,
                entitlementSku = entitlementSku,
                configuration.fullService.caasConfig
            ),
            cartContents = cart
        )
    }.stateIn(scope, SharingStarted.Eagerly, PriceCart())
}
