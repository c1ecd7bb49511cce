/*
 * The two values an EventsMetadata receiptProtocol field can hold.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller

enum class ReceiptProtocol {
    WSS, PUSH
}
