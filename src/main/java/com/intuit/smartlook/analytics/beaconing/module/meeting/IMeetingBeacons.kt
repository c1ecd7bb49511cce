package com.intuit.smartlook.analytics.beaconing.module.meeting

/**
 * Contract for meeting room analytics. errorDetails defaults to an empty string so callers without
 * an error message can still report a failed join.
 */
interface IMeetingBeacons {

    /**
     * Beacon for firing meeting join success analytics
     */
    fun beaconMeetingJoinSuccess(screen: String, documentId: String)

    /**
     * Beacon for firing meeting join failed analytics
     */
    fun beaconMeetingJoinFailed(
        screen: String,
        uiObjectDetail: String,
        errorDetails: String = "",
        documentId: String
    )

    /**
     * Beacon to be fired when a mute/unmute action is performed
     */
    fun beaconMuteUnMuteButtonClicked(uiObjectDetail: String, uiAccessPoint: String)

    /**
     * Beacon to be fired when user change audio device in the meeting
     */
    fun beaconAudioDeviceSelected(uiObjectDetail: String)

    /**
     * Beacon to be fired when audio device selection button pressed in the meeting
     */
    fun beaconAudioDeviceSelectionClicked(uiAccessPoint: String)

    /**
     * Beacon to be fired when a view mode button is pressed in the meeting
     */
    fun beaconMeetingViewMode(viewMode: String, screenObjectState: String)

    /**
     * Beacon to be fired on any meeting action
     */
    fun beaconMeetingAction(eventName: String)

    /**
     * Beacon to be fired on meeting end button pressed
     */
    fun beaconMeetingEndClicked(uiAccessPoint: String, documentId: String)

    /**
     * Beaconing meeting view shown
     */
    fun beaconMeetingViewShown()

    /**
     * Beaconing meeting feature usage failure
     */
    fun beaconMeetingFailed(uiObjectDetail: String)

    /**
     * Beaconing unstable internet connection in meeting
     */
    fun beaconUnstableInternet()


    /**
     * Beaconing meeting network quality
     */
    fun beaconMeetingNetworkQuality(uiObjectDetail: String)

    /**
     * Beacon to be fired when chevron is clicked in the meeting
     */
    fun beaconChevronClick(screenObjectState: String)

    /**
     * Beacon to be fired when more button is tapped in the meeting.
     */
    fun beaconMoreButtonClicked()

    /**
     * Beacon to be fired when video settings button is clicked in the meeting
     */
    fun beaconVideoSettingsClicked()

    /**
     * Beacon to be fired when a video meeting join is requested
     */
    fun beaconVideoJoinEvent(source: String, paramType: String, id: String)

    /**
     * Beacon to be fired when the expert ends the meeting
     */
    fun beaconMeetingEndedByExpert(screenObjectState: String, documentId: String)

}
