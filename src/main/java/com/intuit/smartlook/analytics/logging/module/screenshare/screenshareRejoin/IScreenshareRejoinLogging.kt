/*
 * Declares the auto-rejoin events for a screen share: the start of a rejoin, a drop because ids
 * differ, and each separate reason a rejoin is dropped, with one method per reason.
 */
package com.intuit.smartlook.analytics.logging.module.screenshare.screenshareRejoin

interface IScreenshareRejoinLogging {
    fun logRejoinScreenshareTriggered(provider: String)
    fun logRejoinScreenshareDropped(cachedScreenshareId: String?, screenshareId: String, cachedAgentId: String?, agentId: String)
    fun logAutoRejoinCachedDataNull()
    fun logAutoRejoinDroppedProviderDoNotMatch(presenceProvider: String?, cachedProvider: String?)
    fun logAutoRejoinDataNull()
    fun logAutoRejoinScreenshareFlagDisabled()
    fun logAutoRejoinScreenshareDropAsScreenshareActive()
    fun logWebRTCAutoRejoinDroppedAsNotAvailable()
}
