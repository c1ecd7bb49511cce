/*
 * Entry names equal the eventId and txnId keys the event plugin reads.
 */
package com.intuit.triton.player.events

enum class TritonPlayerAssetEventKeys {
    eventId,
    txnId,
}
