/*
 * Supplies the per-user screen ids, string resource ids, beacon element names and startup event
 * types that the scan prompt ViewModel reads.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import com.intuit.turbotaxuniversal.startup.StartupEvents

interface StateIdUserDataProvider{

    val screenId : String
    /**
     * Passed to the ShowHelpPrompt navigation action when help is opened.
     */
    val screenIdForPON : String
    val resourceStringTitle : Int
    val resourceStringMessage : Int
    val resourceStringScanButton : Int
    val beaconElementStartScan : String
    val beaconElementSkipScan : String

    fun eventForStartScan() : StartupEvents.StartUpEventType
    fun eventForSkipScan() : StartupEvents.StartUpEventType
    fun eventForBackPress() : StartupEvents.StartUpEventType
    fun eventForState() : StartupEvents.StartUpEventType
}
