/*
 * Holds self-video settings as flags; by default both features are off and backgrounds empty.
 */
package com.intuit.smartlook.foundation.model

data class SelfVideoConfiguration(
    val enableSelfVideoSupport: Boolean = false,
    val enablePreviewScreen: Boolean = false,
    val previewTimerDuration: Long = 0L,
    val customBackgroundList: List<String> = emptyList(),
    val intuitTermsLink: String? = null
)
