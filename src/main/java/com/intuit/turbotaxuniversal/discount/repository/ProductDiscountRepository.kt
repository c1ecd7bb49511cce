/*
 * Keeps one pending discount code in memory and in a persistent store, and redeems it through the
 * product service once the user is signed in. A segment-pricing code is recorded, saved and
 * announced, then sent at once if signed in or later on a LoggedIn auth event. A PCode instead
 * drops any pending code and becomes the app's customer source. Construction starts a background
 * load from the store and an auth observer, and a flag guarded by the instance lock stops that
 * load from overwriting a code set or cleared meanwhile. Outcomes reach observers through
 * eventFlow, which clearEvent and logout reset to None.
 */
package com.intuit.turbotaxuniversal.discount.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface
import com.intuit.turbotaxuniversal.discount.store.ProductDiscountStoreInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The primary constructor takes the scope that runs the store writes, the store load and the auth
 * observer; every coroutine here is launched in it.
 */
class ProductDiscountRepository(
    private val service: ProductServiceInterface,
    private val taxConfig: TaxConfigInterface,
    private val authRepository: AuthRepositoryInterface,
    private val store: ProductDiscountStoreInterface,
    private val scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate,
    private val appConfigInterface: AppConfigInterface
) : ProductDiscountRepositoryInterface {

    // Injected variant that runs on its own supervised background scope.
    @Inject
    constructor(
        service: ProductServiceInterface,
        taxConfig: TaxConfigInterface,
        authRepository: AuthRepositoryInterface,
        store: ProductDiscountStoreInterface,
        loggingDelegate: ILoggingDelegate,
        appConfigInterface: AppConfigInterface
    ) : this(
        service,
        taxConfig,
        authRepository,
        store,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate,
        appConfigInterface
    )

    companion object {
        private const val LOG_KEY_DISCOUNT_CODE = "discount_code"

        private const val LOG_EVENT_SET_DISCOUNT_CODE = "set_discount_code"
        private const val LOG_EVENT_APPLY_DISCOUNT_CODE = "set_discount_code"
        private const val LOG_EVENT_GET_DISCOUNT_CODE_FROM_STORE = "get_discount_code_from_store"
        private const val LOG_EVENT_ADD_DISCOUNT_CODE_FROM_STORE = "add_discount_code_from_store"
        private const val LOG_EVENT_CLEAR_DISCOUNT_CODE_FROM_STORE = "clear_discount_code_from_store"
    }

    /**
     * As a StateFlow it holds only the latest event, and assigning a value equal to the current
     * one is not re-emitted; resetting to None through clearEvent lets an equal event be delivered
     * again.
     */
    override val eventFlow = MutableStateFlow<ProductDiscountRepositoryInterface.Event>(ProductDiscountRepositoryInterface.Event.None)

    /**
     * The pending segment code, or null when none; an empty code is treated as none when applying.
     */
    private var discountCode: String? = null

    // Saves and clears reach the store in the order they are called (a PCode's clear, then a link's discount).
    private val storeOrder = Mutex()

    // Set once a code is set or cleared, so a later load from the store does not overwrite it.
    private var discountCodeChanged = false

    private fun isLoggedIn() =
        authRepository.authorizationState == IdentityAuthorizationState.SignedIn

    /**
     * Both calls only launch coroutines and return at once, so a setDiscount made before the load
     * finishes relies on discountCodeChanged to keep its value.
     */
    init {
        loadDiscountCodeFromStore()
        observeAuthState()
    }

    override fun setDiscount(discount: ProductDiscountRepositoryInterface.Discount) {
        when (discount) {
            is ProductDiscountRepositoryInterface.Discount.SegmentPricing -> {
                applySegmentDiscount(discount)
            }

            is ProductDiscountRepositoryInterface.Discount.PCode -> {
                applyPCode(discount)
            }
        }
    }

    override fun clearEvent() {
        eventFlow.value = ProductDiscountRepositoryInterface.Event.None
    }

    private fun applySegmentDiscount(discount: ProductDiscountRepositoryInterface.Discount.SegmentPricing) {
        loggingDelegate.log(LogLevelType.info, LOG_EVENT_SET_DISCOUNT_CODE, mapOf(LOG_KEY_DISCOUNT_CODE to discount.code))
        // Code and flag change together under the same lock the store load checks.
        synchronized(this) {
            discountCode = discount.code
            discountCodeChanged = true
        }
        // UNDISPATCHED runs the coroutine on the caller's thread until it first suspends, so the
        // mutex is requested in call order; a clear issued right after this save waits behind it.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            storeOrder.withLock { store.saveDiscountCode(discount.code) }
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_ADD_DISCOUNT_CODE_FROM_STORE, mapOf(LOG_KEY_DISCOUNT_CODE to discount.code))
        }

        // Announced before any redemption attempt; the outcome callbacks later replace this event.
        eventFlow.value = ProductDiscountRepositoryInterface.Event.DiscountCodeReceived(discount.code)
        // When signed out the code stays pending until a LoggedIn auth event calls
        // tryToApplyDiscountCode.
        if (isLoggedIn()) {
            tryToApplyDiscountCode()
        }
    }

    private fun applyPCode(pCodeDiscount: ProductDiscountRepositoryInterface.Discount.PCode) {
        // Clearing first drops a pending segment code from memory and the store, so a PCode
        // replaces rather than joins it.
        clearDiscountCode()
        appConfigInterface.customerSource = pCodeDiscount.pCode
        eventFlow.value = ProductDiscountRepositoryInterface.Event.DiscountApplied(ProductDiscountRepositoryInterface.Discount.PCode(pCodeDiscount.pCode))
    }

    private fun clearDiscountCode() {
        val clearedCode: String?
        synchronized(this) {
            clearedCode = discountCode
            discountCode = null
            discountCodeChanged = true
        }
        // Launched undispatched for the same call-order guarantee as the save in
        // applySegmentDiscount.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { storeOrder.withLock { store.clear() } }
        // Logs the dropped code, which is null when nothing was pending.
        loggingDelegate.log(LogLevelType.info, LOG_EVENT_CLEAR_DISCOUNT_CODE_FROM_STORE, mapOf(LOG_KEY_DISCOUNT_CODE to clearedCode))
    }

    private fun loadDiscountCodeFromStore() {
        scope.launch {
            val loadedCode = store.loadDiscountCode()
            synchronized(this@ProductDiscountRepository) {
                // A set or clear made while the load was suspended wins, and the loaded value is
                // then discarded.
                if (!discountCodeChanged) {
                    discountCode = loadedCode
                }
            }
            if (!discountCode.isNullOrEmpty())
            {
                loggingDelegate.log(LogLevelType.info, LOG_EVENT_GET_DISCOUNT_CODE_FROM_STORE, mapOf(LOG_KEY_DISCOUNT_CODE to discountCode))
            }
        }
    }

    private fun observeAuthState() {
        // Auth events other than LoggedIn and LoggedOut are ignored; collection lasts as long as
        // scope.
        authRepository.authEvent.onEach {
            if (it == AuthEvent.LoggedIn) {
                tryToApplyDiscountCode()
            } else if (it == AuthEvent.LoggedOut) {
                onLogout()
            }
        }.launchIn(scope)
    }

    /**
     * Only the in-memory code and the event are reset here; the store is left as is.
     */
    private fun onLogout() {
        eventFlow.value = ProductDiscountRepositoryInterface.Event.None
        discountCode = null
    }

    private fun tryToApplyDiscountCode() {
        // An empty code becomes null, so nothing is sent when no usable code is pending.
        val code = discountCode?.let {
            it.ifEmpty { null }
        }

        code?.let { codeToApply ->
            val additionalInfo = mapOf(
                "component" to "Pricing",
                "eventId" to codeToApply,
                "event" to "applyDiscountCodeToUser"
            )
            // Sends the code with the current tax year; each outcome callback clears the pending
            // code, so a code is not resent after either result.
            service.addDiscountCode(
                codeToApply,
                taxConfig.currentTaxYear,
                { onApplyDiscountCodeSuccess(codeToApply, additionalInfo) },
                { onApplyDiscountCodeFailure(codeToApply, additionalInfo) },
                "Pricing"
            )
        }
    }

    /**
     * Clears before emitting, so observers see DiscountApplied only once the code has left memory
     * and the store write is queued; the event carries the captured code, not the field.
     */
    private fun onApplyDiscountCodeSuccess(discountCode: String, additionalInfo: Map<String, Any>) {
        loggingDelegate.log(LogLevelType.info, LOG_EVENT_APPLY_DISCOUNT_CODE, additionalInfo)
        clearDiscountCode()
        eventFlow.value = ProductDiscountRepositoryInterface.Event.DiscountApplied(
            ProductDiscountRepositoryInterface.Discount.SegmentPricing(
                discountCode
            )
        )
    }

    /**
     * A rejected code is dropped as well, so the next login does not retry it.
     */
    private fun onApplyDiscountCodeFailure(discountCode: String, additionalInfo: Map<String, Any>) {
        loggingDelegate.log(LogLevelType.error, LOG_EVENT_APPLY_DISCOUNT_CODE, additionalInfo)
        clearDiscountCode()
        eventFlow.value =
            ProductDiscountRepositoryInterface.Event.DiscountNotApplied(discountCode)
    }
}
