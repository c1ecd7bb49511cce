package com.intuit.triton.player.events

/**
 * Keys for action delegate beacon data.
 */
object ActionDelegateBeaconKeys {
    /**
     * doAction writes these into the data map, replacing any entry already under the same key.
     */
    const val TRITON_EVENT_ID = "triton_event_id"
    const val TXN_ID = "txn_id"
}
