/*
 * Times how long the user spends in race mode and decides when to show its activation and
 * celebration screens. Elapsed time and progress come from ctdsRaceModeRepository. A one-second
 * Timer advances currentTime while the lifecycle is started and the hub is active, and writes the
 * time back to that repository once at least a whole minute has passed since the last save. Flows
 * collected in init turn remote fetches, clear-and-start-over events, screen-observer signals and
 * entitlement updates into timer pauses, timer resumes, progress updates or navigation. onCleared
 * stops the timer and cancels the scope, ending every collector.
 */
package com.intuit.turbotaxuniversal.racemode.repository

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewAction
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewRequest
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewType
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeProgress
import com.intuit.turbotaxuniversal.abtest.ABTestClient
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.model.Label
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.clearandstartover.ClearAndStartOverRepositoryInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.hasDelegatePrep
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalyticsInterface
import com.intuit.turbotaxuniversal.racemode.model.ProgressStage
import com.intuit.turbotaxuniversal.racemode.model.ScreenToLaunch
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject
import javax.inject.Provider

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The primary constructor takes the coroutine scope directly, while the injected secondary
 * constructor builds one itself.
 */
@ActivityRetainedScoped
class RaceModeRepository(
    private val featureFlags: FeatureFlagConfigInterface,
    private val appConfig: AppConfigInterface,
    private val abTestInterface: ABTestInterface,
    private val entitlementInterface: EntitlementSkuManagerInterface,
    private val ctdsRaceModeRepository: CtdsRaceModeRepositoryInterface,
    clearAndStartOverRepository: ClearAndStartOverRepositoryInterface,
    private val navigationRepository: NavigationRepository,
    private val dynamicViewProvider: Provider<DynamicViewProviderInterface>,
    private val analytics: Provider<RaceModeAnalyticsInterface>,
    raceModeScreenObserver: RaceModeScreenObserverInterface,
    lifecycle: Lifecycle,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val scope: CoroutineScope,
    private val featureRepositoryInterface: FeatureRepositoryInterface
) : RaceModeRepositoryInterface, DefaultLifecycleObserver {

    companion object {
        private const val PRODUCT_LAUNCH_ACTIVATION_MODAL = "product_launch_activation_modal"
        private const val PRODUCT_LAUNCH_CELEBRATION_MODAL = "product_launch_celebration_modal"
    }

    /**
     * Makes refreshHideGoalTime run only on the first read of goalTime for this instance.
     */
    private var firstGoalFetchOccurred = false

    private var trackingTimer: Timer? = null

    /**
     * Seeded from the CTDS value, then replaced by CTDS emissions and advanced one second per
     * timer tick.
     */
    override val currentTime = MutableStateFlow(ctdsRaceModeRepository.currentTime.value)

    /**
     * Starts true and turns false only when the hide-timer A/B test answers true.
     */
    override val shouldShowGoalTime = MutableStateFlow(true)

    /**
     * A MutableSharedFlow with no replay, so a value reaches only collectors active at emission
     * time, and emit may suspend until they take it.
     */
    override val shouldShowRaceModeDivider = MutableSharedFlow<Boolean>()

    /**
     * Set to true in init and cleared after the activation screen is navigated to, so this
     * instance shows it at most once.
     */
    private var shouldLaunchActivationModal: Boolean

    /**
     * State of the race mode toggle, as provided by the CTDS repository.
     */
    override val isUserEnabled: StateFlow<Boolean> = ctdsRaceModeRepository.isUserEnabled

    /**
     * Emits from a launched coroutine, so callers never suspend while collectors are slow.
     */
    override fun updateShouldShowRaceModeDivider(state: Boolean) {
        scope.launch {
            shouldShowRaceModeDivider.emit(state)
        }
    }

    override val progress = ctdsRaceModeRepository.progress

    /**
     * Baseline for the once-a-minute save check in saveCurrentTimeIfNeeded.
     */
    private var lastDurationSaved: Duration = Duration.ZERO

    /**
     * The SupervisorJob keeps one failing collector from cancelling the others, and the handler
     * logs any uncaught exception with its stack trace.
     */
    @Inject
    constructor(
        featureFlags: FeatureFlagConfigInterface,
        appConfig: AppConfigInterface,
        abTestInterface: ABTestInterface,
        entitlementInterface: EntitlementSkuManagerInterface,
        ctdsRaceModeRepository: CtdsRaceModeRepositoryInterface,
        clearAndStartOverRepository: ClearAndStartOverRepositoryInterface,
        navigationRepository: NavigationRepository,
        dynamicViewProvider: Provider<DynamicViewProviderInterface>,
        analytics: Provider<RaceModeAnalyticsInterface>,
        raceModeScreenObserver: RaceModeScreenObserverInterface,
        lifecycle: Lifecycle,
        authMethodRepository: AuthMethodRepositoryInterface,
        loggingDelegate: ILoggingDelegate,
        featureRepositoryInterface: FeatureRepositoryInterface
    ): this(
        featureFlags = featureFlags,
        appConfig = appConfig,
        abTestInterface = abTestInterface,
        entitlementInterface = entitlementInterface,
        ctdsRaceModeRepository = ctdsRaceModeRepository,
        clearAndStartOverRepository = clearAndStartOverRepository,
        navigationRepository = navigationRepository,
        dynamicViewProvider = dynamicViewProvider,
        analytics = analytics,
        raceModeScreenObserver = raceModeScreenObserver,
        lifecycle = lifecycle,
        authMethodRepository = authMethodRepository,
        loggingDelegate = loggingDelegate,
        scope = CoroutineScope(
            Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { context, exception ->
                loggingDelegate.logWithEmptyEvents(
                    LogLevelType.error,
                    "$context, exception occurred in = ${exception.stackTraceToString()}"
                )
            }
        ),
        featureRepositoryInterface = featureRepositoryInterface
    )

    init {
        lifecycle.addObserver(this)

        // Each CTDS emission overwrites currentTime, replacing any ticks counted locally since
        // then.
        ctdsRaceModeRepository.currentTime.onEach {
            currentTime.value = it
        }.launchIn(scope)

        ctdsRaceModeRepository.hasFetchedFromRemote.onEach {
            /**
             * Resuming the time tracking once remote data has been fetched
             */
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) resumeRaceModeTracking()
        }.launchIn(scope)

        // These events are ignored unless isUserInRaceMode is true. STARTED stops the timer;
        // COMPLETED clears stored progress, reseeds the time and restarts tracking.
        clearAndStartOverRepository.eventFlow.onEach { event ->
            if (isUserInRaceMode()) {
                when (event) {
                    ClearAndStartOverRepositoryInterface.Event.STARTED -> {
                        pauseRaceModeTracking()
                    }
                    ClearAndStartOverRepositoryInterface.Event.COMPLETED -> {
                        clearAndResumeRaceModeTracking()
                    }
                    else -> {}
                }
            }
        }.launchIn(scope)

        // Null stages are skipped. Each non-null stage seen while in race mode records a hub view
        // and is forwarded to CTDS.
        raceModeScreenObserver.progressStage.onEach { progress ->
            progress?.let {
                if (isUserInRaceMode()) {
                    analytics.get().onHubViewed()
                    ctdsRaceModeRepository.updateProgress(progress)
                }
            }
        }.launchIn(scope)

        // ScreenToLaunch values other than ACTIVATION and CELEBRATION are ignored.
        raceModeScreenObserver.screenToLaunch.onEach {
            when (it) {
                ScreenToLaunch.ACTIVATION -> checkAndLaunchActivationModal()
                ScreenToLaunch.CELEBRATION -> checkAndLaunchCelebrationModal()
                else -> {}
            }
        }.launchIn(scope)

        // Delegate preparation pauses tracking on each entitlement update; otherwise tracking
        // resumes while the app is started, subject to the checks in resumeRaceModeTracking.
        entitlementInterface.entitlementsFlow.onEach {
            if (!entitlementInterface.hasDelegatePrep()) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) resumeRaceModeTracking()
            } else {
                pauseRaceModeTracking()
            }
        }.launchIn(scope)

        shouldLaunchActivationModal = true

        // Using the seeded time as the baseline delays the first save until a full minute of ticks
        // has passed.
        lastDurationSaved = currentTime.value
    }

    /**
     * After navigating, the flag is cleared so later ACTIVATION signals do nothing.
     */
    private fun checkAndLaunchActivationModal() {
        if (canLaunchActivationModal()) {
            loggingDelegate.log(LogLevelType.info, PRODUCT_LAUNCH_ACTIVATION_MODAL, emptyMap())
            navigationRepository.navigateTo(TtoScreenDestination.RaceModeActivation)
            shouldLaunchActivationModal = false
        }
    }

    /**
     * True only when the feature is on and the hub condition holds (activation seen, started, not
     * finished).
     */
    private fun isUserInRaceMode() =
        featureRepositoryInterface.isEnabled(Feature.RaceMode) && shouldShowRaceModeHub

    /**
     * Runs the A/B test only for long goals. With a threshold of 60, a 90-minute goal proceeds,
     * while a 60-minute goal returns early and the goal time stays shown.
     */
    private fun refreshHideGoalTime() {
        if (!featureFlags.isRaceModeHideTimerEnabled) return
        if (goalTime.toInt(DurationUnit.MINUTES) <= appConfig.raceModeConfig.getThresholdMinutes()) return

        // The refresh result is applied on the scope. A test answer of false or null keeps the
        // goal time visible.
        ABTestClient.refresh(Label.RACEMODE_HIDETIMER) {
            scope.launch {
                shouldShowGoalTime.value = abTestInterface.hideLongGoalTimeTest(TAG(this)) == false
            }
        }
    }

    /**
     * Requires that CTDS has no record of the activation screen being seen, that this instance has
     * not launched it yet, and that the feature is on.
     */
    private fun canLaunchActivationModal() =
        !ctdsRaceModeRepository.hasSeenActivationScreen &&
            shouldLaunchActivationModal == true &&
            featureRepositoryInterface.isEnabled(Feature.RaceMode)

    /**
     * The celebration screen applies only to a race that has started and not yet finished.
     */
    private fun canLaunchCelebrationModal(): Boolean {
        if (!featureRepositoryInterface.isEnabled(Feature.RaceMode)) return false

        if (!ctdsRaceModeRepository.hasStartedRaceMode) return false

        return !ctdsRaceModeRepository.hasFinishedRaceMode
    }

    private fun checkAndLaunchCelebrationModal() {
        if (canLaunchCelebrationModal()) {
            launchCelebrationModal()
        }
    }

    /**
     * Tracking is paused before finish() so no further ticks are counted or saved. The header view
     * is then detached, and only after that does navigation happen.
     */
    private fun launchCelebrationModal() {
        loggingDelegate.log(LogLevelType.info, PRODUCT_LAUNCH_CELEBRATION_MODAL, emptyMap())
        pauseRaceModeTracking()
        ctdsRaceModeRepository.finish()
        dynamicViewProvider.get().dynamicViewRequestFlow.value =
            DynamicViewRequest(DynamicViewType.Header, DynamicViewAction.DETACH)
        navigationRepository.navigateTo(TtoScreenDestination.RaceModeCelebration)
    }

    /**
     * Recomputed on every read from the current sku and from whether the auth method is SignUp. A
     * result of 120 from the helper gives a 120-minute Duration.
     */
    override val defaultGoalTime: Duration
        get() = getRaceModeGoalTimeDefaultBySku(
            entitlementInterface.sku,
            authMethodRepository.authMethod == AuthMethod.SignUp
        ).toDuration(DurationUnit.MINUTES)

    override val isUserOverGoalTime: Boolean
        get() = ctdsRaceModeRepository.isUserOverGoalTime

    /**
     * The flag is set before refreshHideGoalTime runs. That refresh reads goalTime itself, and the
     * early set stops it from triggering a second refresh.
     */
    override val goalTime: Duration get() {
        if (!firstGoalFetchOccurred) {
            firstGoalFetchOccurred = true
            refreshHideGoalTime()
        }
        // Falls back to the SKU-based default whenever CTDS holds no goal.
        return ctdsRaceModeRepository.goalTime ?: defaultGoalTime
    }

    /**
     * Starts the race in CTDS with the default goal, then tries to resume. The resume still does
     * nothing if the hub condition is false afterwards.
     */
    override fun start() {
        ctdsRaceModeRepository.start(defaultGoalTime)
        resumeRaceModeTracking()
    }

    /**
     * Passes the default goal through to CTDS without touching the timer.
     */
    override fun skip() {
        ctdsRaceModeRepository.skip(defaultGoalTime)
    }

    override fun enable(isEnabled: Boolean) {
        ctdsRaceModeRepository.enable(isEnabled)
    }


    override val canSkipExperience: Boolean
        get() = featureFlags.isRaceModeSkipEnabled

    /**
     * Requires activation seen, race started and race not finished, all read live from CTDS.
     */
    override val shouldShowRaceModeHub: Boolean
        get() = ctdsRaceModeRepository.hasSeenActivationScreen &&
            ctdsRaceModeRepository.hasStartedRaceMode &&
            !ctdsRaceModeRepository.hasFinishedRaceMode

    /**
     * Three guards run in order: the feature is on, the hub is active, and no timer exists. The
     * last makes repeated calls from the lifecycle, fetch and entitlement paths idempotent.
     */
    @Synchronized
    override fun resumeRaceModeTracking() {
        if (!featureRepositoryInterface.isEnabled(Feature.RaceMode)) return

        if (!shouldShowRaceModeHub) return

        if (trackingTimer != null) return

        // Timer runs its task on its own background thread. With delay 0 the first second is added
        // immediately, then one more every 1000 ms.
        trackingTimer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    currentTime.value = currentTime.value + 1.toDuration(DurationUnit.SECONDS)
                    saveCurrentTimeIfNeeded()
                }
            }, 0, 1000)
        }
    }

    /**
     * Safe to call repeatedly; with no timer it only reassigns null.
     */
    @Synchronized
    override fun pauseRaceModeTracking() {
        trackingTimer?.cancel()
        trackingTimer = null
    }

    /**
     * With a baseline of 5m00s, a current time of 5m59s gives 0 whole minutes and nothing is
     * saved. At 6m00s it gives 1, so the time is saved and becomes the new baseline.
     */
    private fun saveCurrentTimeIfNeeded() {
        if ((currentTime.value - lastDurationSaved).inWholeMinutes <= 0) return

        lastDurationSaved = currentTime.value
        ctdsRaceModeRepository.setCurrentTime(currentTime.value)
    }

    /**
     * Stopping the lifecycle halts counting, so time spent in the background is not added.
     */
    override fun onStop(owner: LifecycleOwner) {
        pauseRaceModeTracking()
    }

    /**
     * Restarting the lifecycle goes through the same guards as every other resume.
     */
    override fun onStart(owner: LifecycleOwner) {
        resumeRaceModeTracking()
    }

    /**
     * Progress is cleared before reseeding, so the reseed reads the CTDS time after the clear.
     */
    private fun clearAndResumeRaceModeTracking() {
        ctdsRaceModeRepository.clearProgress()
        resetCurrentTime()
        resumeRaceModeTracking()
    }

    /**
     * Resets the save baseline together with the time, so the minute check counts from the
     * reseeded value.
     */
    private fun resetCurrentTime() {
        currentTime.value = ctdsRaceModeRepository.currentTime.value
        lastDurationSaved = currentTime.value
    }

    /**
     * Cancelling the scope ends every collector started in init, so no event can restart the timer
     * afterwards.
     */
    override fun onCleared() {
        pauseRaceModeTracking()
        scope.cancel()
    }
}
