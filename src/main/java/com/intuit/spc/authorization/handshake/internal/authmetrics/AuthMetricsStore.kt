package com.intuit.spc.authorization.handshake.internal.authmetrics

import androidx.room.Database
import androidx.room.RoomDatabase

import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.authmetrics.dao.EventDao
import com.intuit.spc.authorization.handshake.internal.authmetrics.entity.Event

/**
 * Set of functions to access the Event Store.
 */
@Database(entities = [Event::class], version = 1, exportSchema = false)
internal abstract class AuthMetricsStore : RoomDatabase() {
    /**
     * Data access object used to interact with SQL to persist the event.
     * @return EventDao
     */
    abstract fun eventStoreDao(): EventDao

    /**
     * Inserts an event into the Event Store.
     *
     * If there is an error, the exception is logged and does not fail the function.
     *
     * @param event to add to the event store
     */
    suspend fun insert(event: Event) {
        // Failures are logged and swallowed so that recording metrics never breaks the caller's
        // flow.
        try {
            eventStoreDao().insert(event)
        } catch (e: Exception) {
            Logger.getInstance().logError("EventStore insert event failed")
            Logger.getInstance().log(e)
        }
    }

    /**
     * Retrieves all events stored in the Event Store.
     *
     * If there is an error, the exception is logged and the result is intercepted as an empty list.
     *
     * @return List of events
     */
    suspend fun getAllEvents(): List<Event> {
        try {
            val events = eventStoreDao().getAllEvents()
            return events

        } catch (e: Exception) {
            Logger.getInstance().logError("EventStore getAllEvents failed")
            Logger.getInstance().log(e)
        }
        // A read failure returns an empty list, which looks the same as an empty store.
        return emptyList()
    }

    /**
     * Retrieves the number of events stored in the event store.
     *
     * @return Event store size, or -1 if it could not be read
     */
    suspend fun getEventStoreSize(): Int {
        try {
            return eventStoreDao().getEventStoreSize()
        } catch (e: Exception) {
            Logger.getInstance().logError("EventStore getEventStoreSize failed")
            Logger.getInstance().log(e)
        }
        // -1 tells callers the size is unknown, so it must not be treated as an empty store.
        return -1
    }

    /**
     * deletes oldest event from the store.
     *
     *
     * @return number of deleted events
     */
    suspend fun deleteOldestEvent(): Int {
        try {
            return eventStoreDao().deleteOldestEvent()
        } catch (e: Exception) {
            Logger.getInstance().logError("EventStore deleteOldestEvent failed")
            Logger.getInstance().log(e)
        }
        // 0 means nothing was deleted, the same value as when the store is already empty.
        return 0
    }

    /**
     * Delete events from the event store.
     *
     * If there is an error, the exception is logged and does not fail the function.
     */
    suspend fun deleteEvents(events: List<Event>) {
        // A failed delete leaves these events stored, so they may be returned again by
        // getAllEvents.
        try {
            eventStoreDao().deleteEvents(events)
        } catch (e: Exception) {
            Logger.getInstance().logError("EventStore deleteEvents failed")
            Logger.getInstance().log(e)
        }
    }
}
