/*
 * Shows the QR code for a FIDO out-of-band operation in a dialog over the current activity and
 * reports cancellation back to the method UI. onOperationStarted builds a dialog from the QR
 * bitmap. onOobReceived dismisses any showing dialog and opens a bare, undimmed one, and onFinish
 * dismisses whichever is showing. One field tracks the latest dialog and is replaced on each show.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.databinding.OobDialogLayoutBinding;
import com.dorrotro.android.client.utils.ActivityProxy;

public class DefaultOobLiveData implements IOobLiveData, DialogInterface.OnCancelListener {

    private final IMethodUI methodUi;
    private final ActivityProxy activityProxy;
    /**
     * Set from what executeInActivity returns, which is the dialog the lambda passes to
     * activityProxy.onResult.
     */
    private AlertDialog dialog;

    public DefaultOobLiveData(ActivityProxy activityProxy, IMethodUI methodUi){
        this.activityProxy = activityProxy;
        this.methodUi = methodUi;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on back-key cancel and on the cancel button, which calls dialog.cancel(); it
        // finishes the method UI with a null method.
        methodUi.finish(null);
    }

    @Override
    public void onFinish() {
        if ((dialog != null) && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onOobReceived(String oobData) {
        // Dismisses the current dialog before the field is overwritten, so a dialog that is still
        // showing is not left untracked.
        onFinish();
        dialog = (AlertDialog) activityProxy.executeInActivity(activity -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            AlertDialog alertDialog = builder.setOnCancelListener(DefaultOobLiveData.this).create();

            alertDialog.setCanceledOnTouchOutside(false);
            // A dim amount of 0 leaves the activity behind the dialog undimmed.
            alertDialog.getWindow().setDimAmount(0);
            alertDialog.show();
            activityProxy.onResult(alertDialog);
        });
    }

    @Override
    public void onOperationCompleted(ResultType resultType, String resultMsg) {
    }

    @Override
    public void onOperationStarted(OobInformation oobInformation, IMethodUI.OperationType operationType) {
        dialog = (AlertDialog) activityProxy.executeInActivity(activity -> {
            Bitmap bitmap =  oobInformation.getQrImage();

            final OobDialogLayoutBinding oobBinding =  OobDialogLayoutBinding.inflate((LayoutInflater.from(activity)));
            oobBinding.qrImage.setImageBitmap(bitmap);
            // The click reads the dialog field when it fires, not when the view is built, and
            // cancel() routes to onCancel.
            oobBinding.cancelButton.setOnClickListener(v -> dialog.cancel());

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NNLDialogTheme);

            AlertDialog alertDialog = builder.setView(oobBinding.getRoot())
                    .setOnCancelListener(DefaultOobLiveData.this).create();
            // Touches outside do not close the QR dialog, so only the cancel button or the back
            // key end it.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            activityProxy.onResult(alertDialog);
        } );
    }

}
