package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultEventPubSubListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Listens to the PubSubTopic.DRAWER_CLOSED topic; each message is published as its raw payload string.
 */
class DrawerClosedListener @Inject constructor(
    scope: CoroutineScope,
    sandbox: ISandbox
) : DefaultEventPubSubListener<String>(scope, sandbox, { payload -> payload })
