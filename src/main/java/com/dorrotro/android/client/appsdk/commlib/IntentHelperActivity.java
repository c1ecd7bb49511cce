/*
 * Acts as a go-between for a FIDO UAF activity and reports the outcome through
 * ActivityInOutParams. onCreate copies the incoming extras into a new intent and gives it to
 * UafAppSdkIntent, which starts the UAF activity. onActivityResult maps the result code and data
 * to a FidoOut. If the client is not installed, onCreate reports the outcome at once. onDestroy
 * always reports CANCELED, and the back key is ignored, so the user can't leave while a request is
 * running.
 */
package com.dorrotro.android.client.appsdk.commlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.uaf.UafIntentParser;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.uaf.framework.agent.UafAppSdkIntent;

/**
 * Helper activity to start FIDO UAF activities and retrieve their results
 */
public class IntentHelperActivity extends Activity {

    private static final String LOG_TAG = "IntentHelperActivity";

    /**
     * Called when invoked activity finishes
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(LOG_TAG, "IntentHelperActivity onActivityResult(requestCode=" + requestCode + ", resultCode=" + resultCode + ")");


        // finish only schedules the close, so the result below is still built and reported in this
        // call.
        finish();

        FidoOut fidoOut;

        // Any code other than OK or CANCELED, such as RESULT_FIRST_USER, becomes PROTOCOL_ERROR
        // without the data being parsed.
        if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
            fidoOut = new FidoOut();
            fidoOut.fidoStatus = ResultType.PROTOCOL_ERROR;
        } else {
            fidoOut = UafIntentParser.parseUafResponseIntent(data);
            // A FAILURE parsed from a cancelled result is reported as CANCELED, so that a user
            // abort is not reported as a failure.
            if (fidoOut.fidoStatus.equals(ResultType.FAILURE) && resultCode == Activity.RESULT_CANCELED) {
                fidoOut.fidoStatus = ResultType.CANCELED;
            }
        }

        Logger.i(LOG_TAG, "return from onActivity Result");
        ActivityInOutParams.setResult(this, fidoOut);
    }

    /**
     * Called when the configuration changes
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        Logger.d(LOG_TAG, "IntentHelperActivity onConfigurationChanged");
    }

    /**
     * Called when activity created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Get intent data
        Intent oldIntent = getIntent();

        // Work proceeds only when ActivityInOutParams.onActivityCreate returns true; otherwise
        // onCreate does nothing more.
        if (ActivityInOutParams.onActivityCreate(this)) {
            Logger.d(LOG_TAG, "IntentHelperActivity onCreate");
            //Copy the extras into a new intent
            Intent newIntent = new Intent();
            // Only the extras are carried over, not the old intent's action or component.
            newIntent.putExtras(oldIntent);

            // Start activity for result to some UAF activity
            Outcome outcome = UafAppSdkIntent.instance().processUAFMessage(this, newIntent);

            // In case something was wrong, return this to 'client' code
            if (outcome == Outcome.NOT_INSTALLED) {
                Logger.i(LOG_TAG, "Return not installed error");
                // Only NOT_INSTALLED is answered here; other outcomes wait for onActivityResult.
                finish();
                FidoOut fidoOut = new FidoOut();
                fidoOut.fidoResponse = null;
                fidoOut.fidoStatus = ResultType.fromOutcome(outcome);
                ActivityInOutParams.setResult(this, fidoOut);
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Each time the activity is torn down a CANCELED FidoOut is reported, including after a
        // result was already set above.
        FidoOut fidoOut = new FidoOut();
        fidoOut.fidoStatus = ResultType.CANCELED;
        ActivityInOutParams.setResult(this, fidoOut);
        super.onDestroy();
    }

    // Do not process back key.
    @Override
    public void onBackPressed() {
        // Do Nothing.
    }
}
