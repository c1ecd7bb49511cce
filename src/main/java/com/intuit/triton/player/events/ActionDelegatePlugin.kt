/*
 * Relays named actions to collectors of the actions flow, adding event and transaction ids from
 * additionalData to the data map. doAction launches a coroutine, so the ids used are those set
 * when it runs, not when it was called.
 */
package com.intuit.triton.player.events

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Plugin for handling action delegate events from the player.
 * This plugin allows the player to emit actions with associated data and context.
 */
class ActionDelegatePlugin(
    val coroutineScope: CoroutineScope
) : AndroidPlayerPlugin {
    
    /**
     * With no replay or buffer, actions emitted while nothing collects are dropped.
     */
    private val _action = MutableSharedFlow<ActionDelegateData>()
    val actions: SharedFlow<ActionDelegateData> = _action.asSharedFlow()
    
    var additionalData: Map<String, Any?>? = null

    fun setAdditionalInfo(additionalInfo: Map<String, Any?>?) {
        this.additionalData = additionalInfo
    }

    fun doAction(action: String, data: MutableMap<String, Any?> = mutableMapOf(), context: MutableMap<String, Any?> = mutableMapOf()) {
        coroutineScope.launch {
            // A non-String value under eventId or txnId makes this cast throw inside the
            // coroutine.
            val eventId = additionalData?.get("eventId") as String?
            val txnId = additionalData?.get("txnId") as String?
            if (eventId != null) {
                data[ActionDelegateBeaconKeys.TRITON_EVENT_ID] = eventId
            }
            if (txnId != null) {
                data[ActionDelegateBeaconKeys.TXN_ID] = txnId
            }
            // The caller's own map goes out with the ids added, not a copy.
            _action.emit(ActionDelegateData(action, data, context))
        }
    }
    
    override fun apply(androidPlayer: AndroidPlayer) {
        // No-op
    }
}
