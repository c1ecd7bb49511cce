package com.intuit.mobilelib.imagecapture.vendor.scanbot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.intuit.mobilelib.imagecapture.R;

/**
 * Tells the user that more than one form is in view and that each form is captured on its own.
 */
public class MultiFormDialogFragment extends DialogFragment {

    public static MultiFormDialogFragment newInstance() {
        return new MultiFormDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.sc_imagecapture_multiple_forms_title)
                .setMessage(R.string.sc_imagecapture_multiple_forms_message)
                .setPositiveButton(R.string.sc_imagecapture_dismiss, null)
                .create();
    }
}
