/*
 * Startup state entered when bootstrap has failed. It records its entry, then shows the
 * bootstrap-failed dialog through the state manager once entry finishes. Events raised afterwards,
 * such as those from that dialog, are handed straight back to the state manager. The manager
 * reference is set in initialize and dropped in clean, so the state is usable only between those
 * calls.
 */
package com.intuit.turbotaxuniversal.startup.states;

import android.content.Context;
import android.os.Bundle;

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * This state displays error message saying bootstrap has failed.
 */
public class BootStrapFailedState extends BaseAppState {
    public static final String IDENTIFIER="BootStrapFailedState";
    public static final String EVENT_CRITICAL_STARTUP_FAILED ="EVENT_CRITICAL_STARTUP_FAILED";
    private StateManager mStateManager;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mStateManager=stateManager;
    }
    @Override
    public void enter(String lastEvent, Bundle bundle) {
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.ENTER_BOOTSTRAP_FAILED_STATE,
                StartupEvents.StartUpEventType.BOOTSTRAP_START, "event=" + lastEvent);
    }
    @Override
    public Object postEnter(Continuation<? super Unit> continuation) {
        // The dialog is shown from postEnter, after the base implementation has run. The base
        // result is not used, and Unit.INSTANCE is returned instead.
        super.postEnter(continuation);
        mStateManager.showDialog(TTUDialogFragment.STARTUP_BOOTSTRAP_FAILED);
        return Unit.INSTANCE;
    }
    @Override
    public void clean() {
        mStateManager=null;
    }
    @Override
    public boolean goToNextStateOnEvent(String event, Bundle bundle) {
        // Forwards the event with a null bundle, so any bundle given here is not passed on.
        mStateManager.goToNextStateOnEvent(event,null);
        return true;
    }
    @Override
    public boolean canBeCached() {
        return false;
    }
    @Override
    public String getIdentifier() {
        return BootStrapFailedState.IDENTIFIER;
    }
    @Override
    public int getUserInterfaceType() {
        return 4;
    }
    @Override
    public boolean hasUserInterface() {
        return true;
    }
}
