package com.intuit.identity.components.lifecycle

/**
 * An object that controls observations on the app's lifecycle state.
 */
interface AppLifecycleController {
    /**
     * Callbacks may begin only after this returns, since registration can be deferred.
     */
    fun addLifecycleObserver(observer: AppLifecycleObserver)
    fun removeLifecycleObserver(observer: AppLifecycleObserver)
}
