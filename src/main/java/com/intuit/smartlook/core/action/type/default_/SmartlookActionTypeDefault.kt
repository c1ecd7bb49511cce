/*
 * Fallback action handler that ignores the payload and only logs an invalid-action event.
 */
package com.intuit.smartlook.core.action.type.default_

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.notification.IEventLogging
import com.intuit.smartlook.core.action.type.ISmartlookActionType

class SmartlookActionTypeDefault : ISmartlookActionType {

    /**
     * The events logger is read from SmartlookLoggingModelSet lazily on first use, not when the
     * handler is constructed.
     */
    private val mLogging: IEventLogging by lazy {
        SmartlookLoggingModelSet.eventsLogging
    }

    override fun onActionReceived(payload: String) {
        mLogging.logInvalidActionReceived()
    }
}
