/*
 * Startup state that reports a Google Play services problem by choosing between the install and
 * upgrade dialogs, based on the event that led into it. enter records the entry, asks
 * getPlayServiceDialogId for a dialog id and shows it straight away through the state manager.
 * Unlike the other dialog states, it does not override postEnter. Later events, such as the
 * dialogs' store-listing event, are forwarded with their bundle to the state manager.
 */
package com.intuit.turbotaxuniversal.startup.states;

import android.content.Context;
import android.os.Bundle;

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

/**
 * GooglePlayServiceErrorState shows a Google Play Services dialog.
 * 1) Google Play Services are missing, provided by EVENT_GPS_MISSING: a dialog to install is presented.
 * 2) Any other event (EVENT_GPS_VERSION_UPDATE_REQUIRED or EVENT_GPS_VERSION_UPDATE_REQUIRED_FOR_4_3_X):
 * a dialog indicating to upgrade is shown.
 */

public class GooglePlayServiceErrorState extends BaseAppState {
    public static final String IDENTIFIER="GooglePlayServiceErrorState";
    public static final String EVENT_GPS_MISSING="EVENT_GPS_MISSING";
    public static final String EVENT_GPS_VERSION_UPDATE_REQUIRED="EVENT_GPS_VERSION_UPDATE_REQUIRED";
    public static final String EVENT_GPS_VERSION_UPDATE_REQUIRED_FOR_4_3_X="EVENT_GPS_VERSION_UPDATE_REQUIRED_FOR_4_3_X";

    private StateManager mStateManager;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mStateManager=stateManager;
    }

    @Override
    public void enter(String lastEvent, Bundle bundle) {
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.ENTER_GOOGLE_PLAY_SERVICE_ERROR_STATE,
                StartupEvents.StartUpEventType.BOOTSTRAP_START, "event=" + lastEvent);

        int dialogId=getPlayServiceDialogId(lastEvent);
        mStateManager.showDialog(dialogId);
    }

    @Override
    public void clean() {
        mStateManager=null;
    }

    @Override
    public boolean goToNextStateOnEvent(String event, Bundle bundle) {
       mStateManager.goToNextStateOnEvent(event,bundle);
        return true;
    }

    /**
     * Returns -1 and records a null-state-manager event when the manager or its activity is
     * missing, so callers must expect that id. Otherwise only EVENT_GPS_MISSING selects the
     * install dialog, and every other value selects the upgrade one. This includes null, because
     * equals on the constant returns false for null. For example,
     * EVENT_GPS_VERSION_UPDATE_REQUIRED_FOR_4_3_X yields GPS_VERSION_UPDATE_REQUIRED_DIALOG.
     */
    int getPlayServiceDialogId(String lastEvent){
        int dialogId;
         if(mStateManager == null || mStateManager.getActivity() == null ){
             TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.EVENT_STATEMANAGER_NULL, null);
             return -1;
         }
        if (EVENT_GPS_MISSING.equals(lastEvent)) {
            dialogId = TTUDialogFragment.GPS_MISSING_DIALOG;
        }else {
            // EVENT_GPS_VERSION_UPDATE_REQUIRED and EVENT_GPS_VERSION_UPDATE_REQUIRED_FOR_4_3_X
            // both show the upgrade dialog
            dialogId = TTUDialogFragment.GPS_VERSION_UPDATE_REQUIRED_DIALOG;
        }
        return dialogId;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return GooglePlayServiceErrorState.IDENTIFIER;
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
