/*
 * Holds the dashboard load state for the tax home screen and derives tile models and analytics
 * data from it. refresh publishes a LOADING widget request, sets stateFlow to Loading, starts a
 * 20-second timer, and asks the TTO service for dashboard progress for the current tax year. The
 * service callbacks write Success or Failure into stateFlow. A collector started in init reacts to
 * each emission by rebuilding tileModelFlow through the adapter factory and publishing CONTENT. If
 * the state is still Loading when the timer fires, it is replaced by a timeout Failure.
 */
package com.intuit.turbotax.mobile.taxhome.repository.dashboard

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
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
import com.intuit.turbotax.platform.common.sku.toSku
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.common.DataResource
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel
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

class TaxHomeDashboardDataRepository(
    private val taxConfig: TaxConfigInterface,
    private val ttoServiceProvider: Provider<TTOServiceInterface>,
    private val tileModelAdapterFactory: TaxHomeModelAdapterFactoryInterface,
    private val widgetRequestPublisher: WidgetRequestPublisherInterface,
    authRepositoryInterface: AuthRepositoryInterface,
    private val scope: CoroutineScope,
    loggingDelegate: ILoggingDelegate
) : TaxHomeDataRepositoryInterface, RefreshableStateRepositoryInterface<DataResource<DashboardDataModel>?>
{
    /**
     * Builds its own scope on Dispatchers.Default with a SupervisorJob, so a failing child
     * coroutine does not cancel the collector launched in init.
     */
    @Inject
    constructor(
        taxConfig: TaxConfigInterface,
        ttoServiceProvider: Provider<TTOServiceInterface>,
        tileModelAdapterFactory: TaxHomeModelAdapterFactoryInterface,
        widgetRequestPublisher: WidgetRequestPublisherInterface,
        authRepositoryInterface: AuthRepositoryInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        taxConfig = taxConfig,
        ttoServiceProvider = ttoServiceProvider,
        tileModelAdapterFactory = tileModelAdapterFactory,
        widgetRequestPublisher = widgetRequestPublisher,
        authRepositoryInterface = authRepositoryInterface,
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate = loggingDelegate)

    companion object {
        // Converted in startTimeoutForErrorState: 20 * 1000L = 20000 ms.
        private const val TIMEOUT_SECONDS = 20
    }

    /**
     * Null means no load has been asked for yet; refresh moves it to Loading, then a callback or
     * the timeout sets Success or Failure.
     */
    override val stateFlow: MutableStateFlow<DataResource<DashboardDataModel>?> =
        MutableStateFlow(null)

    override val state: DataResource<DashboardDataModel>?
        get() = stateFlow.value

    /**
     * The strategy is given this same stateFlow instance, not a copy.
     */
    override val strategy: StateRepositoryStrategy<DataResource<DashboardDataModel>?> =
        ClearOnLogoutStrategy(authRepositoryInterface, stateFlow, loggingDelegate)

    /**
     * Stays empty until the first Success or Failure is collected; updateTileModelFlow replaces
     * the whole list each time.
     */
    override val tileModelFlow: MutableStateFlow<List<TileModel>> =
        MutableStateFlow(emptyList())

    override val nextBestActionModelFlow: MutableStateFlow<NextBestActionModel?> =
        MutableStateFlow(null)

    override fun refresh() = refresh(null)

    override fun refresh(result: ((DataResource<DashboardDataModel>?)->Unit)?) {

        widgetRequestPublisher.publishRequest(
            TaxHomeWidgetRequest.StateChanged(
                state = TaxHomeWidgetRequest.State.LOADING))

        // Set before the timer starts so the timer's check sees this refresh as pending; the
        // collector ignores Loading, so tiles keep their last value meanwhile.
        stateFlow.value = DataResource.Loading

        // Cancels any earlier timer first, so only the latest refresh's window can raise a
        // timeout.
        startTimeoutForErrorState()

        // If the provider returns null no request is sent, and the state stays Loading until the
        // timeout turns it into a Failure.
        ttoServiceProvider.get()?.dashboardProgress(
            taxYear = taxConfig.currentTaxYear,
            completion = {
                    res ->  stateFlow.value = DataResource.Success(res.data)
            },
            failure = {
                    err -> stateFlow.value = DataResource.Failure(err.exception)
            },
            logComponent = TAG(this))
    }

    init {
        // Because stateFlow is a StateFlow, an emission equal to the current value is skipped, and
        // a slow collector may only see the latest value.
        stateFlow.onEach {
            updateTileModelFlow()
        }.launchIn(scope)
    }

    /**
     * Joins each tile's beacon followed by a semicolon; beacons "a|VISITED" and "b|" give
     * "a|VISITED;b|;". Null while there are no tiles.
     */
    private val pageExperienceData: String?
        get() {
            return tileModelFlow.value.takeIf{it.isNotEmpty()}?.fold("") {
                current, result -> current + "${result.beacon};"
            }
        }

    /**
     * Only a Success with a non-null skuId yields a Sku; Loading, Failure or null give null.
     */
    private val sku: Sku?
        get() {
            return (state as? DataResource.Success)?.data?.skuId?.let{it.toSku()}
        }

    private val dashboardProgressState: String?
        get() {
            return (state as? DataResource.Success)?.data?.dashboardProgress
        }

    /**
     * Rebuilt on every read, so it reflects the current tiles and state.
     */
    override val commonAnalyticsData: TaxHomeAnalyticsData
        get() = TaxHomeAnalyticsData(
            pageExperienceData,
            dashboardProgressState,
            sku)

    /**
     * Success builds tiles from the loaded data and Failure builds them with null data; both
     * publish CONTENT. Loading or null state leaves tiles and the widget untouched.
     */
    private fun updateTileModelFlow() {
        (state as? DataResource.Success)?.let {
            tileModelFlow.value = tileModelAdapterFactory.taxHomeDashboardModelAdapter(it.data).let {
                it.tileModel
            }

            widgetRequestPublisher.publishRequest(
                TaxHomeWidgetRequest.StateChanged(
                    state = TaxHomeWidgetRequest.State.CONTENT)
            )
        } ?: (state as? DataResource.Failure)?.let {
            tileModelFlow.value = tileModelAdapterFactory.taxHomeDashboardModelAdapter(null).let { it.tileModel }

            widgetRequestPublisher.publishRequest(
                TaxHomeWidgetRequest.StateChanged(
                    state = TaxHomeWidgetRequest.State.CONTENT)
            )
        }
    }

    // Timeout checker that verifies that state flow emitted a success or failure while loading
    private var loadingStateTimeoutTask: TimerTask? = null
    private var loadingStateTimeoutTimer: Timer? = null

    private fun startTimeoutForErrorState() {
        cancelLoadingStateTimeout()

        // A new Timer, which runs its own background thread, is made for each refresh and kept so
        // the next refresh can stop it.
        val timer = Timer().also { loadingStateTimeoutTimer = it }
        val timerTask = object : TimerTask() {
            override fun run() {
                // Only a refresh still in Loading when the Failure is set on the Main dispatcher
                // becomes a Failure; a Success or Failure that arrived in time is left alone.
                if (state is DataResource.Loading) {
                    scope.launch(Dispatchers.Main) {
                        stateFlow.compareAndSet(DataResource.Loading, DataResource.Failure(
                            RuntimeException("Timeout while waiting for dashboard load completion")))
                    }
                }
                // Cancelling the timer from its own one-shot task lets its thread end once this
                // run returns.
                timer.cancel()
            }
        }

        // With TIMEOUT_SECONDS = 20 this schedules a single run after 20000 ms.
        val delayMillis = TIMEOUT_SECONDS * 1000L
        timer.schedule(timerTask, delayMillis)
        loadingStateTimeoutTask = timerTask
    }

    /**
     * Stops both the pending task and its timer; before the first refresh both are null and
     * nothing happens.
     */
    private fun cancelLoadingStateTimeout() {
        loadingStateTimeoutTask?.cancel()
        loadingStateTimeoutTimer?.cancel()
    }
}
