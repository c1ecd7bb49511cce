/*
 * Listens for the INFO_GATHERING_NOTIFICATION_EVENT event and converts its payload into
 * InfoGatheringNotification values. Registration is gated on the engagement having an assignment,
 * and the topic is one fixed string, so every assigned engagement registers the same topic.
 */
package com.intuit.fullservice.appshell.listener.ice

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultIceEventListener
import com.intuit.fullservice.appshell.models.InfoGatheringNotification
import com.intuit.fullservice.data.models.UserEngagement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

public class InfoGatheringListener @Inject constructor(
    sandbox: ISandbox,
    val scope: CoroutineScope
) :
    DefaultIceEventListener<InfoGatheringNotification?>(
        "INFO_GATHERING_NOTIFICATION_EVENT",
        sandbox,
        scope
    ) {

    /**
     * Register to this listener with a userEngagement to receive info gathering updates about an
     * engagement.
     */
    public fun registerTopic(userEngagement: UserEngagement) {
        // Engagements with a null assignment register nothing; the assignment value itself is not
        // used.
        userEngagement.assignment?.let {
            registerTopic(TOPIC)
        }
    }

    /**
     * Unlike the other listeners, null data is passed straight to the converter rather than
     * short-circuited.
     */
    override fun deserialize(data: Any?): InfoGatheringNotification? =
        InfoGatheringNotification.toEventNotification(data)

    companion object {
        private const val TOPIC = "infoGathering.notifications"
    }
}
