/*
 * Analytics hooks for the question screen: screen view, continue tap and the two checkbox states.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

interface QuestionInputFragmentEventCallback {
    fun beaconQuestionScreenViewed()
    fun beaconCheckboxCheckedOrUnchecked(isChecked: Boolean)
    fun beaconContinueButtonClicked()
    fun beaconSpanishCheckboxCheckedOrUnchecked(isChecked: Boolean)
}
