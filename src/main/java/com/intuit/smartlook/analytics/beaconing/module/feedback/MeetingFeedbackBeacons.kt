/*
 * Records analytics for the meeting-room feedback survey by passing fixed event attributes to
 * SmartlookBeaconingDelegate.trackEvent. The shown beacon is a Viewed event. Like, dislike and
 * submit are all Engaged button clicks sent through one private helper, so they share every
 * attribute except uiObjectDetail. The class holds no state, so its methods can be called in any
 * order.
 */
package com.intuit.smartlook.analytics.beaconing.module.feedback

import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants

internal class MeetingFeedbackBeacons : IMeetingFeedbackBeacons {

    /**
     * Beacon for feedback shown
     */
    override fun beaconFeedbackShown(screenObjectState: String) {
        // Unlike the helper below, this event carries no ui action or ui object fields, only the
        // survey objectDetail and the caller's screenObjectState.
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Viewed.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.FEEDBACK_FLOW_MEETING_ROOM_SURVEY.value,
            screenObjectState = screenObjectState
        )
    }

    /**
     * Beaconing click action of like button
     */
    override fun beaconFeedbackLikeClicked(screenObjectState: String) {
        // Like and dislike differ only in the button constant passed as uiObjectDetail;
        // screenObjectState is forwarded unchanged.
        beaconFeedbackAction(BeaconingAnalyticsConstants.UiObjectType.LIKE.value, screenObjectState)
    }

    /**
     * Beaconing click action of dislike button
     */
    override fun beaconFeedbackDislikeClicked(screenObjectState: String) {
        beaconFeedbackAction(BeaconingAnalyticsConstants.UiObjectType.DISLIKE.value, screenObjectState)
    }

    /**
     * Beaconing feedback submitted with feedback text.
     */
    override fun beaconFeedbackSubmitted(feedbackText: String, screenObjectState: String) {
        // The user's free text goes into the same uiObjectDetail slot that like and dislike fill
        // with button constants, so the value in that field is the only thing that tells a
        // submission apart from a click.
        beaconFeedbackAction(feedbackText, screenObjectState)
    }

    private fun beaconFeedbackAction(uiObjectDetail: String, screenObjectState: String) {
        SmartlookBeaconingDelegate.trackEvent(
            scopeArea = BeaconingAnalyticsConstants.ScopeArea.SMARTLOOK_MEETING.value,
            screenSource = BeaconingAnalyticsConstants.Keys.MEETING_ROOM.value,
            screenAction = BeaconingAnalyticsConstants.Action.Engaged.value,
            objectType = BeaconingAnalyticsConstants.Object.Content.value,
            objectDetail = BeaconingAnalyticsConstants.ObjectDetail.FEEDBACK_FLOW_MEETING_ROOM_SURVEY.value,
            uiActionType = BeaconingAnalyticsConstants.UiActionType.Clicked.value,
            uiObjectType = BeaconingAnalyticsConstants.UiObjectType.Button.value,
            uiObjectDetail = uiObjectDetail,
            screenObjectState = screenObjectState
        )
    }

}
