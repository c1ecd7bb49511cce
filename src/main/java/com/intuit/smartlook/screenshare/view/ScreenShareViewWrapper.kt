/*
 * Routes screenshare lifecycle calls to whichever connection-state handler is current, kept as one
 * shared singleton. initialize registers two forever observers on the shared state view model. One
 * replaces the handler each time a provider is emitted and starts its flow. The other passes each
 * non-null connection state to that handler. Until the first provider arrives the handler is null,
 * so every command does nothing and the queries return inactive defaults; the observers are never
 * removed.
 */
package com.intuit.smartlook.screenshare.view

import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.enums.ScreenShareConnectionState
import com.intuit.smartlook.screenshare.managers.IScreenshareConnectionStateHandler
import com.intuit.smartlook.screenshare.managers.ScreenshareConnectionHandlerFactory

object ScreenShareViewWrapper {

    /**
     * Current handler; null until the first provider emission and reassigned on each later one.
     */
    internal var mConnectionStateHandler: IScreenshareConnectionStateHandler? = null

    private val mScreenShareStateViewModel = ScreenshareViewModelProvider.screenshareStateViewModel

    private fun configureObservers() {
        configureSessionRequestedObserver()
        configureConnectionStateObserver()
    }

    private fun configureConnectionStateObserver() {
        // observeForever is not tied to any lifecycle, so states keep arriving after views go
        // away; null states are dropped.
        mScreenShareStateViewModel.mScreenShareConnectionState.observeForever{ state ->
            state?.let { onConnectionStateChanged(state) }
        }
    }

    private fun configureSessionRequestedObserver() {
        // A newly requested provider swaps in the matching connection handler and starts its flow
        mScreenShareStateViewModel.screenshareProvider.observeForever { provider ->
            provider?.let {
                // The factory gets the previous handler along with the new provider, and its
                // result replaces the stored handler even if null.
                mConnectionStateHandler = ScreenshareConnectionHandlerFactory
                    .onStateChanged(provider, mConnectionStateHandler)
                mConnectionStateHandler?.initFlow()
            }
        }
    }

    /**
     * Each call registers another pair of observers, so one call is enough for the whole process.
     */
    fun initialize() {
        configureObservers()
    }

    internal fun onConnectionStateChanged(state: ScreenShareConnectionState) {
        mConnectionStateHandler?.onConnectionStateChanged(state)
    }

    fun dismissActiveAlerts() {
        mConnectionStateHandler?.dismissActiveAlerts()
    }

    fun onExpertConnected() {
        mConnectionStateHandler?.onExpertConnected()
    }

    fun onExpertVideoStarted() {
        mConnectionStateHandler?.onExpertVideoStarted()
    }

    internal fun resetScreenshareFlow(dropScreenshare: Boolean = false) {
        mConnectionStateHandler?.resetScreenshareFlow(dropScreenshare)
    }

    fun pauseScreenshareSession() {
        mConnectionStateHandler?.pauseScreenshareSession()
    }

    fun resumeScreenshareSession() {
        mConnectionStateHandler?.resumeScreenshareSession()
    }

    fun onAppForeground() {
        mConnectionStateHandler?.onAppForeground()
    }

    fun onAppBackground() {
        mConnectionStateHandler?.onAppBackground()
    }

    fun isScreenshareActive(): Boolean {
        // With no handler this reports false, so a session is treated as inactive before any
        // provider is chosen.
        return mConnectionStateHandler?.isScreenshareActive() ?: false
    }

    fun isScreenshareSessionActive(): Boolean {
        return mConnectionStateHandler?.isScreenshareSessionActive() ?: false
    }

    fun isScreenshareSessionNotActive(): Boolean {
        // Defaults to true when there is no handler, the inverse of the false default of
        // isScreenshareSessionActive.
        return mConnectionStateHandler?.isScreenshareSessionNotActive() ?: true
    }

    fun pauseScreenshare() {
        mConnectionStateHandler?.pauseScreenshareSession()
    }

    fun resumeScreenshare() {
        mConnectionStateHandler?.resumeScreenshareSession()
    }


}
