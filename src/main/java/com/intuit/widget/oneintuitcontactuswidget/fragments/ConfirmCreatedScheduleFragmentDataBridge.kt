package com.intuit.widget.oneintuitcontactuswidget.fragments

/**
 * The implementer of the fragment which will make use of the [ConfirmCreatedScheduleFragment] can act as a
 * communication channel between the host of this fragment and the fragment itself by implementing
 * this interface
 */
interface ConfirmCreatedScheduleFragmentDataBridge { // dataBridge to ConfirmCreatedScheduleFragment
    /**
     * Nullable getters may return null; the fragment shows null text fields as they are.
     */
    fun getFirstNameOnScheduleForConfirmingCreatedSchedule(): String?
    fun getDateAndTimeOnScheduleForConfirmingCreatedSchedule(): String?
    fun getPhoneNumberOnScheduleForConfirmingCreatedSchedule(): String?
    fun getStartTimeInMillis(): Long?
    fun getEndTimeInMillis(): Long?
    fun checkEventExists(): Boolean
    fun isVideoMeetingForConfirmingCreatedSchedule(): Boolean
    /**
     * Nullable: only true shows the connect-via-computer card.
     */
    fun showInfoCardToConnectViaComputer(): Boolean?
    fun getProductName(): String?
}
