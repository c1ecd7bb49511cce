/*
 * Keeps listeners in a set backed by a concurrent map, so registration, removal and iteration can
 * come from different threads, and subclasses read the set to notify listeners.
 */
package com.intuit.mobilelib.imagecapture.common

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

open class BaseObservableImpl<LISTENER_CLASS> : BaseObservable<LISTENER_CLASS> {

    /**
     * Listeners are map keys, so registering one twice keeps a single entry, and a null listener
     * is rejected by the map.
     */
    private val mListeners = Collections.newSetFromMap(
            ConcurrentHashMap<LISTENER_CLASS, Boolean>(1)
    )

    /**
     * Read-only view over the live set, so later registrations and removals show through it.
     */
    override val listeners: Set<LISTENER_CLASS> get() {
        return Collections.unmodifiableSet(mListeners)
    }

    override fun registerListener(listener: LISTENER_CLASS) {
        mListeners.add(listener)
    }

    override fun unregisterListener(listener: LISTENER_CLASS) {
        mListeners.remove(listener)
    }
}
