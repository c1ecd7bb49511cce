/*
 * Forms a small event bus from two injected shared flows: one carries refreshed push tokens, and
 * the other signals that push setup has finished. Producers emit through the suspend methods, and
 * consumers read filtered views of the same flows.
 */
package com.intuit.turbotax.platform.pushnotifications.repository

import com.intuit.turbotax.platform.pushnotifications.PushEvent
import com.intuit.turbotax.platform.pushnotifications.module.PushInitEventQueue
import com.intuit.turbotax.platform.pushnotifications.module.PushOnNewTokenEventQueue
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

@Singleton
class PushNotificationRepository @Inject constructor(
    @PushInitEventQueue private val pushInitEvent: MutableSharedFlow<PushEvent>,
    @PushOnNewTokenEventQueue private val pushOnNewTokenEvent: MutableSharedFlow<PushEvent>
) {

    fun listenForNewToken(): Flow<PushEvent.OnNewToken> {
        return pushOnNewTokenEvent.filterIsInstance()
    }

    suspend fun emitNewToken(token: String) {
        pushOnNewTokenEvent.emit(PushEvent.OnNewToken(token))
    }

    suspend fun onPushNotificationInitComplete() {
        pushInitEvent.emit(PushEvent.OnPushInitComplete)
    }

    suspend fun awaitPushNotificationInitComplete() {
        // Suspends until an OnPushInitComplete is collected. If the flow keeps no replay, a
        // completion emitted before this call is missed, and this waits for the next one.
        pushInitEvent.filterIsInstance<PushEvent.OnPushInitComplete>().first()
    }
}
