/*
 * Compile-time header names and fixed values for locale, originating IP and user id, held in a
 * companion object.
 */
package com.intuit.fullservice.data.network

class NetworkConstants {
    companion object {
        const val HEADER_KEY_LOCALE = "intuit_locale"
        const val HEADER_KEY_LOCALE_VALUE = "en_US"
        const val HEADER_KEY_ORGINATING_IP = "intuit_originatingip"
        const val HEADER_KEY_ORGINATING_IP_VALUE = "1.1.1.1"
        const val HEADER_KEY_USERID = "intuit_userid"
    }
}
