/*
 * Registers for the GET_CART event on a single fixed cart-update topic.
 */
package com.intuit.fullservice.appshell.listener.ice

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.DefaultIceEventListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

public class UpdateCartListener @Inject constructor (sandbox: ISandbox, scope: CoroutineScope):
  DefaultIceEventListener<Any>("GET_CART", sandbox, scope) {

    /**
     * The body is empty, so every payload, null included, maps to Unit.
     */
    override fun deserialize(data: Any?) {}

    /**
     * Takes no arguments, so registration is not tied to an engagement.
     */
    public fun registerTopic() {
        registerTopic(TOPIC)
    }

    companion object {
        private const val TOPIC = "cgcs.tto.cart.Updated"
    }
}
