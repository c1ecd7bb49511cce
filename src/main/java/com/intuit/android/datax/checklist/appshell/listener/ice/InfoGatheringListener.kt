/*
 * Listens for info-gathering notifications on a fixed topic, while DefaultIceEventListener handles
 * registration and delivery.
 */
package com.intuit.android.datax.checklist.appshell.listener.ice

import com.intuit.android.datax.checklist.appshell.DefaultIceEventListener
import com.intuit.android.datax.checklist.appshell.models.InfoGatheringNotification
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.android.datax.checklist.di.DefaultCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Handles ICE info gathering notifications
 */
class InfoGatheringListener @Inject constructor(
    sandbox: ISandbox,
    @DefaultCoroutineScope scope: CoroutineScope
) :
    DefaultIceEventListener<InfoGatheringNotification>(
        logEventName = "INFO_GATHERING_NOTIFICATION",
        sandbox = sandbox,
        scope = scope
    ) {

    companion object {
        private const val TOPIC = "infoGathering.notifications"
    }

    /**
     * Calls the inherited registerTopic with the fixed topic name.
     */
    fun registerTopic() = registerTopic(TOPIC)

    /**
     * Parsing is left entirely to InfoGatheringNotification.toEventNotification, which receives
     * the raw payload unchanged, including null.
     */
    override fun deserialize(data: Any?): InfoGatheringNotification? =
        InfoGatheringNotification.toEventNotification(data)
}
