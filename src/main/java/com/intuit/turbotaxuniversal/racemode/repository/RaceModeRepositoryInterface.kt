/*
 * Compared with CtdsRaceModeRepositoryInterface, start and skip take no goal time, goalTime is
 * non-null and defaultGoalTime is exposed. The divider visibility is a SharedFlow driven through
 * updateShouldShowRaceModeDivider, while goal-time visibility is a StateFlow.
 */
package com.intuit.turbotaxuniversal.racemode.repository

import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeProgress

import kotlin.time.Duration

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface that allows the ViewModels
 * to interact with RaceMode.
 */
interface RaceModeRepositoryInterface {
    // Progress
    val progress: StateFlow<RaceModeProgress>
    val currentTime: StateFlow<Duration>
    val isUserEnabled: StateFlow<Boolean>
    val defaultGoalTime: Duration
    val canSkipExperience: Boolean
    fun start()
    fun skip()
    fun enable(isEnabled: Boolean)
    fun pauseRaceModeTracking()
    fun resumeRaceModeTracking()
    fun updateShouldShowRaceModeDivider(state: Boolean)
    fun onCleared()

    val isUserOverGoalTime: Boolean
    val goalTime: Duration

    val shouldShowRaceModeHub: Boolean
    val shouldShowGoalTime: StateFlow<Boolean>
    val shouldShowRaceModeDivider: SharedFlow<Boolean>
}
