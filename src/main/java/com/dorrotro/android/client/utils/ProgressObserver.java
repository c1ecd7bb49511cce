/*
 * Shows a blocking progress dialog for an Activity, following the shared ProgressIndicator live
 * data. enable registers it as an observer bound to a lifecycle owner; disable hides the dialog
 * and unregisters it.
 */
package com.dorrotro.android.client.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.dorrotro.android.common.R;

public class ProgressObserver implements IProgressObserver
{
    private final AlertDialog dialog;

    public ProgressObserver(Activity activity)
    {
        // The dialog cannot be dismissed by the user, so only a false value from the live data
        // closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NNLDialogTheme)
                .setView(activity.getLayoutInflater().inflate(R.layout.nnl_dialog_progress, null))
                .setCancelable(false);

        dialog = builder.create();
    }

    @Override
    public void disable()
    {
        // The dialog is hidden first so it does not stay on screen after the observer stops
        // receiving values.
        onChanged(false);

        ProgressIndicator.getInstance().getLiveData().removeObserver(this);
    }

    @Override
    public void enable(LifecycleOwner lifecycleOwner)
    {
        ProgressIndicator.getInstance().getLiveData().observe(lifecycleOwner, this);
    }

    @Override
    public void onChanged(Boolean aBoolean)
    {
        // The live data has no value until the first post, so null is ignored.
        if (aBoolean == null)
            return;

        if (aBoolean)
        {
            if (!dialog.isShowing())
                dialog.show();
        }
        else if (dialog.isShowing())
            dialog.dismiss();
    }
}
