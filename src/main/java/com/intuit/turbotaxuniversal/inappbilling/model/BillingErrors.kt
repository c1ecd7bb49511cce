/*
 * Turns a billing response code into a log label. For example, 7 gives
 * "billingResponse=ITEM_ALREADY_OWNED", and any unlisted code gives "billingResponse=unknown".
 */
package com.intuit.turbotaxuniversal.inappbilling.model

fun getBillingResponseName(billingResponse: Int): String {
    return "billingResponse=${when (billingResponse) {
        -2 -> "FEATURE_NOT_SUPPORTED"
        -1 -> "SERVICE_DISCONNECTED"
        0 -> "OK"
        1 -> "USER_CANCELED"
        2 -> "SERVICE_UNAVAILABLE"
        3 -> "BILLING_UNAVAILABLE"
        4 -> "ITEM_UNAVAILABLE"
        5 -> "DEVELOPER_ERROR"
        6 -> "ERROR"
        7 -> "ITEM_ALREADY_OWNED"
        8 -> "ITEM_NOT_OWNED"
        else -> "unknown"
    }}"
}
