/*
 * Declares the race-mode repository contract: read-only StateFlows that the UI can observe, plain
 * flags computed from the stored model, and commands that change and persist that model. Start and
 * skip take the goal time explicitly.
 */
package com.intuit.turbotaxuniversal.racemode.repository

import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeProgress
import com.intuit.turbotaxuniversal.racemode.model.ProgressStage

import kotlin.time.Duration

import kotlinx.coroutines.flow.StateFlow

interface CtdsRaceModeRepositoryInterface {
    val progress: StateFlow<RaceModeProgress>
    val currentTime: StateFlow<Duration>
    val isUserEnabled: StateFlow<Boolean>
    val hasFetchedFromRemote: StateFlow<Boolean>
    val hasStartedRaceMode: Boolean
    /**
     * In the implementation this becomes true once any model exists, after which start and skip do
     * nothing.
     */
    val hasSeenActivationScreen: Boolean
    val hasFinishedRaceMode: Boolean
    val isUserOverGoalTime: Boolean
    val goalTime: Duration?

    fun start(goalTime: Duration)
    fun skip(goalTime: Duration)
    fun finish()
    fun updateProgress(progressStage: ProgressStage)
    fun enable(isEnabled: Boolean)
    fun clearProgress()
    fun setCurrentTime(duration: Duration)
}
