/*
 * Turns the callback screen into a chat-start screen. The parent's onCreateView still builds the
 * views, while these overrides swap the strings and screen names and change the child form. The
 * child UserInfoFragment treats the phone number as optional, and the extra phone-number label is
 * shown.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

open class CreateChatFragment : CreateCallbackFragment() {
    override fun getUserInfoFragement(): UserInfoFragment {
        val userInfo = UserInfoFragment()
        userInfo.createCallbackFragmentDataBridge = createCallbackFragmentDataBridge
        // This is set before the parent adds the child, so the chat form accepts a missing phone
        // number.
        userInfo.isPhoneNumberOptional = true
        return userInfo
    }

    override fun getScreenName(): String {
        return AnalyticsConstants.Values.chat.rawValue
    }

    override fun getPerformanceScreenName(): String {
        return "oicu_android_create_chat"
    }

    override fun onContinueButtonClick(userInfoFragment: UserInfoFragment) {
        // As in the parent, only an empty validation result reports the confirm tap, here with the
        // chat screen name.
        if (userInfoFragment.publishAndValidateData().isEmpty()) {
            fragmentEventCallback?.confirmButtonTapped(getScreenName())
        }
    }

    override fun getHeaderStringRes(): Int {
        return R.string.start_chat_header
    }

    override fun getSubtitleStringRes(): Int {
        return R.string.start_chat_subtitle
    }

    override fun getContinueButtonStringRes(): Int {
        return R.string.start_chat
    }

    override fun shouldShowPhoneNumberAdditionalLabel(): Boolean {
        return true
    }
}
