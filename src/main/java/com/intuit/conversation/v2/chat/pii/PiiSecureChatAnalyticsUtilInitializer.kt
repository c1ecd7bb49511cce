/*
 * Function object that returns a new ChatAnalyticsUtil on every call, usable as a lazy
 * initializer.
 */
package com.intuit.conversation.v2.chat.pii

import com.intuit.conversation.v2.analytics.util.ChatAnalyticsUtil

internal object PiiSecureChatAnalyticsUtilInitializer : () -> ChatAnalyticsUtil {
    override fun invoke(): ChatAnalyticsUtil = ChatAnalyticsUtil()
}
