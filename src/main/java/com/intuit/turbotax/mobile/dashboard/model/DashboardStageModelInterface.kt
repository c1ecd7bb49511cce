/*
 * Contract for one dashboard stage's content and state; of its properties, only isOpen and
 * unlockModalShown are writable.
 */
package com.intuit.turbotax.mobile.dashboard.model

interface DashboardStageModelInterface {
    val stage: DashboardStageType
    val progressState: ProgressState?
    val isExpandable: Boolean
    val title: String
    val details: String
    val iconLottieFilename: String
    val pageExperienceBeacon: String
    val primaryButtonTitle: String?
    val secondaryButtonTitle: String?
    var unlockModalShown: Boolean
    var isOpen: Boolean
}
