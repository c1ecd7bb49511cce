/*
 * Adapts the presenter's executeAction to a function type, forwarding each Action unchanged to the
 * presenter given at construction.
 */
package com.intuit.conversation.v2.chat

import com.intuit.conversation.v2.chat.data.Action

internal class ExecuteActionCallback(private val presenter: ChatContract.Presenter) :
    (Action) -> Unit {
    override fun invoke(action: Action) {
        presenter.executeAction(action)
    }
}
