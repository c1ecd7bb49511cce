/*
 * Builds the non-dismissable alert telling the user that the installed Google Play services need
 * an update. Its single update button removes this fragment and sends the same store-listing event
 * as the install dialog. StartupEndState turns that event into opening the Play services listing
 * and ending startup.
 */
package com.intuit.turbotaxuniversal.startup.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.startup.states.StartupEndState;

/**
 * This dialogue must be shown to inform the user, when Google Play Service requires upgrade.
 */
public class UpgradePlayServiceDialog extends TTUDialogFragment {

    /**
     * The public no-argument constructor lets the framework re-create the fragment by reflection.
     */
    public UpgradePlayServiceDialog() {
        // Expect default constructor
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.gps_upgrade_error_title);
            builder.setMessage(R.string.gps_upgrade_error_msg);

            int buttonStringId = R.string.update;
            builder.setPositiveButton(buttonStringId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    removeDialogFragment(TTUDialogFragment.GPS_VERSION_UPDATE_REQUIRED_DIALOG);
                    TurboTaxUniversalApp.getInstance().getStartUpStateManager().goToNextStateOnEvent(StartupEndState.EVENT_GOTO_GOOGLE_PLAY_FOR_GOOGLE_PLAY_SERVICE, null);
                }
            });

            AlertDialog dialog = builder.create();
            // The back key and outside taps are disabled at both fragment and dialog level,
            // leaving the update button as the only exit.
            setCancelable(false);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Shares its event type with the install dialog, so only the DialogType detail
            // distinguishes them.
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GOOGLE_PLAY_SERVICE_ERROR_DIALOG_SHOWN,
                    null, "DialogType=UpgradePlayServiceDialog");

            return dialog;
    }

}
