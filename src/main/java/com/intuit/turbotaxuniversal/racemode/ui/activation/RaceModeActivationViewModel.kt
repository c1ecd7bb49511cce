package com.intuit.turbotaxuniversal.racemode.ui.activation

import android.text.SpannableStringBuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewAction
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewRequest
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewType
import com.intuit.turbotax.platform.common.capability.AnimationCapabilitiesInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.hasFinalReview
import com.intuit.turbotaxuniversal.racemode.analytics.RaceModeAnalyticsInterface
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.ui.AdvanceType
import com.intuit.turbotaxuniversal.racemode.ui.RaceModeBaseViewModel

import javax.inject.Inject

import kotlin.time.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for the activation fragment.
 */
class RaceModeActivationViewModel @Inject constructor(
    private val repository: RaceModeRepositoryInterface,
    private val animationCapabilities: AnimationCapabilitiesInterface,
    val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val dynamicViewProvider: DynamicViewProviderInterface,
    private val raceModeAnalytics: RaceModeAnalyticsInterface,
) : RaceModeBaseViewModel() {

    companion object {
        /**
         * Analytics detail for activation content clicked with start.
         */
        private const val UI_OBJECT_DETAIL_START = "start"

        /**
         * Analytics detail for activation content clicked with skip.
         */
        private const val UI_OBJECT_DETAIL_NO = "no"

        /**
         * Analytics detail for activation content auto advanced to start.
         */
        private const val UI_OBJECT_DETAIL_AUTO_START = "auto_start"

        /**
         * How long to wait before auto-advancing the screen.
         */
        const val AUTO_ADVANCE_DELAY = 3000L
    }

    /**
     * The current goal time chosen / set.
     */
    val goalTime = liveData {
        // Read once on the first active observer; later goal-time changes in the repository are
        // not re-emitted.
        emit(repository.goalTime)
    }

    /**
     * Has the user got the final review expert entitlement?
     */
    val hasFinalReview = liveData(Dispatchers.IO) {
        // Runs on the IO dispatcher because the entitlement lookup is not done on the main thread
        // here.
        emit(entitlementSkuManager.hasFinalReview())
    }

    /**
     * Default goal time.
     */
    fun getDefaultGoalTime(): Duration {
        return repository.defaultGoalTime
    }

    /**
     * Convenience get the already formatted goal time or the default one.
     */
    fun getFormattedGoalTime(): SpannableStringBuilder {
        // Before goalTime has emitted, or if it holds null, the default goal time is formatted
        // instead, so the screen always has text.
        return formattedDuration(goalTime.value ?: getDefaultGoalTime())
    }

    /**
     * Helper to test the capability of the device.
     */
    fun isAnimationEnabled(): Boolean {
        return animationCapabilities.isAnimationEnabled()
    }

    /**
     * If we can skip Race Mode Experience
     */
    val canSkipExperience: Boolean get() = repository.canSkipExperience

    /**
     * Start race mode, logging how the screen was advanced.
     */
    fun start(advanceType: AdvanceType) {
        // Auto-advance and button click report to different analytics events, each with its own
        // detail string.
        when (advanceType) {
            AdvanceType.AUTO_ADVANCE -> this.raceModeAnalytics.onActivationContentAutoAdvanced(
                        UI_OBJECT_DETAIL_AUTO_START)
            AdvanceType.BUTTON_CLICK -> this.raceModeAnalytics.onActivationContentClicked(
                        UI_OBJECT_DETAIL_START)
        }
        // Analytics are logged before the repository starts, so the event records the advance even
        // if starting changes state.
        repository.start()
        // The header is attached only on start, not on skip.
        attachRaceModeView()
    }

    /**
     * Skip race mode and log the choice.
     */
    fun skip() {
        // Skip is always reported as a click, as it has no auto-advance path.
        this.raceModeAnalytics.onActivationContentClicked(UI_OBJECT_DETAIL_NO)
        repository.skip()
    }

    /**
     * Attach the header view that has the toolbar.
     */
    private fun attachRaceModeView() {
        // emit suspends until the flow accepts the request, so it runs in viewModelScope and is
        // cancelled if the view model is cleared first.
        viewModelScope.launch {
            dynamicViewProvider.dynamicViewRequestFlow.emit(
                DynamicViewRequest(DynamicViewType.Header, DynamicViewAction.ATTACH)
            )
        }
    }

    /**
     * Emit page view analytic
     */
    fun pageViewed() {
        raceModeAnalytics.onActivationPageViewed()
    }

    /**
     * Emit analytic when the goal time has been set on this screen only.
     */
    fun onGoalTimeSet() {
        // Only called for a goal time set on this screen, per the analytics contract of
        // onActivationGoalTimeSet.
        raceModeAnalytics.onActivationGoalTimeSet()
    }
}
