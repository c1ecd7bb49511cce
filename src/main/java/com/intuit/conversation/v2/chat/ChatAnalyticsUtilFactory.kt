/*
 * Returns a fresh ChatAnalyticsUtil on each call, usable as a plain function.
 */
package com.intuit.conversation.v2.chat

import com.intuit.conversation.v2.analytics.util.ChatAnalyticsUtil

internal object ChatAnalyticsUtilFactory : () -> ChatAnalyticsUtil {
    override fun invoke(): ChatAnalyticsUtil = ChatAnalyticsUtil()
}
