/*
 * Backs the race mode hub screen by turning repository flows into LiveData and sending toggle and
 * page-view analytics. Each progress value that arrives from the repository is wrapped with a flag
 * saying whether it should animate. currentProgress remembers the last emitted value so that a
 * repeated value is not animated again. enableRaceMode always logs the toggle before it changes
 * the repository.
 */
package com.intuit.turbotaxuniversal.racemode.ui.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeProgress
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalyticsInterface
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import javax.inject.Inject

class RaceModeHubViewModel @Inject constructor(
    private val repository: RaceModeRepositoryInterface,
    private val analytics: RaceModeAnalyticsInterface,
    private val animationCapabilities: AnimationCapabilitiesInterface,
) : ViewModel() {
    /**
     * Starts as null, so the first value collected always counts as different from the last one.
     */
    private var currentProgress: RaceModeProgress? = null
    private val shouldAnimateProgress: Boolean
        get() = animationCapabilities.isAnimationEnabled()

    var fragmentHasAlreadyUpdatedProgress = false
        set(hasUpdated) {
            if (hasUpdated) pageViewed()
            field = hasUpdated
        }

    // Only animate when the progress differs from the last emitted one
    val progress: LiveData<RaceModeProgressAnimated> = liveData {
        repository.progress.collect {
            // Example: if values A, A, B arrive while animation is enabled, the flags are true,
            // false, true; if animation is disabled, all three are false.
            emit(RaceModeProgressAnimated(it, it != currentProgress && shouldAnimateProgress))
            // This runs after emit, so the comparison above always checks against the value
            // emitted before it.
            currentProgress = it
        }
    }
    val shouldShowGoalTime = repository.shouldShowGoalTime
    val shouldShowRaceModeDivider = repository.shouldShowRaceModeDivider
    val isUserEnabled = repository.isUserEnabled.asLiveData()
    val goalTime = repository.goalTime
    var currentTime = repository.currentTime.asLiveData()

    fun enableRaceMode(isEnabled: Boolean) {
        // The analytics event is sent before repository.enable runs, so it is recorded even if
        // enabling fails.
        trackToggle(isEnabled)
        repository.enable(isEnabled)
    }

    fun pageViewed() = analytics.onHubViewed()

    private fun trackToggle(isEnabled: Boolean) = analytics.onHubToggled(isEnabled)

    companion object {
        const val UI_OBJECT_DETAIL = "toggle"
    }
}
