/*
 * Builds the blocking alert shown when the device OS is below the supported minimum. Its text
 * comes from remote configuration when present and from string resources otherwise. onCreateDialog
 * reads the unsupported-OS configuration and hands it to getDialog, which assembles the dialog and
 * records a shown event. Each of the two buttons removes this fragment and then sends the startup
 * state manager an event that leads either to device settings or to the website. No option lets
 * the user carry on with startup.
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
 * This dialog must be shown to inform the user, when Individual OS version is below minimum version.
 */
public class ForceUpgradeOsDialog extends TTUDialogFragment {

    /**
     * Fragments need a public no-argument constructor because the framework re-creates them by
     * reflection after a configuration change or process restart.
     */
    public ForceUpgradeOsDialog() {
        // Expect default constructor
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return getDialog(Configuration.getSupport().getTtuUnsupportedOSConfiguration());
    }

     /**
      * Overloads, rather than overrides, the no-argument getDialog of DialogFragment. Each
      * configured string replaces its resource default only when non-empty, so a null
      * configuration or a blank field keeps the default. For example, a configured message of
      * "Update now" with an empty title shows that message under the resource title.
      */
     public Dialog getDialog(TTUUnsupportedOSConfiguration oSConfiguration) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String dialogMessage = getString(R.string.unsupported_os_error_msg);
        String dialogTitle = getString(R.string.unsupported_os_error_title);

         if(oSConfiguration != null){
             if(!TextUtils.isEmpty(oSConfiguration.getStartUnSupportedMessage())){
                 dialogMessage = oSConfiguration.getStartUnSupportedMessage();
             }
             if(!TextUtils.isEmpty(oSConfiguration.getStartUnSupportedMessageTitle())){
                 dialogTitle = oSConfiguration.getStartUnSupportedMessageTitle();
             }
         }

        builder.setTitle(dialogTitle);
        builder.setMessage(dialogMessage);

        int buttonStringId = R.string.unsupported_os_update;
        builder.setPositiveButton(buttonStringId, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeDialogFragment(TTUDialogFragment.FORCE_UPGRADE_OS_DIALOG);
                TurboTaxUniversalApp.getInstance().getStartUpStateManager().goToNextStateOnEvent(StartupEndState.EVENT_START_SETTINGS_ACTIVITY, null);
            }
        });

        buttonStringId = R.string.unsupported_os_turobotax;
        builder.setNegativeButton(buttonStringId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeDialogFragment(TTUDialogFragment.FORCE_UPGRADE_OS_DIALOG);
                TurboTaxUniversalApp.getInstance().getStartUpStateManager().goToNextStateOnEvent(StartupEndState.EVENT_GOTO_TURBOTAX_ONLINE, null);
            }
        });

        AlertDialog dialog = builder.create();
        // The fragment flag is set as well as the dialog's because DialogFragment applies its own
        // cancelable flag to the dialog when it is shown. Together with the outside-touch flag,
        // this stops the back key and outside taps from dismissing the dialog.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Logs the message actually displayed, whether it came from configuration or from the
        // resource default.
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.FORCE_UPGRADE_DIALOG_SHOWN, null, "DialogMsg=" + dialogMessage);
        return dialog;
    }
}
