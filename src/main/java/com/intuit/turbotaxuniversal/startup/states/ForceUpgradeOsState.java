/*
 * Startup state entered when the OS is below the forced minimum. It records its entry and then
 * shows the force-upgrade dialog, whose buttons send events back through this state to the state
 * manager. The manager reference lives between initialize and clean, and the state is never
 * cached.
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

public class ForceUpgradeOsState extends BaseAppState {

    public static final String IDENTIFIER="ForceUpgradeOsState";
    public static final String FORCE_UPGRADE_OS_NEEDED ="FORCE_UPGRADE_OS_NEEDED";
    private StateManager mStateManager;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mStateManager=stateManager;
    }

    @Override
    public void enter(String lastEvent, Bundle bundle) {
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.ENTER_FORCE_UPGRADE_OS_STATE,
                StartupEvents.StartUpEventType.BOOTSTRAP_START, "event=" + lastEvent);
    }

    @Override
    public Object postEnter(Continuation<? super Unit> continuation) {
        // As in the bootstrap-failed state, the dialog is shown only after the base postEnter,
        // whose result is ignored.
        super.postEnter(continuation);
        mStateManager.showDialog(TTUDialogFragment.FORCE_UPGRADE_OS_DIALOG);
        return Unit.INSTANCE;
    }

    @Override
    public void clean() {
        mStateManager=null;
    }

    @Override
    public boolean goToNextStateOnEvent(String event, Bundle bundle) {
        // Unlike the bootstrap-failed state, this passes the caller's bundle through unchanged.
        mStateManager.goToNextStateOnEvent(event,bundle);
        return true;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return ForceUpgradeOsState.IDENTIFIER;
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
