/*
 * Builds the non-dismissable alert telling the user that Google Play services are missing. Its
 * single install button removes this fragment and sends the startup state manager the event that
 * StartupEndState handles by opening the Play services store listing and ending startup.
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
 * This dialogue must be shown to inform the user, when Google Play Service is missing.
 */
public class InstallPlayServiceDialog extends TTUDialogFragment {

    public InstallPlayServiceDialog() {
        // Expect default constructor
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.gps_install_error_title);
            builder.setMessage(R.string.gps_install_error_msg);

            // Only a positive button is set, and with cancelling disabled below, it is the sole
            // way out of the dialog.
            int buttonStringId = R.string.install;
            builder.setPositiveButton(buttonStringId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    removeDialogFragment(TTUDialogFragment.GPS_MISSING_DIALOG);
                    TurboTaxUniversalApp.getInstance().getStartUpStateManager().goToNextStateOnEvent(StartupEndState.EVENT_GOTO_GOOGLE_PLAY_FOR_GOOGLE_PLAY_SERVICE, null);
                }
            });
            AlertDialog dialog = builder.create();
            setCancelable(false);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // The upgrade dialog records the same event type, so the DialogType detail is what
            // tells the two apart in the event record.
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GOOGLE_PLAY_SERVICE_ERROR_DIALOG_SHOWN,
                    null, "DialogType=InstallPlayServiceDialog");
            return dialog;

    }

}
