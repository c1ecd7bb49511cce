/*
 * Fetches the ConversationFramework config on each call; the given lambda finishes the host
 * activity, and does nothing when the fragment has no activity.
 */
package com.intuit.conversation.v2.chat

import com.intuit.conversation.v2.sdk.ConversationFramework

internal class ChatFragmentConfigProvider(private val fragment: ChatFragment) : () -> ConversationFramework.Config {
    override fun invoke(): ConversationFramework.Config = ConversationFramework.getNonNullableConfig {
        fragment.activity?.finish()
    }
}
