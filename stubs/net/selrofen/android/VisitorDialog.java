// Stand-in for the Glance co-browse/screen-share SDK: the visitor terms dialog. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/** Asks the visitor to accept the session terms before a session starts. */
public class VisitorDialog extends DialogFragment {
    public static final String TAG = "GlanceVisitorDialog";

    public static VisitorDialog newInstance(String termsUrl, boolean voiceEnabled) {
        VisitorDialog dialog = new VisitorDialog();
        Bundle args = new Bundle();
        args.putString("termsUrl", termsUrl);
        args.putBoolean("voiceEnabled", voiceEnabled);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String termsUrl = getArguments() == null ? "" : getArguments().getString("termsUrl", "");
        return new AlertDialog.Builder(getActivity())
                .setMessage(termsUrl)
                .setPositiveButton(android.R.string.ok, (d, w) -> Visitor.startSessionViaVisitorDialog())
                .setNegativeButton(android.R.string.cancel, (d, w) -> Visitor.cancelStartSessionViaVisitorDialog())
                .create();
    }
}
