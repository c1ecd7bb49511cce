/*
 * Supplies the race mode celebration screen with the current race time, an animation flag and
 * analytics calls. The time is read from the repository at the moment of the call and formatted by
 * formattedDuration from the base class. onFinish reports whether the screen closed itself or the
 * user tapped finish.
 */
package com.intuit.turbotaxuniversal.racemode.ui.celebration

import android.text.SpannableStringBuilder
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalyticsInterface
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.ui.AdvanceType
import com.intuit.turbotaxuniversal.racemode.ui.RaceModeBaseViewModel
import javax.inject.Inject
import kotlin.time.Duration

class RaceModeCelebrationViewModel @Inject constructor(
    private val repository: RaceModeRepositoryInterface,
    private val analytics: RaceModeAnalyticsInterface,
    private val animationCapabilities: AnimationCapabilitiesInterface,
) : RaceModeBaseViewModel() {

    fun isAnimationEnabled() = animationCapabilities.isAnimationEnabled()

    /**
     * Reads .value at call time, so each call returns a snapshot and later changes are not
     * observed.
     */
    fun getCurrentTime(): Duration = repository.currentTime.value
    fun getFormattedCurrentTime(): SpannableStringBuilder = formattedDuration(getCurrentTime())

    /**
     * Auto-advance logs the "auto_finish" detail and a button tap logs "finish", while any other
     * AdvanceType logs nothing.
     */
    fun onFinish(advanceType: AdvanceType) {
        when(advanceType) {
            AdvanceType.AUTO_ADVANCE -> analytics.onCelebrationContentAutoAdvanced(UI_OBJECT_DETAIL_AUTO_FINISH)
            AdvanceType.BUTTON_CLICK -> analytics.onCelebrationContentClicked(UI_OBJECT_DETAIL_FINISH)
            else -> {}
        }
    }

    fun pageViewed() = analytics.onCelebrationPageViewed()

    companion object {
        private const val UI_OBJECT_DETAIL_FINISH = "finish"
        private const val UI_OBJECT_DETAIL_AUTO_FINISH = "auto_finish"


        const val AUTO_ADVANCE_DELAY = 3000L // 3 seconds
    }
}
