/*
 * Registers for the TRITON_NEW_MESSAGE event on one fixed topic, but only for engagements that
 * have an assignment.
 */
package com.intuit.fullservice.appshell.listener.ice

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultIceEventListener
import com.intuit.fullservice.data.models.UserEngagement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

public class UnreadMessageListener @Inject constructor(sandbox: ISandbox, scope: CoroutineScope) :
    DefaultIceEventListener<Any>("TRITON_NEW_MESSAGE", sandbox, scope) {
    /**
     * The body is empty, so it returns Unit for any input, including null.
     */
    override fun deserialize(data: Any?) {}

    /**
     * Register to this listener with a userEngagement to receive updates about new messages.
     */
    public fun registerForNewMessages(userEngagement: UserEngagement) {
        // A null assignment skips registration; otherwise the same topic is used whatever the
        // engagement.
        userEngagement.assignment?.let {
            registerTopic(TOPIC)
        }
    }

    companion object {
        private const val TOPIC = "oinp.Turbo Tax Live.TritonNewCustomerEvent"
    }
}
