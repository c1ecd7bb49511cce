/*
 * Contract for a subject that exposes its listeners and lets callers register and unregister them.
 */
package com.intuit.mobilelib.imagecapture.common

interface BaseObservable<LISTENER_CLASS> {
    val listeners: Set<LISTENER_CLASS>
    fun registerListener(listener: LISTENER_CLASS)
    fun unregisterListener(listener: LISTENER_CLASS)
}
