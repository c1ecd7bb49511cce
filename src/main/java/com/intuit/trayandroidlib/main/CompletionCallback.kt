package com.intuit.trayandroidlib.main

/**
 * Receives the outcome of NotificationTrayManager.init and every badge count emitted afterwards.
 */
interface CompletionCallback {
    /**
     * Returns true on success initialization of user tray.
     */
    fun onSuccess(isTrayEnabled: Boolean)

    /**
     * Returns error if it's failed to initialize user tray.
     */
    fun onError(message: String)

    /**
     * Returns badge count
     */
    fun badgeCount(badgeCount:Int)
}
