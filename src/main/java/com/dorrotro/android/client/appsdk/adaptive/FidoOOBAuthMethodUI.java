/*
 * Runs out-of-band FIDO authentication, where a QR code is shown for another device to complete
 * the step, and reports progress to an IOobLiveData listener set through setLiveData.
 * getInitDataUI replaces the first policy's data with an OOB mode request built from the qrType
 * and qrWebUrl extras. Later rounds go through MethodUI.getUpdateData, which calls getUpdateDataUI
 * and takes the data and state passed to onUICompleted. The flags finished, deviceInfoSent and
 * firstUpdate, together with the cached oobInformation, make the QR and the device details reach
 * the listener once, and stop the flow once finish has run.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.Gson;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;
import java.util.List;

public class FidoOOBAuthMethodUI extends MethodUI {


    public static final String FIDO_OOB_METHOD_TYPE = "FIDO OOB Auth";
    private final String logTag = FidoOOBAuthMethodUI.class.getSimpleName();
    /**
     * Every use dereferences this listener, so setLiveData has to run before finish or any update
     * round that notifies it.
     */
    private IOobLiveData liveData;
    private final HashMap<String, String> extras;
    private boolean finished = false;
    /**
     * Set on the first PENDING round so the device details go to the listener only once.
     */
    private boolean deviceInfoSent = false;
    /**
     * Cleared after the first update, so only later polls are delayed.
     */
    private boolean firstUpdate = true;
    private final Context context;

    /**
     * Filled on the first AWAITING_USER_ACTION round; while it is non-null, the QR is not decoded
     * or sent again.
     */
    private OobInformation oobInformation;

    public FidoOOBAuthMethodUI(Context context, final HashMap<String, String> extras) {
        this.context = context;
        this.extras = extras;
    }

    @Override
    public void finish(AdaptiveMethod aui) {
        // Tells the listener the operation was cancelled and marks the flow finished, so the next
        // update round answers OP_CANCEL.
        liveData.onOperationCompleted(ResultType.CANCELED, null);
        finished = true;
    }

    @Override
    protected void getInitDataUI(List<AdaptiveMethod> authPolicies) {
        String qrType = null;
        String qrWebUrl = null;

        if(extras != null) {
            if (extras.containsKey("qrType")) {
                qrType = extras.get("qrType");
            }
            if (extras.containsKey("qrWebUrl")) {
                qrWebUrl = extras.get("qrWebUrl");
            }
        }

        final AdaptiveMethod originalAP = authPolicies.get(0);

        // Request for the server with the fixed flags true, true and false, plus the web URL and
        // QR type, each null when the extras lack it.
        OobModeRequestData oobModeData = new OobModeRequestData(true, true,
                false, qrWebUrl, qrType);
        originalAP.data = oobModeData.toJSON();
        // Reports OP_INIT with the changed policy, which MethodUI.getInitData copies into the
        // caller's method.
        onUICompleted(originalAP, IMethodUI.OperationState.OP_INIT);
    }

    @Override
    public OperationState getUpdateData(final AdaptiveMethod authPolicyStatus) {
        // Blocks the calling thread for 2000 ms between polls, except on the first call, after
        // finish, or when the state is SUCCEEDED; an interrupt is logged and the round goes on.
        if (!firstUpdate && !finished && !authPolicyStatus.state.equals("SUCCEEDED")) {
            try {
                Thread.sleep(2000*1);
            } catch (InterruptedException e) {
                Logger.e(logTag, "Error while sleeping the Thread", e);
            }
        }
        firstUpdate = false;
        return super.getUpdateData(authPolicyStatus);
    }

    @Override
    protected void getUpdateDataUI(AdaptiveMethod authPoliciesStatus) {
        if (finished) {
            onUICompleted(authPoliciesStatus, OperationState.OP_CANCEL);
            return;
        }
        switch (authPoliciesStatus.state) {
            case "SUCCEEDED":
                liveData.onFinish();
                liveData.onOperationCompleted(ResultType.SUCCESS, null);
                onUICompleted(authPoliciesStatus, IMethodUI.OperationState.OP_SUCCESS);
                break;
            case "PENDING":
                // The device object is read from data.additionalInfo.device and passed on as a
                // JSON string.
                if(!deviceInfoSent) {
                    deviceInfoSent = true;
                    liveData.onOobReceived(authPoliciesStatus.data.getAsJsonObject("additionalInfo").getAsJsonObject("device").toString());
                }
                onUICompleted(authPoliciesStatus, OperationState.OP_UPDATE);
                break;
            case "AWAITING_USER_ACTION":
                if(oobInformation == null) {
                    OobModeResultData oobModeResultData = new Gson().fromJson(new Gson().toJsonTree(authPoliciesStatus.data).getAsJsonObject(), OobModeResultData.class);
                    // If any link on the path to modeResult.qrCode.qrImage or modeResult.rawData
                    // is missing, the response is rejected as INVALID_QR before decoding.
                    if (oobModeResultData == null || oobModeResultData.modeResult == null || oobModeResultData.modeResult.qrCode == null || oobModeResultData.modeResult.qrCode.qrImage == null || oobModeResultData.modeResult.rawData == null) {
                        throw new AppSDKException(ResultType.INVALID_QR);
                    }
                    byte[] imageAsBytes = Base64.decode(oobModeResultData.modeResult.qrCode.qrImage, Base64.DEFAULT);
                    if (imageAsBytes == null) {
                        liveData.onOperationCompleted(ResultType.INVALID_QR, context.getResources().getString(R.string.nnl_result_something_went_wrong));
                        throw new AppSDKException(ResultType.INVALID_QR);
                    }
                    // A decoded image is scaled to 600 by 600 pixels; if decoding fails, the
                    // listener gets a generic error text and INVALID_QR is thrown.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                    if (bitmap == null) {
                        liveData.onOperationCompleted(ResultType.INVALID_QR, context.getResources().getString(R.string.nnl_result_something_went_wrong));
                        throw new AppSDKException(ResultType.INVALID_QR, "Failed to create bitmap");
                    }
                    // Records no QR type and no push; the remaining time comes from the method's
                    // lifetimeMillis.
                    oobInformation = new OobInformation(Bitmap.createScaledBitmap(bitmap, 600, 600, false), null, Boolean.FALSE, authPoliciesStatus.lifetimeMillis, oobModeResultData.modeResult.rawData);
                    liveData.onOperationStarted(oobInformation, IMethodUI.OperationType.AUTHENTICATION);
                }
                onUICompleted(authPoliciesStatus, OperationState.OP_UPDATE);
                break;
            // A server-side cancellation closes the listener and ends the round with OP_CANCEL.
            case "CANCELLED":
                liveData.onFinish();
                liveData.onOperationCompleted(ResultType.CANCELED, null);
                onUICompleted(authPoliciesStatus, OperationState.OP_CANCEL);
                break;
            default:
                // Any unknown state keeps polling with OP_UPDATE.
                onUICompleted(authPoliciesStatus, OperationState.OP_UPDATE);
                break;
        }

    }

    public void setLiveData(IOobLiveData liveData) {
        this.liveData = liveData;
    }


}
