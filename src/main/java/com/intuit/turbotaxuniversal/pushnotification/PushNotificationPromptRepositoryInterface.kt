/*
 * Declares how to decide whether to show the push prompt and how to read and write its seen flag.
 * The view model depends on this interface rather than on the preferences-backed class.
 */
package com.intuit.turbotaxuniversal.pushnotification

import android.content.Context

interface PushNotificationPromptRepositoryInterface {
    fun shouldShowPushPrompt(context: Context): Boolean
    fun hasSeenPushNotificationPromptScreen(): Boolean
    fun setHasSeenPushNotificationPromptScreen(value: Boolean)
}
