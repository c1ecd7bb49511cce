/*
 * Groups race-mode milestones by stage: one activation and one deactivation milestone, plus
 * ordered lists for info, federal, state and review.
 */
package com.intuit.turbotax.platform.config.remote.model

data class ProgressConfig(
    var activation: RaceModeMilestone = RaceModeMilestone(),
    var deactivation: RaceModeMilestone = RaceModeMilestone(),
    var info: List<RaceModeMilestone> = emptyList(),
    var federal: List<RaceModeMilestone> = emptyList(),
    var state: List<RaceModeMilestone> = emptyList(),
    var review: List<RaceModeMilestone> = emptyList()
)
