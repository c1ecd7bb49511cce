/*
 * Entry activity for out-of-band messages: it takes the payload and message type from intent
 * extras, from a plain link URI (QR code), or from an encoded link_data parameter (app link).
 * Except for app links, a registered start listener can stop processing before it begins. The
 * payload then goes to OobReceiver with a completion listener that forwards to the receiver's own
 * listener, or else shows a toast and closes the activity. Lifecycle callbacks forward to the
 * ActivityProxy and the progress observer.
 */
package com.dorrotro.android.client.oobsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.IProgressObserver;
import com.dorrotro.android.client.utils.ProgressObserverFactory;
import com.dorrotro.android.client.oobsdk.OobReceiver.ICompletionListener;

public class OOBHandlerActivity extends AppCompatActivity  {

    public static final String TAG = "OOBHandlerActivity";

    private String payload;
    private OobReceiver.MessageType messageType;
    private IProgressObserver progressObserver;
    /**
     * Created in onCreate(); onDestroy() and onSaveInstanceState() assume it is set.
     */
    private ActivityProxy activityProxy = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before processing because the proxy is passed to processMessage;
        // savedInstanceState lets it restore earlier state.
        this.activityProxy = ActivityProxy.onActivityCreate(this, savedInstanceState);
        progressObserver = ProgressObserverFactory.getInstance().createProgressObserver(this);

        Intent intent = getIntent();
        // Without a data URI the activity was started with extras; message_type must hold a
        // serialized OobReceiver.MessageType.
        if (intent.getData() == null) {
            payload = intent.getStringExtra("process_message");
            messageType = (OobReceiver.MessageType) intent.getSerializableExtra("message_type");

        } else {
            String linkType = intent.getData().getQueryParameter("link_data");
            // No link_data parameter: the whole URI text is the payload, treated as a QR code
            // message.
            if (linkType == null) {
                messageType = OobReceiver.MessageType.OOB_QR_CODE;
                payload = intent.getData().toString();
            } else {
                messageType = OobReceiver.MessageType.OOB_APPLINK;

                // URL-safe Base64 without padding, decoded as UTF-8 JSON. The payload is its
                // "oobData" string. Malformed input leaves no payload, which processing reports
                // as an invalid message.
                try {
                    final String message = new String (Base64.decode(linkType, Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING), Charsets.utf8Charset);
                    final JsonObject jsonObject = JsonParser.parseString(message).getAsJsonObject();
                    final String iadArgsData =jsonObject.get("oobData").getAsString();
                    payload = iadArgsData;
                } catch (RuntimeException e) {
                    payload = null;
                }
            }
        }

        final OobReceiver oobReceiver = OobReceiver.instance();
        OobReceiver.IStartListener startListener = oobReceiver.getStartListener();

        // App links skip the start listener; for other types a false return ends onCreate without
        // processing and without finishing the activity.
        if ( !OobReceiver.MessageType.OOB_APPLINK.equals(messageType)
                && startListener != null
                && !startListener.onStart(this, messageType, payload)) {
            return;
        }

        // The receiver's completion listener is read now, so one set later is not used for this
        // message.
        oobReceiver.processMessage(activityProxy, payload, new OOBCompletionListener(oobReceiver.getCompletionListener()));

    }

    private class OOBCompletionListener implements OobReceiver.ICompletionListener {

    	private final ICompletionListener delegate;

    	public OOBCompletionListener(ICompletionListener d) {
    	    delegate = d;
    	}

        @Override
        public void onComplete(ActivityProxy activityProxy, ResultType result, String transactionId, AppSDK2.Operation operation) {
            // When a delegate exists, it alone handles the result, including closing the activity;
            // otherwise the default UI runs inside the proxy's activity.
            if (delegate != null) {
                delegate.onComplete(activityProxy, result, transactionId, operation);
            } else {
                activityProxy.executeInActivity((activity) -> showResult(result, operation, activityProxy, activity));
            }
        }

        private void showResult(ResultType resultType, AppSDK2.Operation operation, ActivityProxy activityProxy, Activity context) {

            String message = null;

            if (resultType != null) {

                if (OobReceiver.MessageType.OOB_APPLINK.equals(messageType)) {
                    // App links stay silent on success or cancel; any other result shows its own
                    // message.
                    if (resultType == ResultType.SUCCESS || resultType == ResultType.CANCELED) {
                        // do not show toast for these cases
                    } else {
                        if (message == null) {
                            message = resultType.getMessage(OOBHandlerActivity.this);
                        }
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Two cases get fixed texts; every other result falls back to the result
                    // type's message.
                    if (resultType == ResultType.SUCCESS && operation == AppSDK2.Operation.OOB_REG) {
                        message = "Device is activated";
                    } else if (resultType == ResultType.NO_MATCH && operation == AppSDK2.Operation.OOB_AUTH) {
                        message = "No registrations found";
                    }
                    if (message == null) {
                        message = resultType.getMessage(OOBHandlerActivity.this);
                    }
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }

            }

            // For app links, finishAffinity() closes every activity of this task's affinity; for
            // other types, only this activity closes. Then the proxy is told the result with null.
            if (OobReceiver.MessageType.OOB_APPLINK.equals(messageType)) {
                context.finishAffinity();
            } else {
                context.finish();
            }
            activityProxy.onResult(null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disabled only when the activity is really ending, not when it is rebuilt, for example on
        // rotation.
        if (isFinishing()) {
            progressObserver.disable();
        }
        activityProxy.onActivityDestroy(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enabled again on every resume with the current activity instance.
        progressObserver.enable(this);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the proxy's state so onActivityCreate can restore it when the activity is
        // rebuilt.
        activityProxy.onActivitySaveSate(savedInstanceState);
    }
}
