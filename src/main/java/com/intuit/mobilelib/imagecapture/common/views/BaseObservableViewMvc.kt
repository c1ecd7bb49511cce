package com.intuit.mobilelib.imagecapture.common.views

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * A view layer that tells its registered listeners about user events. Listeners may be added and
 * removed while events are being delivered.
 */
abstract class BaseObservableViewMvc<ListenerType> : BaseViewMvc(), ObservableViewMvc<ListenerType> {

    private val registeredListeners: MutableSet<ListenerType> =
        Collections.newSetFromMap(ConcurrentHashMap<ListenerType, Boolean>(1))

    /** A read-only view of the registered listeners, each once. */
    protected val listeners: Set<ListenerType>
        get() = Collections.unmodifiableSet(registeredListeners)

    override fun registerListener(listener: ListenerType) {
        registeredListeners.add(listener)
    }

    override fun unregisterListener(listener: ListenerType) {
        registeredListeners.remove(listener)
    }
}
