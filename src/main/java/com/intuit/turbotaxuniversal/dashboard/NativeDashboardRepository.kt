/*
 * Loads dashboard progress for the current tax year and publishes it through one LiveData as
 * Loading, Success or Failure. Success needs two separate signals: the service callback storing
 * the data model, and the app data provider reporting that the dashboard can be presented. Each
 * signal calls continueOnLoadCompletion, so whichever arrives second posts Success. Each load also
 * starts a Timer that posts Failure if the value is still Loading after the configured number of
 * seconds, and a Failure already seen blocks a later Success. Loading starts when the LiveData
 * gains an active observer while signed in. Whether the price-increase alert shows depends on a
 * config flag and a dismissed flag in preferences.
 */
package com.intuit.turbotaxuniversal.dashboard

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardDataProviderInterface
import com.intuit.turbotax.mobile.dashboard.mobileShell.DashboardPerformanceTrackerInterface
import com.intuit.turbotax.mobile.dashboard.model.DashboardAlert
import com.intuit.turbotax.mobile.dashboard.model.DashboardModelFactory
import com.intuit.turbotax.mobile.dashboard.model.DashboardModelInterface
import com.intuit.turbotax.mobile.dashboard.repository.IDashboardRepository
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.common.DataResource
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface
import com.intuit.turbotax.platform.network.service.tto.postLogin.model.DashboardDataModel
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import java.util.Timer
import java.util.TimerTask
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class NativeDashboardRepository(
    private val context: Context,
    private val ttoServiceProvider: Provider<TTOServiceInterface>,
    private val performanceTracker: DashboardPerformanceTrackerInterface,
    private val preferencesStore: PreferencesStoreInterface,
    private val appDataProvider: DashboardDataProviderInterface,
    private val dashboardConfiguration: NativeDashboardInterface,
    private val taxConfig: TaxConfigInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val authRepository: AuthRepositoryInterface,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) : IDashboardRepository {

    /**
     * Set only to true, on the main thread, when the provider reports true, and never reset, so
     * later reloads wait only for the data model.
     */
    private var canPresentDashboard: Boolean = false

    /**
     * Written by the service success callback and replaced by each later response; together with
     * canPresentDashboard it gates Success.
     */
    private var dashboardDataModel: DashboardDataModel? = null

    // this takes precedence over the shimmerMessageEnabled config.
    private var isShimmerMessageEnabled = true
    // Variables for the tracking load complete state
    private var loadingStateTimeoutTask: TimerTask? = null
    /**
     * Null until the first load; each startTimeoutForErrorState call cancels the previous Timer
     * before replacing it.
     */
    private var loadingStateTimeoutTimer: Timer? = null

    companion object {

        /**
         * Keys for the log entry written when the LiveData becomes active without a signed-in
         * user.
         */
        @VisibleForTesting
        internal const val AUTH_STATE = "AUTH_STATE"
        @VisibleForTesting
        internal const val AUTH_ERROR = "AUTH_ERROR"
        @VisibleForTesting
        internal const val DASHBOARD_STATUS = "DASHBOARD_STATUS"

        private const val MAX_SESSIONS_BANNER_DISPLAY = 2
        /**
         * Appends the suffix to the alert key, e.g. key "X" becomes "X_ALERT_DISMISSED_KEY";
         * dismissAlert writes this key and shouldShowCovidAlertBanner reads it.
         */
        fun getAlertDismissedKey(alertKey: String) = "${alertKey}_$ALERT_DISMISSED_KEY"
        @VisibleForTesting
        internal const val ALERT_DISMISSED_KEY = "ALERT_DISMISSED_KEY"
    }

    // region IDashboardRepository

    override val shouldShowShimmerMessage: Boolean
        get() = isShimmerMessageEnabled && dashboardConfiguration.shimmerMessageEnabled

    /**
     * Nothing here turns the flag back on, so shouldShowShimmerMessage stays false for this
     * instance after the call.
     */
    override fun disableShimmerMessage() {
        isShimmerMessageEnabled = false
    }

    /**
     * Registers at construction, so the present-dashboard signal can be recorded before any load
     * begins.
     */
    init {
        registerCanPresentDashboardListener()
    }

    override val dashboardProgressLiveData: LiveData<DataResource<DashboardModelInterface>>
        get() = _dashboardProgressLiveData

    /**
     * onActive runs each time the active observer count goes from zero to one, so every return to
     * an active observer starts a fresh load while signed in.
     */
    private var _dashboardProgressLiveData = object : MutableLiveData<DataResource<DashboardModelInterface>>() {
        override fun onActive() {
            super.onActive()
            if (authRepository.authorizationState == IdentityAuthorizationState.SignedIn) {
                loadDashboardProgress()
            } else {
                // Nothing is posted here, so observers keep whatever value was last set.
                loggingDelegate.log(LogLevelType.info, DASHBOARD_STATUS, mapOf(AUTH_STATE to authRepository.authorizationState, AUTH_ERROR to "AuthState is not SignedIn"))
            }
        }
    }

    /**
     * Starts the metric, posts Loading and arms the timeout before the request, so the timer's
     * Loading check and the completion path both have a load in progress to close.
     */
    override fun loadDashboardProgress() {
        performanceTracker.startTracking(DashboardPerformanceTrackerInterface.Metric.DASHBOARD_LOADING)
        _dashboardProgressLiveData.postValue(DataResource.Loading)
        startTimeoutForErrorState()
        // If the provider returns null, the request is skipped and only the timeout can end
        // Loading. The success callback stores the data and tries completion; the failure callback
        // posts Failure with the exception.
        ttoServiceProvider.get()?.dashboardProgress(taxConfig.currentTaxYear, { result ->
            dashboardDataModel = result.data
            logShellStatus("dashboardReady")
            continueOnLoadCompletion()
        }, { result ->
            emitErrorState(result.exception)
        }, "Native-Dashboard")
    }

    private fun logShellStatus(msg: String) {
        loggingDelegate.log(LogLevelType.info, msg, mapOf("event" to "shell_status_native_dashboard"))
    }

    override fun dismissAlert(alert: DashboardAlert) {
        preferencesStore.putValue(getAlertDismissedKey(alert.key), true)
    }

    /**
     * Only the price-increase alert can be returned; null means no alert.
     */
    override fun getAlertToShow(): DashboardAlert? {
        if (shouldShowCovidAlertBanner()) {
            return DashboardAlert.PriceIncrease
        }
        return null
    }

    private fun shouldShowCovidAlertBanner(): Boolean {
        if (!dashboardConfiguration.covidBannerEnabled) {
            return false
        }
        // A missing stored value counts as not dismissed, and the elvis also treats a null return
        // as not dismissed.
        if (preferencesStore.getBoolean(getAlertDismissedKey(DashboardAlert.PriceIncrease.key), false) ?: false) {
            return false
        }
        return true
    }

    private fun registerCanPresentDashboardListener() {
        appDataProvider.onCanPresentDashboard { canPresent ->
            Handler(Looper.getMainLooper()).post {
                // Only an explicit true unblocks; false or null leaves the dashboard waiting. The
                // handler moves the state change onto the main thread.
                if (canPresent == true) {
                    canPresentDashboard = true
                    logShellStatus("mobileShellReady")
                    continueOnLoadCompletion()
                }
            }
        }
    }

    /**
     * Synchronized because it is reached from the service callback and from the main-thread
     * handler.
     */
    @Synchronized
    private fun continueOnLoadCompletion() {
        // Stop if an error state was already emitted
        if (_dashboardProgressLiveData.value is DataResource.Failure<*>) return
        if (canPresentDashboard && dashboardDataModel != null) {

            // Cancelled before Success so the timer does not fire for a load that has already
            // completed.
            cancelLoadingStateTimeout()

            performanceTracker.endTracking(DashboardPerformanceTrackerInterface.Metric.DASHBOARD_LOADING)
            _dashboardProgressLiveData.postValue(DataResource.Success(DashboardModelFactory.createModel(context, dashboardDataModel)))
        }
    }

    /*
        DataResouce.Failure is used to emit API error or timeout error state
    */
    @VisibleForTesting
    internal fun emitErrorState(exception: Throwable?) {
        // Ends the metric started in loadDashboardProgress on this path as well.
        performanceTracker.endTracking(DashboardPerformanceTrackerInterface.Metric.DASHBOARD_LOADING)
        _dashboardProgressLiveData.postValue(DataResource.Failure(exception))
    }

    private fun cancelLoadingStateTimeout() {
        loadingStateTimeoutTask?.cancel()
        loadingStateTimeoutTimer?.cancel()
    }

    private fun startTimeoutForErrorState() {
        cancelLoadingStateTimeout()
        // The config value is taken as seconds; e.g. a timeout of 15 schedules the task after
        // 15000 ms.
        val timeoutInMillis = dashboardConfiguration.timeout * 1000L
        val timeoutTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's thread. The Loading check skips the error once Success or
                // Failure is set, and the handler posts the emission to the main thread.
                if (_dashboardProgressLiveData.value is DataResource.Loading) {
                    logShellStatus("ShimmerTimeout")
                    Handler(Looper.getMainLooper()).post {
                        emitErrorState(RuntimeException("Timeout while waiting for dashboard load completion"))
                    }
                }
            }
        }
        // Each call creates a new Timer; it is kept with its task, so cancelling stops the Timer's
        // thread too.
        loadingStateTimeoutTimer = Timer().apply { schedule(timeoutTask, timeoutInMillis) }
        loadingStateTimeoutTask = timeoutTask
    }
    // endregion

}
