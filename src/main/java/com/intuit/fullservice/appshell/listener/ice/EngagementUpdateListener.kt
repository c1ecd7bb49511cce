/*
 * Subscribes to per-engagement update topics for the USER_ENGAGEMENT_RETRIEVAL event and turns
 * incoming data into EngagementUpdateNotification values. registerForEngagementUpdate builds the
 * topic string and hands it to the inherited registerTopic; the base class receives the event
 * name, sandbox and scope.
 */
package com.intuit.fullservice.appshell.listener.ice

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultIceEventListener
import com.intuit.fullservice.appshell.models.EngagementUpdateNotification
import com.intuit.fullservice.data.models.UserEngagement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

public class EngagementUpdateListener @Inject constructor(
    sandbox: ISandbox,
    val scope: CoroutineScope
) :
    DefaultIceEventListener<EngagementUpdateNotification?>(
        "USER_ENGAGEMENT_RETRIEVAL",
        sandbox,
        scope
    ) {

    /**
     * Register to this listener with a userEngagement to receive updates about an engagement.
     */
    public fun registerForEngagementUpdate(userEngagement: UserEngagement) {
        // The topic combines firm, signed-in user and engagement ids; for firmId 12, userId 7 and
        // engagementId 99 it reads engagement.auth.channel.12.7.99.engagement.update.
        registerTopic(
            "engagement.auth.channel.${userEngagement.firmId}.${sandbox.contextDelegate.userInfo.userId}.${userEngagement.engagementId}.engagement.update"
        )
    }

    /**
     * Null data yields null without calling the converter.
     */
    override fun deserialize(data: Any?): EngagementUpdateNotification? =
        data?.let { EngagementUpdateNotification.toEventNotification(it) }
}
