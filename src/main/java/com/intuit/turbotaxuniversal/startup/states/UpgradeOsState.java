/*
 * Startup state that logs its entry, shows the unsupported OS upgrade dialog once entry completes,
 * and passes every later event straight to the state manager. The manager reference is set in
 * initialize and used by postEnter and goToNextStateOnEvent. Clean drops that reference, so those
 * two calls only work between initialize and clean.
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

public class UpgradeOsState extends BaseAppState {

    public static final String IDENTIFIER = "UpgradeOsState";
    public static final String UPGRADE_OS_NEEDED = "UPGRADE_OS_NEEDED";
    StateManager mStateManager;

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public void initialize(Context context, StateManager stateManager) {
        this.mStateManager = stateManager;
    }

    @Override
    public boolean hasUserInterface() {
        return true;
    }

    @Override
    public int getUserInterfaceType() {
        return 4;
    }

    @Override
    public void enter(String event, Bundle data) {
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.ENTER_UPGRADE_OS_STATE,
                StartupEvents.StartUpEventType.BOOTSTRAP_START, "event=" + event);
    }

    @Override
    public Object postEnter(Continuation<? super Unit> continuation) {
        // The base postEnter runs first and its return value is ignored, so the dialog is
        // requested only after the shared post-entry work.
        super.postEnter(continuation);
        mStateManager.showDialog(TTUDialogFragment.UNSUPPORTED_OS_UPGRADE_DIALOG);
        return Unit.INSTANCE;
    }

    @Override
    public void clean() {
        this.mStateManager = null;
    }

    @Override
    public boolean goToNextStateOnEvent(String event, Bundle data) {
        // The manager's own result is discarded.
        mStateManager.goToNextStateOnEvent(event, data);
        // Always reports the event as handled, even if the manager did not move to another state.
        return true;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

}
