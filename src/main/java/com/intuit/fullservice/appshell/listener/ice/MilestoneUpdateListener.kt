/*
 * Listens for ENGAGEMENT_MILESTONE_UPDATED_EVENT and converts payloads into
 * MilestoneUpdateNotification values. Callers register per engagement through
 * registerForMilestoneUpdate, which builds a topic from firm, user and engagement ids and passes
 * it to the inherited registerTopic.
 */
package com.intuit.fullservice.appshell.listener.ice

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultIceEventListener
import com.intuit.fullservice.appshell.models.MilestoneUpdateNotification
import com.intuit.fullservice.data.models.UserEngagement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

public class MilestoneUpdateListener @Inject constructor(
    sandbox: ISandbox,
    val scope: CoroutineScope
) :
    DefaultIceEventListener<MilestoneUpdateNotification?>(
        "ENGAGEMENT_MILESTONE_UPDATED_EVENT",
        sandbox,
        scope
    ) {
    /**
     * Null data returns null without reaching the converter.
     */
    override fun deserialize(data: Any?): MilestoneUpdateNotification? =
        data?.let { MilestoneUpdateNotification.toEventNotification(it) }

    /**
     * Register to this listener with a userEngagement to receive updates about an engagement.
     */
    public fun registerForMilestoneUpdate(userEngagement: UserEngagement) {
        // For firmId 12, userId 7 and engagementId 99 the topic is
        // milestones-service.auth.channel.12.7.99.marker.update; the user id comes from the
        // sandbox's context delegate.
        registerTopic(
            "milestones-service.auth.channel.${userEngagement.firmId}.${sandbox.contextDelegate.userInfo.userId}.${userEngagement.engagementId}.marker.update"
        )
    }
}
