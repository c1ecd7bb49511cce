/*
 * Data class holding one dashboard stage's display text and state; isOpen and unlockModalShown are
 * mutable, so a shared instance changes in place.
 */
package com.intuit.turbotax.mobile.dashboard.model

data class DashboardStageModel(
    override val stage: DashboardStageType,
    override val progressState: ProgressState?,
    override var isOpen: Boolean = false,
    override val isExpandable: Boolean = false,
    override val title: String,
    override val details: String,
    override val iconLottieFilename: String,
    override val primaryButtonTitle: String?,
    override val secondaryButtonTitle: String?,
    override var unlockModalShown: Boolean = false
): DashboardStageModelInterface {
    /**
     * Recomputed on each read: an open DEDUCTIONS_AND_CREDITS stage at VISITED gives
     * deductioncredits|expanded-VISITED, and a null progressState prints null.
     */
    override val pageExperienceBeacon: String
        get() = "${stage.beaconName}|${if (isOpen) "expanded" else "collapsed"}-${progressState?.name}"
}
