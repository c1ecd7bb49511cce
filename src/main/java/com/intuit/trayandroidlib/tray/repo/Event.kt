/*
 * Defines a closed set of tray events, some of which carry a flag, such as whether a delete came
 * from a swipe.
 */
package com.intuit.trayandroidlib.tray.repo

sealed class Event {
    data class RefreshDone(val fromIce: Boolean) : Event()
    data class Delete(val isSwipe: Boolean) : Event()
    object LoadMoreComplete : Event()
    object MarkAsRead : Event()
    object None : Event()
    object MultiselectReload : Event()
    class Fetch : Event()
    class MarkGroupMessageAsRead : Event()
    class DeleteGroupMessage : Event()
}
