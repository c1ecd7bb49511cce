/*
 * Defines called, success and failure keys for a data source call. SUCCEED and FAILED share their
 * names with CoreManagerLogEvent but hold different strings, so the class name must always qualify
 * them.
 */
package com.intuit.smartlook.analytics.logging.events

class DataSourceLogEvent {
    companion object {
        const val CALLED                           : String = "SMARTLOOK_DATA_SOURCE_CALLED"
        const val SUCCEED                          : String = "SMARTLOOK_DATA_SOURCE_SUCCESS"
        const val FAILED                           : String = "SMARTLOOK_DATA_SOURCE_FAILED"
    }
}
