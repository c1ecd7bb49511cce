/*
 * Defines the transition table and the state factory for the start up flow, on top of the
 * StateManager base, whose logging delegate comes from the AppShell singleton at construction. The
 * init block registers each move as a (state, event, target) triple. Most of these moves leave
 * from the waiting-for-bootstrap state. getNextStateByName turns a state name into a fresh state
 * object. External events and back presses are handed to whatever state is current, and the
 * bootstrap failure reason is read live from the application each time it is asked for.
 */
package com.intuit.turbotaxuniversal.startup

import android.content.Context
import android.os.Bundle
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.mobile.bootstrap.BootstrapFailure
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.startup.states.BootStrapFailedState
import com.intuit.turbotaxuniversal.startup.states.ForceUpgradeOsState
import com.intuit.turbotaxuniversal.startup.states.GooglePlayServiceErrorState
import com.intuit.turbotaxuniversal.startup.states.InAppUpdateState
import com.intuit.turbotaxuniversal.startup.states.StartupEndState
import com.intuit.turbotaxuniversal.startup.states.UpgradeOsState
import com.intuit.turbotaxuniversal.startup.states.WaitingForBootstrapToComplete
import com.intuit.turbotaxuniversal.startup.states.WebFailOverState
import com.intuit.turbotaxuniversal.statemachine.BaseAppState
import com.intuit.turbotaxuniversal.statemachine.StateManager

/**
 * A [StateManager] holding the states of the start up flow hosted by startup/activity/StartUpActivity: waiting for
 * the bootstrap, the upgrade, play services, web fail over and bootstrap failure states, and the end state.
 */
class StartUpStateManager(context: Context?, stateManagerCallbacks: StateManager.StateManagerCallbacks? = null) :
    StateManager(context, stateManagerCallbacks, AppShell.getInstance().getAppSandbox().getLoggingDelegate()) {

    /**
     * Nine events leave the waiting state, and the three play services events all lead to the same
     * error state. Only two paths return to waiting: upgrading the OS later, and an in-app update
     * that is flexible or unavailable. StartupEndState has no outgoing transition here, so once it
     * is reached no event registered in this table moves the flow on.
     */
    init {
        val waiting = WaitingForBootstrapToComplete.IDENTIFIER
        addTransitions(waiting, BootStrapFailedState.EVENT_CRITICAL_STARTUP_FAILED, BootStrapFailedState.IDENTIFIER)
        addTransitions(waiting, "FORCE_UPGRADE_OS_NEEDED", ForceUpgradeOsState.IDENTIFIER)
        addTransitions(waiting, "UPGRADE_OS_NEEDED", UpgradeOsState.IDENTIFIER)
        addTransitions(waiting, InAppUpdateState.EVENT_IN_APP_UPDATE_CHECK, InAppUpdateState.IDENTIFIER)
        addTransitions(waiting, WebFailOverState.EVENT_GOTO_WEB_FAIL_OVER, WebFailOverState.IDENTIFIER)
        addTransitions(waiting, GooglePlayServiceErrorState.EVENT_GPS_MISSING, GooglePlayServiceErrorState.IDENTIFIER)
        addTransitions(waiting, GooglePlayServiceErrorState.EVENT_GPS_VERSION_UPDATE_REQUIRED, GooglePlayServiceErrorState.IDENTIFIER)
        addTransitions(waiting, GooglePlayServiceErrorState.EVENT_GPS_VERSION_UPDATE_REQUIRED_FOR_4_3_X, GooglePlayServiceErrorState.IDENTIFIER)
        addTransitions(waiting, StartupEndState.EVENT_ON_BACK_KEY_FROM_WAITING, StartupEndState.IDENTIFIER)
        // Every state reached from waiting has at least one event leading to StartupEndState.
        addTransitions(BootStrapFailedState.IDENTIFIER, StartupEndState.EVENT_BOOTSTRAP_FAILED, StartupEndState.IDENTIFIER)
        addTransitions(ForceUpgradeOsState.IDENTIFIER, StartupEndState.EVENT_START_SETTINGS_ACTIVITY, StartupEndState.IDENTIFIER)
        addTransitions(ForceUpgradeOsState.IDENTIFIER, StartupEndState.EVENT_GOTO_TURBOTAX_ONLINE, StartupEndState.IDENTIFIER)
        addTransitions(UpgradeOsState.IDENTIFIER, StartupEndState.EVENT_START_SETTINGS_ACTIVITY, StartupEndState.IDENTIFIER)
        addTransitions(UpgradeOsState.IDENTIFIER, WaitingForBootstrapToComplete.EVENT_UPGRADE_OS_LATER, waiting)
        addTransitions(GooglePlayServiceErrorState.IDENTIFIER, StartupEndState.EVENT_GOTO_GOOGLE_PLAY_FOR_GOOGLE_PLAY_SERVICE, StartupEndState.IDENTIFIER)
        addTransitions(InAppUpdateState.IDENTIFIER, StartupEndState.EVENT_GOTO_GOOGLE_PLAY_FOR_TTU_APP, StartupEndState.IDENTIFIER)
        addTransitions(InAppUpdateState.IDENTIFIER, InAppUpdateState.EVENT_IN_APP_UPDATE_FLEXIBLE, waiting)
        addTransitions(InAppUpdateState.IDENTIFIER, InAppUpdateState.EVENT_IN_APP_UPDATE_UNAVAILABLE, waiting)
        addTransitions(WebFailOverState.IDENTIFIER, StartupEndState.EVENT_GOTO_MYTT_SSO, StartupEndState.IDENTIFIER)
    }

    /**
     * Why the bootstrap failed, as the bootstrapper of the application reports it.
     */
    val reasonForBootStartupFailure: BootstrapFailure
        get() = TurboTaxUniversalApp.getInstance().bootstrapper.failureReason

    /**
     * Compares the name with each identifier, ignoring case and in the order listed, and builds a
     * new state object on every call; a name that matches none yields null. For example, any
     * casing of StartupEndState.IDENTIFIER gives a new StartupEndState.
     */
    override fun getNextStateByName(name: String): BaseAppState? {
        when {
            name.equals(WaitingForBootstrapToComplete.IDENTIFIER, ignoreCase = true) -> return WaitingForBootstrapToComplete()
            name.equals(BootStrapFailedState.IDENTIFIER, ignoreCase = true) -> return BootStrapFailedState()
            name.equals(ForceUpgradeOsState.IDENTIFIER, ignoreCase = true) -> return ForceUpgradeOsState()
            name.equals(UpgradeOsState.IDENTIFIER, ignoreCase = true) -> return UpgradeOsState()
            name.equals(InAppUpdateState.IDENTIFIER, ignoreCase = true) -> return InAppUpdateState()
            name.equals(GooglePlayServiceErrorState.IDENTIFIER, ignoreCase = true) -> return GooglePlayServiceErrorState()
            name.equals(WebFailOverState.IDENTIFIER, ignoreCase = true) -> return WebFailOverState()
            name.equals(StartupEndState.IDENTIFIER, ignoreCase = true) -> return StartupEndState()
        }
        return null
    }

    /**
     * The superclass handles the event first. currentAppState is read only after it returns, so
     * the event reaches whichever state is current at that point, and it is not forwarded when
     * there is none.
     */
    override fun handleExternalEvent(eventName: String, data: Bundle?) {
        super.handleExternalEvent(eventName, data)
        currentAppState?.handleExternalEvent(eventName, data)
    }

    /**
     * Reports the back press as not handled (false) when no state is current; otherwise the
     * current state's answer decides.
     */
    override fun onBackPressed(): Boolean {
        return currentAppState?.onBackPressed() ?: false
    }
}
