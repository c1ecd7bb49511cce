/*
 * Hooks the race-mode screens call to report analytics, grouped by activation, celebration and
 * hub. uiObjectDetail names the element that an event is tracked against.
 */
package com.intuit.turbotaxuniversal.racemode.analytics

interface RaceModeAnalyticsInterface {

    fun onActivationPageViewed()
    fun onActivationGoalTimeSet()
    fun onActivationContentClicked(uiObjectDetail: String)
    fun onActivationContentAutoAdvanced(uiObjectDetail: String)

    fun onCelebrationPageViewed()
    fun onCelebrationContentClicked(uiObjectDetail: String)
    fun onCelebrationContentAutoAdvanced(uiObjectDetail: String)

    fun onHubViewed()
    fun onHubToggled(isEnabled: Boolean)
}
