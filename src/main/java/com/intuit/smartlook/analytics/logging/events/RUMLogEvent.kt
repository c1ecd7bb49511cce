/*
 * Defines log keys for RUM tracking in start and end pairs: one pair for actions and one for timed
 * customer interactions, whose end also has a failure key.
 */
package com.intuit.smartlook.analytics.logging.events

class RUMLogEvent {

    companion object {

        const val START_ACTION = "SMARTLOOK_RUM_START_ACTION"
        const val END_ACTION = "SMARTLOOK_RUM_END_ACTION"

        const val CREATE_CUSTOMER_INTERACTION = "SMARTLOOK_RUM_CREATE_TIMED_CUSTOMER_INTERACTION"
        const val END_CUSTOMER_INTERACTION = "SMARTLOOK_RUM_END_TIMED_CUSTOMER_INTERACTION"
        const val END_CUSTOMER_INTERACTION_FAILED = "SMARTLOOK_RUM_END_TIMED_CUSTOMER_INTERACTION_FAILED"
    }
}
