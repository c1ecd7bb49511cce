/*
 * Copies each event passed to setCurrentEvent, taking eventId and txnId from the map set by
 * setAdditionalInfo when present, and emits the copy on events from a coroutine in the given
 * scope. The map is read at call time, so set it before the events it should tag.
 */
package com.intuit.triton.player.events

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TritonPlayerAssetEventPlugin(val coroutineScope: CoroutineScope) : AndroidPlayerPlugin {
    var additionalData: Map<String, Any>? = null

    /**
     * With no replay, only active collectors get events; with no collectors an event is dropped,
     * and once 10 are buffered the emitting coroutine suspends.
     */
    private val _currentEvent = MutableSharedFlow<EventData>(0, extraBufferCapacity = 10)
    val events: SharedFlow<EventData> = _currentEvent.asSharedFlow()

    fun setAdditionalInfo(additionalInfo: Map<String, Any>?) {
        additionalData = additionalInfo
    }

    fun setCurrentEvent(eventData: EventData) {
        val eventId = additionalData?.get("eventId") as String?
        val txnId = additionalData?.get("txnId") as String?

        coroutineScope.launch {
            // Map ids win: a map eventId "e1" over an event eventId "e0" emits "e1".
            val modifiedEventData =
                EventData(
                    type = eventData.type,
                    value = eventData.value,
                    title = eventData.title,
                    assetId = eventData.assetId,
                    parentId = eventData.parentId,
                    eventId = if (eventId != null) eventId else eventData.eventId,
                    txnId = if (txnId != null) txnId else eventData.txnId,
                    metaDataProps = eventData.metaDataProps,
                )
            _currentEvent.emit(modifiedEventData)
        }
    }

    override fun apply(androidPlayer: AndroidPlayer) {
    }
}
