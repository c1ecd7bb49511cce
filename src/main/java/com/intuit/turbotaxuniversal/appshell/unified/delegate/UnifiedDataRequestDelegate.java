/*
 * Answers data requests from the Unified Shell by name and replies through the completion callback
 * passed with each request. getData takes the request name from a one-element JSON array in params
 * and records it as a startup event. It then dispatches on that name. A bandwidth request runs a
 * network test and returns the measured speed. A hardware-permissions request asks for microphone
 * access through Dexter and returns whether it was granted. The OAuth-scheme request returns a
 * fixed URL scheme at once. The held Activity supplies the permission context and, on permanent
 * denial, shows a snack bar, so it must then be a BaseTTUActivity.
 */
package com.intuit.turbotaxuniversal.appshell.unified.delegate;

import android.Manifest;
import android.app.Activity;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.IAppDataDelegate;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.unified.model.BandwidthData;
import com.intuit.turbotaxuniversal.appshell.unified.model.FdpOAuthScheme;
import com.intuit.turbotaxuniversal.convoui.NetworkTestUtil;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class UnifiedDataRequestDelegate implements IAppDataDelegate
{
    private static final String TAG = UnifiedDataRequestDelegate.class.getSimpleName();

    /**
     * getData matches these names exactly and case-sensitively; any other name is ignored and no
     * callback is made.
     */
    public static final String REQUEST_BANDWIDTH_CHECK = "BANDWIDTH_CHECK";
    public static final String REQUEST_HARDWARE_PERMISSIONS = "HARDWARE_PERMISSIONS";
    public static final String REQUEST_FDP_EXTERNAL_OAUTH_SCHEME = "fdp109xExternalOAuthScheme";

    private static final String FDP_EXTERNAL_OAUTH_SCHEME_VAL = "turbotax://oauth/source/fdp";

    private Activity mActivity;

    public UnifiedDataRequestDelegate(Activity activity)
    {
        mActivity = activity;
    }

    /**
     * @param requestName - Unified shell data request name wrapped in json array(
     *                    expected input is '["name"]').
     */
    private String extractRequestName(Object requestName){
        String request = null;

        // Only bracketed text is parsed, so '["BANDWIDTH_CHECK"]' yields "BANDWIDTH_CHECK", while
        // a bare "BANDWIDTH_CHECK" or null yields null.
        if (requestName != null && requestName.toString().startsWith("[") && requestName.toString().endsWith("]")) {
            try {
                JSONArray jsonArray = new JSONArray(requestName.toString());
                // An empty array "[]" leaves the result null instead of failing on index 0.
                if (jsonArray.length() > 0) {
                    request = jsonArray.getString(0);
                }
            } catch (JSONException je) {
                // Malformed input: request stays null
            }
        }

        return request;
    }

    @Override
    public void getData(Map<String, Object>params, Map<String, Object>extras, ICompletionCallback completionCallback)
    {
        // params must not be null; a missing "data" key passes null through and gives a null name.
        String dataRequestName = extractRequestName(params.get("data"));

        // The event is recorded before the null check, so malformed requests still appear, logged
        // as "dataRequestName = null".
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_DATA_REQUEST,
                null, "dataRequestName = " + dataRequestName);

        // Needed because switching on a null String throws NullPointerException; the caller gets
        // no callback in this case.
        if (dataRequestName == null) {
            return;
        }

        switch (dataRequestName){
            case REQUEST_BANDWIDTH_CHECK:
                // Get measured bandwidth speed and pass them back to Unified Shell
                sendBandwidthData(completionCallback);
                break;
            case REQUEST_HARDWARE_PERMISSIONS:
                requestPermission(completionCallback);
                break;
            case REQUEST_FDP_EXTERNAL_OAUTH_SCHEME:
                // send FDP authentication URL scheme
                completionCallback.onSuccess(new FdpOAuthScheme(FDP_EXTERNAL_OAUTH_SCHEME_VAL));
                break;
            default:
                break;
        }
    }

    /**
    * Permission for recording audio & handling the call back on user input.
    * In this permission logging is added to determine whether user has taken action on the system permission dialog
    *
    * @param completionCallback - completionCallback for Unified shell update
    */
    private void requestPermission(ICompletionCallback completionCallback) {

        // All three PermissionLog lines share this key=value format and differ only in Status
        // (REQUESTED, ALLOWED, DENIED), so a request can be matched to its outcome in the logs.
        String permissionLog = "PermissionLog Type=TTLIVE Status=REQUESTED";
        Logger.i(Logger.Type.ALL, TAG, permissionLog);

        Dexter.withContext(mActivity.getBaseContext()).withPermission(Manifest.permission.RECORD_AUDIO).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                String permissionLog = "PermissionLog Type=TTLIVE Status=ALLOWED";
                Logger.i(Logger.Type.ALL, TAG, permissionLog);
                permissionRequestCallback(completionCallback, true);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                String permissionLog = "PermissionLog Type=TTLIVE Status=DENIED";
                Logger.i(Logger.Type.ALL, TAG, permissionLog);

                // Only a permanent denial shows the snack bar with instructions, since the system
                // dialog will not be offered again; the shell still receives false afterwards.
                if (response.isPermanentlyDenied()) {
                    handleNeverAskAgainPermissionFlowForSOS(R.string.sos_permission_rationale, R.string.sos_permission_instruction, true);
                }
                permissionRequestCallback(completionCallback, false);

            }
            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continue straight to the system permission dialog
                if (token != null) {
                    // Continuing skips any custom rationale and lets the system dialog appear,
                    // after which the granted or denied handler replies.
                    token.continuePermissionRequest();
                } else {
                    // Without a token the request cannot continue, so only the denial is logged
                    // and the shell receives no callback.
                    String permissionLog = "PermissionLog Type=TTLIVE Status=DENIED";
                    Logger.i(Logger.Type.ALL, TAG, permissionLog);
                }
            }
        }).check();
    }

    // Helper method for sending call back to unified shell.
    private void permissionRequestCallback(ICompletionCallback completionCallback, boolean isPermissionEnabled){
        // The null check lets a request without a callback still run the permission flow; the
        // shell then simply gets no reply.
        if(completionCallback != null){
            completionCallback.onSuccess(isPermissionEnabled);
        }
    }

    private void handleNeverAskAgainPermissionFlowForSOS(int messageId, int permissionInstructionId, boolean shouldShowSnackBar) {
        // 12 * 1000 = 12000, passed as the snack bar timeout.
        final long PERMISSION_SNACK_BAR_TIMEOUT = 12 * 1000;
        // Throws ClassCastException if the delegate was built with an Activity that is not a
        // BaseTTUActivity.
        BaseTTUActivity baseTTUActivity = (BaseTTUActivity) mActivity;
        baseTTUActivity.showPermissionSnackBar(messageId, permissionInstructionId, shouldShowSnackBar, PERMISSION_SNACK_BAR_TIMEOUT);
    }

    private void sendBandwidthData(ICompletionCallback completionCallback){
        NetworkTestUtil networkTestUtil = new NetworkTestUtil(new NetworkTestUtil.NetworkTestUtilCallback() {
            @Override
            public void receiveNetworkData(NetworkTestUtil.NetworkData networkData) {
                // Defaults to 0 so that a failed test with null networkData still sends a reply,
                // with speed 0 instead of an error.
                double speed = 0;
                if(networkData != null){
                    speed  = networkData.getKilobitsPerSecond();
                }

                // Setting bandwidth 0 for failure and the bandwidth value for networkData is not null
                BandwidthData bandwidthData = new BandwidthData();
                bandwidthData.setSpeed(speed);
                // The result is sent from receiveNetworkData, not from sendBandwidthData itself.
                completionCallback.onSuccess(bandwidthData);
            }
        });
        // The test starts only here; receiveNetworkData runs once it reports.
        networkTestUtil.execute();
    }
}
