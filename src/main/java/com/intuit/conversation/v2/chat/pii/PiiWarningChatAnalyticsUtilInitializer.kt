/*
 * Function object that returns a new ChatAnalyticsUtil on every call; PiiWarningDialogFragment
 * uses it as its lazy analytics initializer.
 */
package com.intuit.conversation.v2.chat.pii

import com.intuit.conversation.v2.analytics.util.ChatAnalyticsUtil

internal object PiiWarningChatAnalyticsUtilInitializer : () -> ChatAnalyticsUtil {
    override fun invoke(): ChatAnalyticsUtil = ChatAnalyticsUtil()
}
