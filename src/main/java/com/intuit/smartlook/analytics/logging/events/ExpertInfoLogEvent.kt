/*
 * Defines string keys for logging expert info that is shown to the customer or discarded.
 */
package com.intuit.smartlook.analytics.logging.events

class ExpertInfoLogEvent {
    companion object {
        const val SHOWN_TO_CUSTOMER              : String = "SMARTLOOK_EXPERT_INFO_SHOWN_TO_CUSTOMER"
        const val DISCARDED                      : String = "SMARTLOOK_EXPERT_INFO_DISCARDED"
    }
}
