/*
 * A view wrapper that callers can register and unregister listeners on.
 */
package com.intuit.mobilelib.imagecapture.common.views

interface ObservableViewMvc<ListenerType> : ViewMvc {
    fun registerListener(listener: ListenerType)
    fun unregisterListener(listener: ListenerType)
}
