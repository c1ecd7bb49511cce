/*
 * Builds the alert shown at startup when the OS is unsupported, letting the user either open
 * device settings or choose "later". Text comes from the unsupported-OS remote configuration when
 * a field is non-empty, and from string resources otherwise. Unlike the forced variant, the
 * negative button offers "later". Each button records which label was pressed, removes this
 * fragment, then asks the startup state manager to move on with the matching event.
 */
package com.intuit.turbotaxuniversal.startup.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotax.platform.config.remote.model.TTUUnsupportedOSConfiguration;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.startup.states.StartupEndState;

/**
 * UnsupportUpgrade dialog that shows whenever unsupported os is found at startup.
 */
public class UnsupportedOsUpgradeDialog extends TTUDialogFragment{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return getDialog(Configuration.getSupport().getTtuUnsupportedOSConfiguration());
    }

    /**
     * Message and title are resolved through the hosting activity, so the fragment must be
     * attached when this runs. A null configuration keeps both resource strings, while a
     * configured title with an empty message swaps in only the title.
     */
    public Dialog getDialog(TTUUnsupportedOSConfiguration oSConfiguration) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        String dialogMessage = getActivity().getString(R.string.unsupported_os_error_msg);
        String dialogTitle = getActivity().getString(R.string.unsupported_os_error_title);

        if(oSConfiguration !=null){
            if(!TextUtils.isEmpty(oSConfiguration.getStartUnSupportedMessage())){
                dialogMessage = oSConfiguration.getStartUnSupportedMessage();
            }
            if(!TextUtils.isEmpty(oSConfiguration.getStartUnSupportedMessageTitle())){
                dialogTitle = oSConfiguration.getStartUnSupportedMessageTitle();
            }
        }

        builder.setTitle(dialogTitle);
        builder.setMessage( dialogMessage);

        int buttonStringId = R.string.unsupported_os_update;
        builder.setPositiveButton(buttonStringId, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeDialogFragment(TTUDialogFragment.UNSUPPORTED_OS_UPGRADE_DIALOG);
                // Logs the resource label of the button, not any configured text, and does so
                // before the transition so the record comes ahead of whatever the next state does.
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.EVENT_START_SETTINGS_ACTIVITY, null,
                        "DialogBtn=" + getResources().getString(R.string.unsupported_os_update));
                TurboTaxUniversalApp.getInstance().getStartUpStateManager().goToNextStateOnEvent(StartupEndState.EVENT_START_SETTINGS_ACTIVITY, null);
            }
        });

        buttonStringId = R.string.unsupported_os_later;
        builder.setNegativeButton(buttonStringId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeDialogFragment(TTUDialogFragment.UNSUPPORTED_OS_UPGRADE_DIALOG);
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.EVENT_UPGRADE_OS_LATER, null,
                        "DialogBtn=" + getResources().getString(R.string.unsupported_os_later));
                // The event is passed as a literal name, and StartupEndState has no constant or
                // case for it, so the state manager decides where it leads.
                TurboTaxUniversalApp.getInstance().getStartUpStateManager().goToNextStateOnEvent("EVENT_UPGRADE_OS_LATER", null);
            }
        });

        AlertDialog dialog = builder.create();
        // The fragment and the dialog are both made non-cancelable and outside taps are ignored,
        // so one of the two buttons must be chosen.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UPGRADE_OS_DIALOG_SHOWN, null, "DialogMsg=" + dialogMessage);

        return dialog;
    }
}
