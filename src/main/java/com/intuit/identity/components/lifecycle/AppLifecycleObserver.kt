package com.intuit.identity.components.lifecycle

/**
 * An object that can observe notable changes in the app's lifecycle state.
 */
interface AppLifecycleObserver {
    /**
     * Called when the process for the app is created.
     */
    fun onAppLaunch() {}

    /**
     * Called after the app's UI becomes visible to the user.
     */
    fun onAppEnterForeground() {}

    /**
     * Called whenever the app becomes active and can respond to user interactions.
     */
    fun onAppResume() {}

    /**
     * Called whenever the app is no longer in the foreground.
     */
    fun onAppEnterBackground() {}
}
