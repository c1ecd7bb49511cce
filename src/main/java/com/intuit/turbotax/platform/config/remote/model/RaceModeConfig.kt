/*
 * Holds race-mode settings and maps a screen id to the progress stage and value it marks.
 * milestoneForScreenId searches progressConfig stage by stage through the private matcher and
 * stops at the first hit. The three getters expose the activation screens, the deactivation
 * screens and the timer-hiding threshold. All fields are var, so changes made after construction
 * show up in later lookups.
 */
package com.intuit.turbotax.platform.config.remote.model

data class RaceModeConfig(
    var enabled: Boolean = false,
    var canSkip: Boolean = false,
    var hideTimerForLongGoalTimeConfig: HideTimerForLongGoalTimeConfig = HideTimerForLongGoalTimeConfig(),
    var progressConfig: ProgressConfig = ProgressConfig()
) {
    /**
     * Precedence is fixed: activation, then deactivation, info, federal, state and review, and
     * within each list the earliest milestone wins. For example, a screen listed in both info[1]
     * and federal[0] yields INFO with info[1]'s progress. Returns null only when no milestone
     * lists the id.
     */
    fun milestoneForScreenId(screenId: String): MilestoneScreenData? {
        val activationMilestone =
            getMilestoneData(ProgressType.ACTIVATION, screenId, progressConfig.activation)
        if (activationMilestone != null) return activationMilestone

        val deactivationMilestone =
            getMilestoneData(ProgressType.DEACTIVATION, screenId, progressConfig.deactivation)
        if (deactivationMilestone != null) return deactivationMilestone

        val infoData =
            progressConfig.info.firstNotNullOfOrNull {
                getMilestoneData(
                    ProgressType.INFO,
                    screenId,
                    it
                )
            }
        if (infoData != null) return infoData

        val federalData =
            progressConfig.federal.firstNotNullOfOrNull {
                getMilestoneData(
                    ProgressType.FEDERAL,
                    screenId,
                    it
                )
            }
        if (federalData != null) return federalData

        val stateData =
            progressConfig.state.firstNotNullOfOrNull {
                getMilestoneData(
                    ProgressType.STATE,
                    screenId,
                    it
                )
            }
        if (stateData != null) return stateData

        val reviewData =
            progressConfig.review.firstNotNullOfOrNull {
                getMilestoneData(
                    ProgressType.REVIEW,
                    screenId,
                    it
                )
            }
        if (reviewData != null) return reviewData

        return null
    }

    fun getActivationScreens(): List<String> {
        return progressConfig.activation.screenIds
    }

    fun getDeactivationScreens(): List<String> {
        return progressConfig.deactivation.screenIds
    }

    fun getThresholdMinutes(): Int {
        return hideTimerForLongGoalTimeConfig.thresholdMinutes
    }

    /**
     * Tests exact, case-sensitive list membership, then builds the result from the given stage and
     * this milestone's progress.
     */
    private fun getMilestoneData(
        stage: ProgressType,
        screenId: String,
        milestone: RaceModeMilestone
    ): MilestoneScreenData? {
        if (milestone.screenIds.contains(screenId)) {
            return MilestoneScreenData(stage, milestone.progress)
        }
        return null
    }
}
