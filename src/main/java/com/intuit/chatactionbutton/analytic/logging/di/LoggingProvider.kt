package com.intuit.chatactionbutton.analytic.logging.di

import com.intuit.chatactionbutton.analytic.logging.delegate.ChatActionLoggingDelegate
import com.intuit.chatactionbutton.analytic.logging.interfaces.IChatActionLogging

import java.util.ArrayList

/**
 * Helper class to provide logging delegates
 */
class LoggingProvider {

    /**
     * The getter runs on every read, so each access builds a fresh list and fresh delegate
     * instances; cache the result if identity or cost matters.
     */
    companion object {

        /**
         * returns a new list of all registered logging delegates for chat action events
         */
        val chatActionLoggingList: List<IChatActionLogging>
            get() = ArrayList<IChatActionLogging>().apply {
                // Adding another IChatActionLogging implementation here makes every caller of the
                // list forward events to it too.
                add(ChatActionLoggingDelegate())
            }
    }

}
