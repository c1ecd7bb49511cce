/*
 * Passes false as the starting state and a converter that maps any incoming message to true.
 */
package com.intuit.fullservice.appshell.listener.pubsub

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultStatefulPubSubListener
import javax.inject.Inject

class HubReadyListener @Inject constructor(
    sandbox: ISandbox
) : DefaultStatefulPubSubListener<Boolean>(sandbox, false, { true })
