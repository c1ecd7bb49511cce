/*
 * Forwards start and end timing events to whatever RUMInterface is stored in client. Until client
 * is set, both calls do nothing.
 */
package com.intuit.turbotaxuniversal.rum

import kotlin.jvm.JvmStatic

class RUMClient {
    companion object :RUMInterface {
     var client: RUMInterface? = null

        @JvmStatic
        override fun trackActionStart(actionName: RUMInterface.Events) {
            client?.trackActionStart(actionName)
        }

        @JvmStatic
        override fun trackActionEnd(actionName: RUMInterface.Events) {
            client?.trackActionEnd(actionName)
        }
    }
}
