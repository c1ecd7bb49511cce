/*
 * Builds one shared price-cart widget from a host sandbox and exposes its cart data and Compose
 * screens. The constructor wires a configuration chosen by server environment, an API client, the
 * cart, discount and update repositories, an orchestrator over them, analytics and two view
 * models, all sharing one coroutine scope. Callers must call createInstance before reading
 * instance. Cart data flows from the orchestrator through PricePreviewViewModel's cart state into
 * CartDisplay, which picks an error, loading, empty or preview screen. Discount actions go through
 * PriceDiscountViewModel and report results as snackbars, and onDestroy cancels the shared scope.
 */
package com.intuit.cgcommerce.pricepreview

import android.content.Context
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.config.CommerceConfig
import com.intuit.cgcommerce.pricepreview.config.E2EEnvironmentConfigConstant
import com.intuit.cgcommerce.pricepreview.config.ProdEnvironmentConfigConstant
import com.intuit.cgcommerce.pricepreview.config.StaticConfigInterface
import com.intuit.cgcommerce.pricepreview.models.CartState
import com.intuit.cgcommerce.pricepreview.models.CartUIItem
import com.intuit.cgcommerce.pricepreview.models.CommerceScreenType
import com.intuit.cgcommerce.pricepreview.models.FSVoucher
import com.intuit.cgcommerce.pricepreview.models.FullCartUI
import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.models.SnackBarMessage
import com.intuit.cgcommerce.pricepreview.network.CommerceWidgetApiFactoryImpl
import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import com.intuit.cgcommerce.pricepreview.repository.AnalyticsRepository
import com.intuit.cgcommerce.pricepreview.repository.CommerceDiscountRepositoryImpl
import com.intuit.cgcommerce.pricepreview.repository.CommerceOrchestratorRepository
import com.intuit.cgcommerce.pricepreview.repository.CommerceOrchestratorRepositoryImpl
import com.intuit.cgcommerce.pricepreview.repository.CommercePriceCartRepository
import com.intuit.cgcommerce.pricepreview.repository.CommercePriceCartRepositoryImpl
import com.intuit.cgcommerce.pricepreview.repository.CommerceUpdateCartRepositoryImpl
import com.intuit.cgcommerce.pricepreview.ui.PriceDiscountViewModel
import com.intuit.cgcommerce.pricepreview.ui.PricePreviewViewModel
import com.intuit.cgcommerce.pricepreview.ui.composable.FbpPricePreviewDisplay
import com.intuit.cgcommerce.pricepreview.ui.composable.MainErrorScreen
import com.intuit.cgcommerce.pricepreview.ui.composable.ManageDiscountScreen
import com.intuit.cgcommerce.pricepreview.ui.composable.PricePreviewDisplay
import com.intuit.cgcommerce.pricepreview.ui.composable.common.AppTheme
import com.intuit.cgcommerce.pricepreview.ui.composable.common.LoadingScreen
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ThemeConverter
import com.intuit.cgcommerce.pricepreview.utils.platform.collectAsStateLifeCycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The constructor is private, so instances come only from createInstance in the companion object.
 */
class PriceCartWidgetManager private constructor(
    val sandbox: ISandbox,
    context: Context,
    val currentTaxYear: Int
) {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings. This scope is
     * handed to the config, every repository and analytics, so cancelling it in onDestroy stops
     * all of their launched work.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Property initializers run top to bottom, so this must stay above apiClient, which reads
     * commerceConfig.staticConfig for its base URL.
     */
    private val commerceConfig =
        CommerceConfig(sandbox, currentTaxYear, providesStaticConfiguration(sandbox), sandbox.contextDelegate.hostAppInfo.locale, coroutineScope)

    private val apiClient = provideApiFactory(sandbox).provideCgCommerceApi(commerceConfig.staticConfig.CG_COMMERCE_API_URL)
    private val updateCartRepository = CommerceUpdateCartRepositoryImpl(sandbox, coroutineScope)
    private val discountRepository = CommerceDiscountRepositoryImpl(Dispatchers.IO, apiClient, commerceConfig, sandbox, coroutineScope)
    private val priceCartRepository: CommercePriceCartRepository = CommercePriceCartRepositoryImpl(Dispatchers.IO, apiClient, commerceConfig, context, sandbox, coroutineScope)
    /**
     * fetchCart goes through this orchestrator, which receives the same update, cart and discount
     * repository instances that the discount view model below also uses.
     */
    private val orchestratorRepository: CommerceOrchestratorRepository = CommerceOrchestratorRepositoryImpl(
        updateCartRepository, priceCartRepository, discountRepository, commerceConfig, sandbox, coroutineScope
    )
    private val analyticsRepository = AnalyticsRepository(coroutineScope, sandbox, priceCartRepository)
    /**
     * This view model drives PriceCartComposable and CartDisplay.
     */
    private val viewModel = PricePreviewViewModel(orchestratorRepository, sandbox, commerceConfig)
    /**
     * This view model is used only by ShowManageDiscountScreen.
     */
    private val discountViewModel = PriceDiscountViewModel(
        priceCartRepository, discountRepository, sandbox
    )

    /**
     * The voucher is stored in the config object that all repositories share.
     */
    fun setFSVoucher(voucher: FSVoucher) {
        commerceConfig.setFSVoucher(voucher)
    }

    companion object {
        /**
         * Holds the most recently created manager.
         */
        private lateinit var widgetManager: PriceCartWidgetManager
        val instance: PriceCartWidgetManager
            get() {
                // Reading instance before any createInstance call throws a plain Exception.
                if (!this::widgetManager.isInitialized) throw Exception("Need to call createInstance")
                return widgetManager
            }

        /**
         * Each call builds a new manager and overwrites the stored one, so instance returns the
         * latest. The earlier manager's scope is not cancelled here.
         */
        fun createInstance(sandbox: ISandbox, context: Context, currentTaxYear: Int): PriceCartWidgetManager {
            widgetManager = PriceCartWidgetManager(sandbox, context, currentTaxYear)
            return widgetManager
        }
    }

    private fun provideApiFactory(sandbox: ISandbox) = CommerceWidgetApiFactoryImpl(sandbox)
    /**
     * Environment.PROD selects the production constants; every other environment selects the E2E
     * constants.
     */
    private fun providesStaticConfiguration(sandbox: ISandbox): StaticConfigInterface =
        if (sandbox.contextDelegate.serverInfo.environment == Environment.PROD)
            ProdEnvironmentConfigConstant else E2EEnvironmentConfigConstant

    val isShouldDisplayPriceCart: Boolean get() = commerceConfig.isShouldDisplayPriceCart

    /**
     * When the config says the cart should not be shown, the orchestrator is skipped and a new
     * flow already holding Result.Empty is returned on each call.
     */
    fun fetchCart(): StateFlow<Result<FullCart, Any>> {
        return if (commerceConfig.isShouldDisplayPriceCart)
            orchestratorRepository.fetchCart()
        else
            MutableStateFlow(Result.Empty)
    }

    /**
     * Skips both the display check and the orchestrator and suspends until the cart repository
     * returns its result.
     */
    suspend fun fetchFromServer(): Result<FullCart, Any> {
        return priceCartRepository.fetchFromServer()
    }

    fun getPriceCartFragment(appTheme: AppTheme = AppTheme.TURBOTAX_THEME, cartState: CartState = CartState.ESTIMATE): PriceCartFragment {
        return PriceCartFragment(cartState, appTheme)
    }

    /**
     * ThemeConverter applies appTheme to everything composed inside, including the scaffold and
     * its snackbar host.
     */
    @Composable
    fun PriceCartComposable(appTheme: AppTheme = AppTheme.TURBOTAX_THEME, cartState: CartState = CartState.ESTIMATE) = ThemeConverter(appTheme) {
        val snackBarHostState = remember { SnackbarHostState() }
        val scaffoldState = rememberScaffoldState(
            snackbarHostState = snackBarHostState
        )
        // Keyed on cartState, so a new state reruns all three calls in this order: rendering
        // start, data refresh, then status update.
        LaunchedEffect(viewModel, cartState) {
            viewModel.onStartScreenRendering()
            viewModel.refreshData()
            viewModel.setCurrentStatus(cartState)
        }
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = {
                SnackbarHost(
                    hostState = snackBarHostState,
                    snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
                )
            },
            content = {
                val cart = viewModel.cart.collectAsStateLifeCycle()
                CartDisplay(cart.value)
            }
        )
    }

    @Composable
    private fun CartDisplay(fullCartUI: FullCartUI) {
        // onErrorScreenRendering runs directly during composition, so it fires on every
        // recomposition while the error branch is shown. onScreenRendered below runs in a
        // SideEffect, after each successful composition of the non-empty branch.
        when (fullCartUI.result) {
            is CartUIItem.Error -> {
                MainErrorScreen { viewModel.retryDataFetch() }
                viewModel.onErrorScreenRendering()
            }
            is CartUIItem.LoadingCartUIItem -> LoadingScreen()
            else -> {
                // A non-error, non-loading result with no cart items shows only the no-items text
                // and skips the rendered callback.
                if (fullCartUI.cartItems.isEmpty()) Text(
                    text = stringResource(id = R.string.no_items_in_cart)
                ) else {
                    SideEffect {
                        viewModel.onScreenRendered()
                    }
                    // rememberSaveable keeps the chosen screen across configuration changes. It
                    // starts at PRICE_PREVIEW, and any other value draws nothing in this branch.
                    val currentScreen = rememberSaveable { mutableStateOf(CommerceScreenType.PRICE_PREVIEW) }
                    if (currentScreen.value == CommerceScreenType.PRICE_PREVIEW) {
                        // isFbp picks the FBP preview layout over the standard one.
                        if (fullCartUI.isFbp)
                            ShowFbpPricePreviewScreen(cart = fullCartUI)
                        else
                            ShowPricePreviewScreen(cart = fullCartUI)
                    }
                }
            }
        }
    }

    @Composable
    fun ShowPricePreviewScreen(cart: FullCartUI) {
        PricePreviewDisplay(cart = cart)
    }

    @Composable
    fun ShowFbpPricePreviewScreen(cart: FullCartUI) {
        FbpPricePreviewDisplay(cart = cart)
    }

    /**
     * The caller supplies the coroutine scope and scaffold state that displaySnackBar uses to show
     * discount results.
     */
    @Composable
    fun ShowManageDiscountScreen(
        coroutineScope: CoroutineScope,
        scaffoldState: ScaffoldState,
        isShowBackButtonOnManageDiscountScreen: Boolean,
        onBackButtonClick: () -> Unit
    ) {
        // The context is read during composition so the callbacks below can resolve snackbar
        // strings later, outside composition.
        val context = LocalContext.current
        // The back handler clears any text field error before running the caller's
        // onBackButtonClick. Apply and toggle pass displaySnackBar as the callback that reports
        // their outcome.
        ManageDiscountScreen(
            viewModel = discountViewModel,
            onBackButtonClick = {
                discountViewModel.clearTextFieldError()
                onBackButtonClick()
            },
            onAddCodeBtnClick = { discountViewModel.onAddCodeBtnClicked() },
            onApplyBtnClick = { discountCode ->
                discountViewModel.applyDiscount(discountCode) { snackBarMessage ->
                    displaySnackBar(coroutineScope, scaffoldState, snackBarMessage, context)
                }
            },
            onValueChange = { discountViewModel.clearTextFieldError() },
            onToggleDiscount = { code, enabledState ->
                discountViewModel.toggleDiscount(code, enabledState) { snackBarMessage ->
                    displaySnackBar(coroutineScope, scaffoldState, snackBarMessage, context)
                }
            },
            onRetryClicked = { discountViewModel.retryGetDiscount() },
            isShowBackButtonOnManageDiscountScreen = isShowBackButtonOnManageDiscountScreen,
        )
    }

    /**
     * showSnackbar suspends until the snackbar is dismissed, so it is launched on the caller's
     * scope instead of blocking the callback.
     */
    private fun displaySnackBar(
        coroutineScope: CoroutineScope,
        scaffoldState: ScaffoldState,
        snackBarMessage: SnackBarMessage,
        context: Context
    ) {
        coroutineScope.launch {
            // stringResource is a format resource, and value fills its format argument.
            scaffoldState.snackbarHostState.showSnackbar(
                context.getString(
                    snackBarMessage.stringResource,
                    snackBarMessage.value
                )
            )
        }
    }

    /**
     * After cancel, the shared scope cannot start new coroutines, so this manager's repositories
     * and view models that use it stop working. A fresh createInstance call is needed to get a
     * working manager.
     */
    fun onDestroy() {
        coroutineScope.cancel()
    }
}
