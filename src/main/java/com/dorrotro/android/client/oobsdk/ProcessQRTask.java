/*
 * Background task that parses an nnl-oobdata message, runs it through
 * OOBRequestProcessor.authenticate and reports the result status, reference id and operation to
 * the completion listener. The processor, message, listener and extras must be set through the
 * chained setters before execute; doInBackground uses the first ActivityProxy and finishes it
 * afterwards.
 */
package com.dorrotro.android.client.oobsdk;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;

class ProcessQRTask extends BaseTask<ActivityProxy> {

    private static final String TAG = "ProcessQRTask";

    private OOBRequestProcessor processor;

    private HashMap<String, String> extras;

    private OobReceiver.ICompletionListener listener;

    private String message;

    /**
     * Kept as a field so handleException can still report the operation and any reference id
     * gathered so far.
     */
    OOBRequestProcessor.OobData oobData;

    ProcessQRTask setExtras(HashMap<String, String> extras) {
        this.extras = extras;
        return this;
    }

    protected void processResult(ActivityProxy activityProxy, OOBRequestProcessor.OobData oobData, ResultType status) {
        Logger.i(TAG, "refID: " + oobData.oobRefId);

        // Without a listener the result is only logged.
        if (listener == null) {
            Logger.w(TAG, "OobSDKListener is not initialized");
            return;
        }

        // The reference id passed on is the one authenticate last stored, which may come from the
        // server.
        listener.onComplete(activityProxy, status, oobData.oobRefId, oobData.operation);
    }

    ProcessQRTask setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    protected void doInBackground(ActivityProxy... activityProxies) {
        Logger.i(TAG, "doInBackground()");
        ActivityProxy activityProxy = activityProxies[0];

        // A blank record is created first so a parse failure still reports UNKNOWN operation and a
        // null reference id.
        oobData = new OOBRequestProcessor.OobData();
        try {
            oobData = processor.parseOobData(message);
            processor.authenticate(activityProxy, oobData, extras);
            processResult(activityProxy, oobData, ResultType.SUCCESS);
        } catch (AppSDKException e) {
            Logger.e(TAG, "OOB proccess failed", e);
            // An AppSDKException keeps its result type, such as CANCELED from the INIT response.
            processResult(activityProxy, oobData, e.getResultType());
        } finally {
            activityProxy.finish();
        }
    }

    @Override
    protected void handleException(RuntimeException e, ActivityProxy... activityProxies) {
        Logger.e(TAG, "OOB proccess failed", e);
        processResult(activityProxies[0], oobData, ResultType.FAILURE);
    }

    ProcessQRTask setListener(OobReceiver.ICompletionListener listener) {
        this.listener = listener;
        return this;
    }

    ProcessQRTask setProcessor(OOBRequestProcessor processor) {
        this.processor = processor;
        return this;
    }
}
