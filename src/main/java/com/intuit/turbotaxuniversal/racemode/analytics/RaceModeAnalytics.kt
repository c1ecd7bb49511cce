/*
 * Turns race-mode screen events into page-view and click events on the injected analytics
 * interface. Each public method builds a property map from fixed screen and scope names plus
 * values read from the repositories at call time. Those values are the goal time, the elapsed
 * current time and the screen id state. Celebration events replace the screen id with a success or
 * fail label that depends on whether the user went over the goal time. Because nothing is cached,
 * each event reports repository state as it is at the moment the event fires.
 */
package com.intuit.turbotaxuniversal.racemode.analytics

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.ScreenIdRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface
import javax.inject.Inject

class RaceModeAnalytics @Inject constructor(
    private val analytics: AnalyticsInterface,
    private val repository: RaceModeRepositoryInterface,
    private val screenIdRepository: ScreenIdRepositoryInterface
) : RaceModeAnalyticsInterface {

    companion object {
        /**
         * Sent as page_experience whenever screenIdRepository.state is null.
         */
        private const val SCREEN_UNKNOWN = "unknown"

        private const val SCOPE_AREA_ACTIVATION = "Personal Info|You & Your Family"
        private const val SCREEN_HUB = "RaceModeTimer"
        private const val SCREEN_ACTIVATION = "RaceModeStart"
        private const val SCREEN_CELEBRATION = "RaceModeCelebrationScreen"

        private const val CELEBRATION_SCOPE_AREA = "File|"
        private const val HUB_SCOPE_AREA = "RaceMode"
        private const val TOGGLE_ON = "show"
        private const val TOGGLE_OFF = "off"

        private const val AUTO_START = "auto_start"
        private const val AUTO_FINISH = "auto_finish"

        /**
         * Suffixes appended to whole-minute counts, so a 45-minute goal is sent as
         * "45_mins_goal_time". inWholeMinutes truncates toward zero, so 89 seconds reports as 1.
         */
        private const val MINS_GOAL_TIME = "_mins_goal_time"
        private const val MINS_CURRENT_TIME = "_mins_current_time"
    }

    override fun onActivationPageViewed() {
        analytics.pageViewed(
            SCREEN_ACTIVATION,
            mapOf(
                "scope_area" to SCOPE_AREA_ACTIVATION,
                "page_experience" to (screenIdRepository.state ?: SCREEN_UNKNOWN)
            )
        )
    }

    /**
     * This uses the same page-view screen and scope as onActivationPageViewed. It is told apart
     * only by the extra task_name that carries the chosen goal, so it should be called after the
     * goal is stored in the repository.
     */
    override fun onActivationGoalTimeSet() {
        analytics.pageViewed(
            SCREEN_ACTIVATION,
            mapOf(
                "scope_area" to SCOPE_AREA_ACTIVATION,
                "task_name" to "${repository.goalTime.inWholeMinutes}$MINS_GOAL_TIME",
                "page_experience" to (screenIdRepository.state ?: SCREEN_UNKNOWN),
            )
        )
    }

    /**
     * A user tap carries ui_object "button", while onActivationContentAutoAdvanced sends the same
     * click event without ui_object, and that absence is the only thing marking an automatic
     * advance.
     */
    override fun onActivationContentClicked(uiObjectDetail: String) {
        analytics.trackClickEvent(
            SCREEN_ACTIVATION,
            uiObjectDetail,
            mapOf(
                "ui_object" to "button",
                "scope_area" to SCOPE_AREA_ACTIVATION,
                "task_name" to "${repository.goalTime.inWholeMinutes}$MINS_GOAL_TIME",
                "page_experience" to (screenIdRepository.state ?: SCREEN_UNKNOWN)
            )
        )
    }

    override fun onActivationContentAutoAdvanced(uiObjectDetail: String) {
        analytics.trackClickEvent(
            SCREEN_ACTIVATION,
            uiObjectDetail,
            mapOf(
                "scope_area" to SCOPE_AREA_ACTIVATION,
                "task_name" to "${repository.goalTime.inWholeMinutes}$MINS_GOAL_TIME",
                "page_experience" to (screenIdRepository.state ?: SCREEN_UNKNOWN)
            )
        )
    }

    /**
     * task_name puts current minutes first, then goal minutes, joined by a comma, for example
     * "52_mins_current_time,45_mins_goal_time". page_experience carries the outcome label instead
     * of the screen id.
     */
    override fun onCelebrationPageViewed() {
        analytics.pageViewed(
            SCREEN_CELEBRATION,
            mapOf(
                "scope_area" to CELEBRATION_SCOPE_AREA,
                "task_name" to
                    "${repository.currentTime.value.inWholeMinutes}$MINS_CURRENT_TIME," +
                    "${repository.goalTime.inWholeMinutes}$MINS_GOAL_TIME",
                "page_experience" to getFinishedFasterThanGoalBeacon()
            )
        )
    }

    override fun onCelebrationContentClicked(uiObjectDetail: String) {
        analytics.trackClickEvent(
            SCREEN_CELEBRATION,
            uiObjectDetail,
            mapOf(
                "ui_object" to "button",
                "scope_area" to CELEBRATION_SCOPE_AREA,
                "task_name" to
                    "${repository.currentTime.value.inWholeMinutes}$MINS_CURRENT_TIME," +
                    "${repository.goalTime.inWholeMinutes}$MINS_GOAL_TIME",
                "page_experience" to getFinishedFasterThanGoalBeacon()
            )
        )
    }

    /**
     * This mirrors onCelebrationContentClicked minus the ui_object entry, so automatic advances
     * are reported as clicks without a button tag.
     */
    override fun onCelebrationContentAutoAdvanced(uiObjectDetail: String) {
        analytics.trackClickEvent(
            SCREEN_CELEBRATION,
            uiObjectDetail,
            mapOf(
                "scope_area" to CELEBRATION_SCOPE_AREA,
                "task_name" to
                    "${repository.currentTime.value.inWholeMinutes}$MINS_CURRENT_TIME," +
                    "${repository.goalTime.inWholeMinutes}$MINS_GOAL_TIME",
                "page_experience" to getFinishedFasterThanGoalBeacon()
            )
        )
    }

    override fun onHubViewed() {
        analytics.pageViewed(
            SCREEN_HUB,
            mapOf(
                "task_name" to
                    "${repository.currentTime.value.inWholeMinutes}$MINS_CURRENT_TIME," +
                    "${repository.goalTime.inWholeMinutes}$MINS_GOAL_TIME",
                "page_experience" to (screenIdRepository.state ?: SCREEN_UNKNOWN),
                "scope_area" to HUB_SCOPE_AREA
            )
        )
    }

    /**
     * The toggle direction becomes the click's detail string: "show" when enabled and "off" when
     * disabled.
     */
    override fun onHubToggled(isEnabled: Boolean) {
        val toggleState = if (isEnabled) TOGGLE_ON else TOGGLE_OFF
        analytics.trackClickEvent(
            SCREEN_HUB,
            toggleState,
            mapOf(
                "ui_object" to "toggle",
                "page_experience" to (screenIdRepository.state ?: SCREEN_UNKNOWN),
                "task_name" to
                    "${repository.currentTime.value.inWholeMinutes}$MINS_CURRENT_TIME," +
                    "${repository.goalTime.inWholeMinutes}$MINS_GOAL_TIME",
                "scope_area" to HUB_SCOPE_AREA
            )
        )
    }

    /**
     * Returns "fail" when the repository reports the user over goal time and "success" otherwise,
     * so a null-free label is always sent.
     */
    private fun getFinishedFasterThanGoalBeacon(): String {
        return if (repository.isUserOverGoalTime) {
            "fail"
        } else {
            "success"
        }
    }
}
