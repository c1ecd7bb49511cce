/*
 * Keeps one nullable race-mode model in a state flow, loads it from the remote service for the
 * current tax year at construction, and writes it back after each local change. Each mutator
 * replaces stateFlow.value with a modified copy and then calls save, which stamps lastUpdated and
 * sends the result; a failed call is only logged. The init block collects stateFlow on the given
 * scope and recomputes progress, currentTime and isUserEnabled from each emitted model, so those
 * flows follow the model rather than being set directly. stateFlow and the scope are also handed
 * to a ClearOnLogoutStrategy together with the auth repository.
 */
package com.intuit.turbotaxuniversal.racemode.repository

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.common.repository.ClearOnLogoutStrategy
import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.service.ctds.CtdsServiceInterface
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeModel
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeProgress
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeTimer
import com.intuit.turbotaxuniversal.racemode.model.ProgressStage

import java.util.Date

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CtdsRaceModeRepository(
    private val taxConfiguration: TaxConfigInterface,
    private val ctdsService: CtdsServiceInterface,
    authRepository: AuthRepositoryInterface,
    private val scope: CoroutineScope,
    private val loggingDelegate: ILoggingDelegate,
) : CtdsRaceModeRepositoryInterface, RefreshableStateRepositoryInterface<RaceModeModel?> {

    /**
     * Builds its own scope on Dispatchers.Default with a SupervisorJob, so one failed child
     * coroutine does not cancel the collector or other work on that scope.
     */
    @Inject
    constructor(
        taxConfiguration: TaxConfigInterface,
        ctdsService: CtdsServiceInterface,
        loggingDelegate: ILoggingDelegate,
        authRepository: AuthRepositoryInterface,
    ) : this(
        taxConfiguration = taxConfiguration,
        ctdsService = ctdsService,
        authRepository = authRepository,
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        loggingDelegate = loggingDelegate,
    )

    override val stateFlow = MutableStateFlow<RaceModeModel?>(null)
    override val strategy = ClearOnLogoutStrategy(
        authRepository,
        stateFlow,
        scope,
        loggingDelegate = loggingDelegate
    )

    /**
     * stateFlow still holds null while these run, so all three start at their zero or false
     * defaults until the collector in init updates them.
     */
    override val progress = MutableStateFlow(state?.progress ?: RaceModeProgress(0, 0, 0, 0))
    override val currentTime = MutableStateFlow((state?.timer?.current ?: 0).toDuration(DurationUnit.MINUTES))
    override val isUserEnabled = MutableStateFlow(state?.raceModeEnabled ?: false)
    override val hasFetchedFromRemote = MutableStateFlow(false)

    override val state
        get() = stateFlow.value

    override val hasStartedRaceMode: Boolean
        get() = state?.raceModeInitialized ?: false

    override val hasFinishedRaceMode: Boolean
        get() = state?.raceModeFinished ?: false

    /**
     * True once any model exists, whether it came from start, skip or a remote fetch; start and
     * skip use it to run only once.
     */
    override val hasSeenActivationScreen: Boolean
        get() = state != null

    /**
     * True only when both current and goal are present and current is strictly greater, e.g.
     * current 50 with goal 43 gives true, while 43 with 43 gives false.
     */
    override val isUserOverGoalTime: Boolean
        get() = state?.timer?.current?.let {
            state?.timer?.goal?.let { goal -> val timerCurrent = it
                return@let timerCurrent > goal
            }
        } ?: false

    override val goalTime: Duration?
        get() = state?.timer?.goal?.toDuration(DurationUnit.MINUTES)

    /**
     * On success the fetched data, which may be null, replaces the model and hasFetchedFromRemote
     * becomes true; on failure only an error is logged and both values keep their previous
     * contents.
     */
    override fun refresh(result: ((RaceModeModel?) -> Unit)?) {
        ctdsService.getRaceModeData(
            taxConfiguration.currentTaxYear.toString(),
            completion = {
                stateFlow.value = it.data
                hasFetchedFromRemote.value = true
            },
            failure = {
                loggingDelegate.log(
                    LogLevelType.error,
                    SAVE_RACE_MODE,
                    mapOf("errorMessage" to "Failed to refresh RaceModeModel")
                )
            },
            logComponent = "RaceMode"
        )
    }

    /**
     * Does nothing when there is no model. The lastUpdated stamp, in epoch milliseconds, goes only
     * into the copy that is sent, not into stateFlow.
     */
    fun save() {
        state?.copy(
            lastUpdated = Date().time
        )?.let { data ->
            loggingDelegate.log(
                LogLevelType.info,
                SAVE_RACE_MODE,
                mapOf()
            )
            ctdsService.setRaceModeData(
                taxConfiguration.currentTaxYear.toString(),
                data,
                completion = {
                    loggingDelegate.log(
                        LogLevelType.info,
                        SAVE_RACE_MODE,
                        mapOf("status" to "success")
                    )
                },
                failure = {
                    loggingDelegate.log(
                        LogLevelType.error,
                        SAVE_RACE_MODE,
                        mapOf("errorMessage" to it.exception)
                    )
                },
                logComponent = "RaceMode"
            )
        }
    }

    /**
     * Creates a model only if none exists yet. The goal is cut to whole minutes, so a goal of 90
     * seconds is stored as 1.
     */
    override fun start(goalTime: Duration) {
        if (hasSeenActivationScreen) return
        stateFlow.value = RaceModeModel(
            raceModeEnabled = true,
            raceModeInitialized = true,
            timer = RaceModeTimer(
                current = 0,
                goal = goalTime.inWholeMinutes.toInt()
            )
        )
        save()
    }

    /**
     * Same as start, but with race mode disabled and not initialized, so hasStartedRaceMode stays
     * false while hasSeenActivationScreen becomes true.
     */
    override fun skip(goalTime: Duration) {
        if (hasSeenActivationScreen) return
        stateFlow.value = RaceModeModel(
            raceModeEnabled = false,
            raceModeInitialized = false,
            timer = RaceModeTimer(
                current = 0,
                goal = goalTime.inWholeMinutes.toInt()
            )
        )
        save()
    }

    /**
     * With no model, stateFlow stays null and save sends nothing.
     */
    override fun finish() {
        stateFlow.value = stateFlow.value?.copy(
            raceModeFinished = true
        )
        save()
    }

    override fun enable(isEnabled: Boolean) {
        stateFlow.value = state?.copy(raceModeEnabled = isEnabled)
        save()
    }

    /**
     * Each stage only moves forward: with info at 3, a value of 2 is ignored and 5 is saved.
     * Comparisons use the progress flow, which the init collector derives from the model.
     */
    override fun updateProgress(progressStage: ProgressStage) {
        when (progressStage) {
            is ProgressStage.Info -> {
                if (progressStage.value != null && progress.value.info < progressStage.value) {
                    saveProgress(progress.value.copy(info = progressStage.value))
                }
            }
            is ProgressStage.Federal -> {
                if (progressStage.value != null && progress.value.federal < progressStage.value) {
                    saveProgress(progress.value.copy(federal = progressStage.value))
                }
            }
            is ProgressStage.State -> {
                if (progressStage.value != null && progress.value.state < progressStage.value) {
                    saveProgress(progress.value.copy(state = progressStage.value))
                } else if (progressStage.value == null) {
                    // No value: state progress is reset to -1.
                    saveProgress(progress.value.copy(state = -1))
                }
            }
            is ProgressStage.Review -> {
                if (progressStage.value != null && progress.value.review < progressStage.value) {
                    saveProgress(progress.value.copy(review = progressStage.value))
                }
            }
        }
    }

    /**
     * When no model exists, the new progress is dropped, because the copy yields null.
     */
    private fun saveProgress(progress: RaceModeProgress) {
        stateFlow.value = state?.copy(progress = progress)
        save()
    }

    private fun refreshUserEnabled() {
        isUserEnabled.value = state?.raceModeEnabled ?: false
    }

    private fun refreshCurrentTime() {
        currentTime.value = (state?.timer?.current ?: 0).toDuration(DurationUnit.MINUTES)
    }

    private fun refreshProgress() {
        // Resets to all zeros when the model is null or has no progress.
        if (progress.value != state?.progress) {
            progress.value = state?.progress ?: RaceModeProgress(0, 0, 0, 0)
        }
    }

    init {
        // Fetch the remote model and keep the derived flows in sync with it.
        refresh()
        // Runs on the collector coroutine for every model emission, including the initial null, so
        // the derived flows change after the mutating call has returned.
        stateFlow.onEach {
            refreshUserEnabled()
            refreshProgress()
            refreshCurrentTime()
        }.launchIn(scope)
    }

    /**
     * The duration is cut to whole minutes before it is compared with the goal. For example, with
     * a goal of 60, a duration of 61m30s stores 61 and sets isOvertime. With no timer, the timer
     * stays null and isOvertime is false.
     */
    override fun setCurrentTime(duration: Duration) {
        val rm = state ?: return
        rm.copy(
            timer = rm.timer?.copy(current = duration.inWholeMinutes.toInt()),
            isOvertime = rm.timer?.goal?.let { goal -> duration.inWholeMinutes.toInt() > goal } ?: false
        ).also { stateFlow.value = it }
        save()
    }

    /**
     * Zeroes the elapsed minutes and every progress stage but keeps the goal and the enabled,
     * initialized and finished flags.
     */
    override fun clearProgress() {
        val rm = state ?: return
        rm.copy(
            timer = rm.timer?.copy(current = 0),
            progress = RaceModeProgress(0, 0, 0, 0)
        ).also { stateFlow.value = it }
        save()
    }

    companion object {
        /**
         * Used as the log event name both for refresh failures and for every save outcome.
         */
        private const val SAVE_RACE_MODE = "save_race_mode"
    }
}
