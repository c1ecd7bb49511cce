/*
 * Holds self-video settings as per-client lists, with terms links grouped in TermsInfo entries.
 */
package com.intuit.smartlook.foundation.model

data class SelfVideoConfig(
    val selfVideoEnabledClients: List<String>? = null,
    val previewScreenEnabledClients : List<String>? = null,
    val previewTimerDuration: Long = 0L,
    val customBackgroundList: List<String>? = null,
    val intuitTermsInfo: List<TermsInfo>? = null
)
