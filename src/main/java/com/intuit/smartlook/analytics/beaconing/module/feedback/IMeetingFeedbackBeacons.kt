package com.intuit.smartlook.analytics.beaconing.module.feedback

/**
 * Contract for analytics events raised by the meeting feedback survey; every event carries the
 * caller's screenObjectState unchanged.
 */
interface IMeetingFeedbackBeacons {

    /**
     * Beacon for feedback shown
     */
    fun beaconFeedbackShown(screenObjectState: String)

    /**
     * Beaconing click action of like button
     */
    fun beaconFeedbackLikeClicked(screenObjectState: String)

    /**
     * Beaconing click action of dislike button
     */
    fun beaconFeedbackDislikeClicked(screenObjectState: String)

    /**
     * Beaconing feedback submitted with feedback text.
     */
    fun beaconFeedbackSubmitted(feedbackText: String, screenObjectState: String)

}
