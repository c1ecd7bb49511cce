/*
 * Keeps the latest journey result for the tax home screen in stateFlow and derives the tile list
 * and next-best-action model from it. refresh sets Loading, publishes a LOADING widget state and
 * starts a timer, then asks the service for the journey. The service callbacks write Success or
 * Failure. Each value stored in stateFlow is collected in init, which rebuilds both derived flows
 * through the adapter factory and publishes CONTENT for Success or Failure. The timer turns a
 * Loading that lingers past the timeout into Failure. Logout clearing is handed to a strategy that
 * shares the same stateFlow.
 */
package com.intuit.turbotax.mobile.taxhome.repository.cjs

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.taxhome.interfaces.TaxHomeProviderInterface
import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.model.TileModel
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeAnalyticsData
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactoryInterface
import com.intuit.turbotax.mobile.taxhome.widget.TaxHomeWidgetRequest
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface
import com.intuit.turbotax.platform.common.repository.StateRepositoryStrategy
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.network.common.DataResource
import com.intuit.turbotax.platform.network.service.cjs.CustomerJourneyServiceInterface
import com.intuit.turbotax.platform.network.service.cjs.model.JourneyData
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TaxHomeCjsDataRepository(
    private val taxConfig: TaxConfigInterface,
    private val globalExperience: GlobalExperienceInterface,
    private val serviceProvider: Provider<CustomerJourneyServiceInterface>,
    private val tileModelAdapterFactory: TaxHomeModelAdapterFactoryInterface,
    private val widgetRequestPublisher: WidgetRequestPublisherInterface,
    private val taxHomeProvider: TaxHomeProviderInterface,
    authRepositoryInterface: AuthRepositoryInterface,
    private val scope: CoroutineScope,
    loggingDelegate: ILoggingDelegate
) : TaxHomeDataRepositoryInterface, RefreshableStateRepositoryInterface<DataResource<JourneyData>?> {

    /**
     * Injection path that builds its own scope on Dispatchers.Default with a SupervisorJob, so a
     * failing child coroutine does not cancel the scope or the stateFlow collector started in
     * init.
     */
    @Inject
    constructor(
        taxConfig: TaxConfigInterface,
        globalExperience: GlobalExperienceInterface,
        serviceProvider: Provider<CustomerJourneyServiceInterface>,
        tileModelAdapterFactory: TaxHomeModelAdapterFactoryInterface,
        widgetRequestPublisher: WidgetRequestPublisherInterface,
        taxHomeProvider: TaxHomeProviderInterface,
        authRepositoryInterface: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        taxConfig,
        globalExperience,
        serviceProvider,
        tileModelAdapterFactory,
        widgetRequestPublisher,
        taxHomeProvider,
        authRepositoryInterface,
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate
    )

    /**
     * Set by the most recent refresh; each new refresh cancels these before replacing them, so at
     * most one pending timeout belongs to this repository.
     */
    private var loadingStateTimeoutTask: TimerTask? = null
    private var loadingStateTimeoutTimer: Timer? = null

    /**
     * null means no refresh has produced a value yet; the update methods ignore null and Loading
     * and leave the derived flows unchanged.
     */
    override val stateFlow = MutableStateFlow<DataResource<JourneyData>?>(null)
    override val strategy: StateRepositoryStrategy<DataResource<JourneyData>?> =
        ClearOnLogoutStrategy(authRepositoryInterface, stateFlow, loggingDelegate)
    override val tileModelFlow = MutableStateFlow<List<TileModel>>(listOf())
    override val nextBestActionModelFlow = MutableStateFlow<NextBestActionModel?>(null)

    override val state: DataResource<JourneyData>?
        get() = stateFlow.value

    /**
     * Runs for the life of the scope. Because StateFlow skips values equal to the current one,
     * storing an equal result again does not rebuild the tiles.
     */
    init {
        stateFlow.onEach {
            updateTileModelFlow()
            updateNextBestActionFlow()
        }.launchIn(scope)
    }

    override fun refresh() {
        refresh(null)
    }

    override fun refresh(result: ((DataResource<JourneyData>?) -> Unit)?) {
        // LOADING is published and the timeout is armed before the request goes out, so even a
        // request that never calls back ends in Failure.
        widgetRequestPublisher.publishRequest(TaxHomeWidgetRequest.StateChanged(TaxHomeWidgetRequest.State.LOADING))
        stateFlow.value = DataResource.Loading
        // starting 20 sec timeout to force error state if there's still no response from CJS
        startTimeoutForErrorState()
        // If the provider yields null, no request is made, and only the timeout moves the state
        // out of Loading.
        serviceProvider.get()?.getJourney(taxYear = taxConfig.currentTaxYear,
                locale = globalExperience.locale,
                tkeRoutingInfo = taxHomeProvider.tkeRoutingInfo,
                ttoRoutingInfo = taxHomeProvider.ttoRoutingInfo,
                completion = { resource ->
                    resource.data?.let { data ->
                        stateFlow.value = DataResource.Success(data = data.data)
                    } ?: run {
                        // A completion without data is treated the same as a service failure, so
                        // the fallback dashboard tiles are shown.
                        stateFlow.value = DataResource.Failure(RuntimeException("No Journey data"))
                    }
                },
                failure = { failure ->
                    stateFlow.value = DataResource.Failure(failure.exception)
                },
                logComponent = TAG()
        )
    }

    /**
     * Joins each tile's beacon with a trailing semicolon; tiles with beacons "a" and "b" give
     * "a;b;". An empty tile list gives null, not "".
     */
    private fun getPageExperienceData() : String? {
        return tileModelFlow.value.takeIf { it.isNotEmpty() }?.fold("") { acc, next -> "$acc${next.beacon};" }
    }

    private fun getSku(): Sku {
        return taxHomeProvider.sku
    }

    private fun getDashboardProgressState(): String {
        return taxHomeProvider.dashboardState
    }

    /**
     * Built anew on each read, so it reflects the tiles and provider state at that moment.
     */
    override val commonAnalyticsData: TaxHomeAnalyticsData
        get() = TaxHomeAnalyticsData(getPageExperienceData(), getDashboardProgressState(), getSku())

    /**
     * Success maps the journey through the CJS adapter. Failure uses the dashboard adapter with a
     * null model to get fallback tiles. Both publish CONTENT, which ends the LOADING state
     * published by refresh.
     */
    private fun updateTileModelFlow() {
        when (val data = stateFlow.value) {
            is DataResource.Success -> {
                tileModelFlow.value = tileModelAdapterFactory.taxHomeCjsModelAdapter(model = data.data).tileModel
                widgetRequestPublisher.publishRequest(
                    TaxHomeWidgetRequest.StateChanged(TaxHomeWidgetRequest.State.CONTENT)
                )
            }
            is DataResource.Failure -> {
                tileModelFlow.value =tileModelAdapterFactory.taxHomeDashboardModelAdapter(model = null).tileModel
                widgetRequestPublisher.publishRequest(
                    TaxHomeWidgetRequest.StateChanged(TaxHomeWidgetRequest.State.CONTENT)
                )
            }
            else -> {}
        }
    }

    /**
     * Builds its own CJS adapter from the same Success data rather than sharing the one used for
     * tiles. Failure clears the action to null.
     */
    private fun updateNextBestActionFlow() {
        when (val data = stateFlow.value) {
            is DataResource.Success -> {
                nextBestActionModelFlow.value = tileModelAdapterFactory
                    .taxHomeCjsModelAdapter(model = data.data).nextBestActionModel
            }
            is DataResource.Failure -> {
                nextBestActionModelFlow.value = null
            }
            else -> {}
        }
    }

    /**
     * Cancelling first means a timer left over from an earlier refresh cannot fire against this
     * request's Loading state.
     */
    private fun startTimeoutForErrorState() {
        cancelLoadingStateTimeout()
        val timer = Timer().also { loadingStateTimeoutTimer = it }
        loadingStateTimeoutTask = object : TimerTask() {
            override fun run() {
                // The Failure is set on the Main dispatcher only if the state is still Loading at
                // that moment. If a response already replaced Loading, nothing changes, so a late
                // timeout never overwrites a result.
                if (stateFlow.value is DataResource.Loading) {
                    // TimerTask.run executes on the Timer's own thread, so the write is moved to
                    // Main; compareAndSet re-checks Loading there, because a response can arrive
                    // between the check above and this coroutine running.
                    scope.launch(Dispatchers.Main) {
                        stateFlow.compareAndSet(
                            DataResource.Loading,
                            DataResource.Failure(RuntimeException("Timeout while waiting for CJS load completion"))
                        )
                    }
                }
                // Each Timer owns one background thread; cancelling it after its single run lets
                // that thread end.
                timer.cancel()
            }
        }.also { task ->
            timer.schedule(task, TIMEOUT_SECONDS * 1000L)
        }
    }

    /**
     * Calling cancel again on an already cancelled task or timer has no further effect, so this is
     * harmless when the previous timeout has already fired.
     */
    private fun cancelLoadingStateTimeout() {
        loadingStateTimeoutTask?.cancel()
        loadingStateTimeoutTimer?.cancel()
    }

    companion object {
        /**
         * Scheduled as TIMEOUT_SECONDS * 1000L, so 20 gives a 20000 ms delay.
         */
        private const val TIMEOUT_SECONDS = 20
    }
}
