/*
 * Hands out one shared ISmartlookActionHandler. It is created as a SmartlookActionHandler on the
 * first read of instance and reused after that.
 */
package com.intuit.smartlook.core.action

import com.intuit.smartlook.core.action.handler.SmartlookActionHandler
import com.intuit.smartlook.core.action.interfaces.ISmartlookActionHandler

internal class SmartlookActionHandlerFactory {


    companion object {

        // Lazily created, thread-safe singleton handler.
        val instance: ISmartlookActionHandler
            get() = sInstance ?: synchronized(this) {
                // Checked again under the lock, so a caller that waited there reuses the handler
                // that was just stored.
                sInstance ?: SmartlookActionHandler().also { sInstance = it }
            }

        private var sInstance: ISmartlookActionHandler? = null
    }

}
