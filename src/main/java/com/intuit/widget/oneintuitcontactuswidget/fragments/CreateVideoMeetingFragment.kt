/*
 * Configures the shared create-callback screen for video meetings by overriding
 * CreateCallbackFragment's hooks for header, subtitle and button strings, analytics and
 * performance screen names, and continue handling.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.interfaces.FragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

open class CreateVideoMeetingFragment() : CreateCallbackFragment() {
    /**
     * Makes a new UserInfoFragment on each call that shares this screen's bridge, and requires the
     * phone number.
     */
    override fun getUserInfoFragement(): UserInfoFragment {
        val fragment = UserInfoFragment()
        fragment.createCallbackFragmentDataBridge = createCallbackFragmentDataBridge
        fragment.isPhoneNumberOptional = false
        return fragment
    }

    override fun getScreenName(): String {
        return AnalyticsConstants.Values.videoMeeting.rawValue
    }

    override fun getHeaderStringRes(): Int {
        return R.string.oicuw_videoMeetingFragment_header_title
    }

    override fun getContinueButtonStringRes(): Int {
        return R.string.oicuw_videoMeetingFragment_button_text
    }

    override fun getSubtitleStringRes(): Int {
        return R.string.oicuw_videoMeetingFragment_subtitle
    }

    /**
     * Confirms with the video-meeting screen name only when publishAndValidateData returns an
     * empty string; on failure nothing is sent from here.
     */
    override fun onContinueButtonClick(userInfoFragment: UserInfoFragment) {
        val validationErrors = userInfoFragment.publishAndValidateData()
        if (validationErrors.isEmpty()) {
            val callback: FragmentEventCallback? = fragmentEventCallback
            callback?.confirmButtonTapped(getScreenName())
        }
    }

    /**
     * No additional label is shown beside the phone field on this screen.
     */
    override fun shouldShowPhoneNumberAdditionalLabel(): Boolean {
        return false
    }

    override fun getPerformanceScreenName(): String {
        return "oicu_android_create_video_meeting"
    }
}
