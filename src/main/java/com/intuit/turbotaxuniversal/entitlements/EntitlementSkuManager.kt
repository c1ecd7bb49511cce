/*
 * Exposes the user's current SKU and entitlement state by passing reads through to the SKU state
 * and upgrade repositories, and answers feature-entitlement checks through the variability service
 * under a timeout. At construction it subscribes to entitlement updates, SKU changes and shell
 * product changes. It re-emits the first two as signals on entitlementsFlow and calls refresh when
 * a product id appears. Each refresh calls the entitlement client first, when the SDK flag is on,
 * and then the SKU state repository. It also registers itself as an app-data handler so the shell
 * can request feature set codes, which are delivered on the main thread.
 */
package com.intuit.turbotaxuniversal.entitlements

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.mobile.platform.entitlement.entitlementService.GetEntitlementsQuery
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface
import com.intuit.mobile.platform.entitlement.repository.Result
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface
import com.intuit.turbotax.mobile.tto.player.TtoPlayerCoordinator
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.getDisplayName
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAppDataDelegate
import com.intuit.turbotaxuniversal.model.UpgradeType
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuUpgradeRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The primary constructor takes the coroutine scope directly, and every listener, refresh and data
 * request launched by this class runs in that scope.
 */
class EntitlementSkuManager(
    private val featureFlagConfig: FeatureFlagConfigInterface,
    private val entitlementClientProvider: Lazy<EntitlementClientInterface>,
    private val variability: VariabilityInterface,
    private val skuStateRepository: SkuStateRepositoryInterface,
    private val skuUpgradeRepository: SkuUpgradeRepositoryInterface,
    private val shellProductIdRepository: ShellProductIdRepositoryInterface,
    private val shellProductRepository: ShellProductRepositoryInterface,
    val userSkuSelectionRepository: UserSkuSelectionRepositoryInterface,
    private val authManager: AuthRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val coroutineScope: CoroutineScope,
) : EntitlementSkuManagerInterface, TTMobileShellAppDataHandler {

    /**
     * Parameter order differs from the primary constructor: userSkuSelectionRepository comes fifth
     * here but eighth there, and the forwarding call reorders it. The built scope uses the IO
     * dispatcher and a SupervisorJob, so one failed child coroutine does not cancel the others.
     * Its exception handler logs any uncaught exception with its stack trace.
     */
    @Inject
    constructor(
        featureFlagConfig: FeatureFlagConfigInterface,
        entitlementClient: Lazy<EntitlementClientInterface>,
        variability: VariabilityInterface,
        skuStateRepository: SkuStateRepositoryInterface,
        userSkuSelectionRepository: UserSkuSelectionRepositoryInterface,
        skuUpgradeRepository: SkuUpgradeRepositoryInterface,
        shellProductIdRepository: ShellProductIdRepositoryInterface,
        shellProductRepository: ShellProductRepositoryInterface,
        authManager: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        featureFlagConfig,
        entitlementClient,
        variability,
        skuStateRepository,
        skuUpgradeRepository,
        shellProductIdRepository,
        shellProductRepository,
        userSkuSelectionRepository,
        authManager,
        loggingDelegate,
        CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { context, exception ->
            loggingDelegate.logWithEmptyEvents(
                LogLevelType.error,
                "$context, exception occurred in = ${exception.stackTraceToString()}"
            )
        })
    )

    private val entitlementClient: EntitlementClientInterface
        get() = entitlementClientProvider.get()

    /**
     * Computed from the current SKU on each read, so it follows SKU changes without any caching.
     */
    override val entitlementDisplayName: String
        get() {
            return sku.getDisplayName()
        }

    override val sku: Sku
        get() = skuStateRepository.sku

    override val originalSku: Sku?
        get() = skuStateRepository.originalSku

    /**
     * Captured once during construction, unlike previousSkuFlow and selectedUserSkuFlow, which
     * re-read the repository on every access.
     */
    override val skuFlow: StateFlow<Sku?> = skuStateRepository.skuFlow

    override val originalSkuFlow: StateFlow<Sku?> = skuStateRepository.originalSkuFlow

    override val previousSkuFlow: StateFlow<Sku?>
        get() = skuStateRepository.previousSkuFlow

    override val skuUpgradeFlow: SharedFlow<UpgradeType>
        get() = skuUpgradeRepository.skuUpgradeFlow

    override val previousSku: Sku?
        get() = skuStateRepository.previousSku

    override val selectedUserSkuFlow: StateFlow<Sku?>
        get() = skuStateRepository.selectedUserSkuFlow

    override val selectedUserSku: Sku?
        get() = skuStateRepository.selectedUserSku

    /**
     * Has no replay and no buffer. A signal emitted while nobody is collecting is dropped, and
     * emit suspends until current collectors take it.
     */
    override val entitlementsFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Read once during construction from the entitlement client.
     */
    override val entitlementServiceDown: StateFlow<Boolean> = entitlementClient.entitlementServiceDown

    /**
     * entitlementsFlow is declared above this block, so it is already initialized when the
     * collectors that emit into it are launched.
     */
    init {
        entitlementClient.entitlementUpdated.onEach {
            entitlementsFlow.emit(Unit)
        }.launchIn(coroutineScope)

        skuStateRepository.skuFlow.onEach {
            entitlementsFlow.emit(Unit)
        }.launchIn(coroutineScope)

        // A null product id is ignored and any non-null id triggers a refresh. If this flow and
        // the product id flow below both emit, two refreshes are launched.
        shellProductRepository.stateFlow.onEach { productId ->
            if (productId != null) {
                refresh()
            }
        }.launchIn(coroutineScope)

        shellProductIdRepository.stateFlow.onEach { productId ->
            if (productId != null) {
                refresh()
            }
        }.launchIn(coroutineScope)

        // Registers this instance while it is still being constructed, so the delegate can call
        // getData as soon as it holds the reference.
        TTMAppDataDelegate.register(this)
    }

    /**
     * Launched on the class scope and returns at once. The SKU state repository is refreshed even
     * when the entitlement SDK flag is off.
     */
    override fun refresh() {
        coroutineScope.launch {
            if (featureFlagConfig.isEntitlementSDKEnabled) {
                entitlementClient.refresh()
            }
            skuStateRepository.refresh()
        }
    }

    /**
     * The completion goes only to the entitlement client. When the SDK flag is off, nothing in
     * this method invokes it.
     */
    override fun refresh(completion: ((Result) -> Unit)?) {
        coroutineScope.launch {
            if (featureFlagConfig.isEntitlementSDKEnabled) {
                entitlementClient.refresh(completion)
            }
            skuStateRepository.refresh()
        }
    }

    override fun clear() {
        skuStateRepository.clear()
    }

    /**
     * Only the SignedIn state counts. Every other authorization state makes the feature checks
     * below return false.
     */
    private val isUserLoggedIn: Boolean
        get() = authManager.authorizationState == IdentityAuthorizationState.SignedIn


    /**
     * Retrieves the entitlement data from the entitlement client.
     *
     * @return The entitlement response of the entitlement client.
     */
    override val entitlementsData: GetEntitlementsQuery.Entitlement?
        get() = entitlementClient.getEntitlementResponse()

    /**
     * Checks run in this order: a signed-out user gives false, then a disabled SDK flag gives
     * false. Otherwise the variability decision for the feature value and current SKU id is cast
     * to Boolean, and any exception, including a non-Boolean result that fails the cast, gives
     * false. If 3000 ms pass first, the timeout yields null, which is logged and turned into
     * false. For example, a signed-in user with the SDK on and a decision of true gets true.
     */
    override suspend fun isFeatureEnabled(entitlementFeature: EntitlementFeatureCode): Boolean {
        return withTimeoutOrNull(FEATURE_CHECK_TIME_OUT_IN_MILLIS) {
            if (!isUserLoggedIn) return@withTimeoutOrNull false

            if (featureFlagConfig.isEntitlementSDKEnabled) {
                return@withTimeoutOrNull try {
                    (variability.getVariabilityDecision(
                        entitlementFeature.value,
                        sku.id.toString()
                    ) as Boolean)

                } catch (exception: Exception) {
                    false
                }
            }

            false
        } ?: run {
            loggingDelegate.logWithEmptyEvents(
                LogLevelType.error,
                "TimeoutCancellationException occurred. Failed to check feature: ${entitlementFeature.name} within ${FEATURE_CHECK_TIME_OUT_IN_MILLIS} seconds."
            )
            false
        }
    }

    /**
     * Follows the same steps as isFeatureEnabled, but passes the whole list's value codes to the
     * variability service in a single call.
     */
    override suspend fun isFeatureListEnabled(entitlementFeatureList: List<EntitlementFeatureCode>): Boolean {
        return withTimeoutOrNull(FEATURE_CHECK_TIME_OUT_IN_MILLIS) {
            if (!isUserLoggedIn) return@withTimeoutOrNull false

            if (featureFlagConfig.isEntitlementSDKEnabled) {
                return@withTimeoutOrNull try {
                    (variability.isFeaturesEnabled(
                        entitlementFeatureList.map { it.value },
                        sku.id.toString()
                    ) as Boolean)

                } catch (exception: Exception) {
                    false
                }
            }

            false
        } ?: run {
            loggingDelegate.logWithEmptyEvents(
                LogLevelType.error,
                "TimeoutCancellationException occurred. Failed to check feature: $entitlementFeatureList within ${FEATURE_CHECK_TIME_OUT_IN_MILLIS} seconds."
            )
            false
        }
    }

    /**
     * Follows the same steps again, delegating to the variability service's any-feature check with
     * the list's value codes and the current SKU id.
     */
    override suspend fun isAnyFeatureEnabled(entitlementFeatureList: List<EntitlementFeatureCode>): Boolean {
        return withTimeoutOrNull(FEATURE_CHECK_TIME_OUT_IN_MILLIS) {
            if (!isUserLoggedIn) return@withTimeoutOrNull false

            if (featureFlagConfig.isEntitlementSDKEnabled) {
                return@withTimeoutOrNull try {
                    (variability.isAnyFeatureEnabled(
                        entitlementFeatureList.map { it.value },
                        sku.id.toString()
                    ) as Boolean)

                } catch (exception: Exception) {
                    false
                }
            }

            false
        } ?: run {
            loggingDelegate.logWithEmptyEvents(
                LogLevelType.error,
                "TimeoutCancellationException occurred. Failed to check feature: $entitlementFeatureList within ${FEATURE_CHECK_TIME_OUT_IN_MILLIS} seconds."
            )
            false
        }
    }

    override fun canHandleAppDataRequest(data: Map<String, Any>, context: Map<String, Any>): Boolean {
        // Matches against the map's values, not its keys, so this is true only when some entry's
        // value equals the text FEATURE_SET_CODES.
        return data?.containsValue("FEATURE_SET_CODES") ?: false
    }

    override fun getData(data: Map<String, Any?>?, context: Map<String, Any>?, callback: ICompletionCallback<Any>?) {
        // With the SDK flag off, the callback succeeds with an empty list instead of failing.
        if (!featureFlagConfig.isEntitlementSDKEnabled) {
            callback?.onSuccess(emptyList<String>())
            return
        }

        // A missing or non-String request becomes null, does not match below, and ends in the
        // unhandled-request failure.
        val request = data?.get("request") as? String
        // A request is accepted only if it equals the first key of the coordinator's
        // FEATURE_SET_CODE_REQUEST map.
        if (request == TtoPlayerCoordinator.FEATURE_SET_CODE_REQUEST.keys.first()) {
            coroutineScope.launch {
                // The SKU is read when the coroutine runs, not when getData was called.
                val result: List<String> = entitlementClient.getEntitledFeatureSetCodes(sku.id.toString())

                // The fetch runs on the IO scope, but the callback is switched to the main thread
                // before it is invoked.
                withContext(Dispatchers.Main) {
                    callback?.onSuccess(result)
                }
            }
        } else {
            callback?.onFailure(
                AppShellError(
                    "com.intuit.appshell.widget",
                    AppShellErrorCodes.WidgetErrorCode.DataError.value,
                    "Unhandled data request: $request"
                )
            )
        } ?: callback?.onFailure(
            AppShellError(
                "com.intuit.appshell.widget",
                AppShellErrorCodes.WidgetErrorCode.DataError.value,
                "Invalid data request"
            )
        )
    }

    companion object {
        /**
         * 3000 ms, or 3 seconds, shared as the timeout by all three feature checks.
         */
        private const val FEATURE_CHECK_TIME_OUT_IN_MILLIS = 3000L
    }
}
