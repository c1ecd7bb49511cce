/*
 * Builds the framework config on each call, passing in a finish action that closes the activity of
 * this provider's fragment.
 */
package com.intuit.conversation.v2.chat.pii

import com.intuit.conversation.v2.sdk.ConversationFramework

internal class PiiSecureFormConfigProvider(
    val fragment: PiiSecureFormFragment
) : () -> ConversationFramework.Config {
    override fun invoke(): ConversationFramework.Config
            = ConversationFramework.getNonNullableConfig(PiiSecureFormFinishAction(this))
}
