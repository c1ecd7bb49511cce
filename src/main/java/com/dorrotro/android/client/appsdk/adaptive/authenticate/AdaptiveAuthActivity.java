/*
 * Hosts adaptive authentication for a caller that passed IntentData through ActivityInOutParams,
 * and hands a PromiseResult back the same way before finishing. It first enables the fragment's
 * AuthenticationController with AUTO_ANY without showing any UI. Only when that fails with
 * NO_MATCH is the fragment attached to fl_auth_fragment and the controller enabled again with
 * AUTO_NONE. Either listener stores the result and finishes the activity. While the activity is
 * alive, the global ProgressIndicator is suspended in favour of an activity-bound progress
 * observer, and it is resumed only when the activity is finishing.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.IProgressObserver;
import com.dorrotro.android.client.utils.ProgressIndicator;
import com.dorrotro.android.client.utils.ProgressObserverFactory;
import com.dorrotro.android.client.utils.Promise;

import java.util.HashMap;

/*
 * internal activity to initiate adaptive authentication
*/
public class AdaptiveAuthActivity extends FragmentActivity {
    /**
     * Class to pass back the result or the exception of the authentication.
     */
    public static class PromiseResult {
        /**
         * Exactly one of the two fields is set: the error listener fills exception, and the
         * success listener fills adaptiveResult.
         */
        public AppSDKException exception;
        public AdaptiveResult adaptiveResult;
    }

    /**
     * Struct to hold the input parameters to the adaptive authentication.
     */
    public static class IntentData {
        public final AdaptiveUI mAdaptiveUI;
        public final SessionData mSessionData;
        public final String mTransactionId;
        /**
         * Passed unchanged, with the session data and transaction id, to
         * getAuthenticationFragment.
         */
        public final HashMap<String, String> mExtras;

        public IntentData(final AdaptiveUI adaptiveUI,
                          final SessionData sessionData,
                          final String transactionId,
                          final HashMap<String, String> extras) {
            mAdaptiveUI = adaptiveUI;
            mSessionData = sessionData;
            mTransactionId = transactionId;
            mExtras = extras;

        }
    }

    /**
     * Shared by both start attempts. It casts the resolved value to AdaptiveResult, stores it as
     * the activity's result and closes the activity.
     */
    private final Promise.Listener successListener = (result ->
    {
        final PromiseResult promiseResult = new PromiseResult();
        promiseResult.adaptiveResult = (AdaptiveResult) result;
        ActivityInOutParams.setResult(AdaptiveAuthActivity.this, promiseResult);
        finish();
        return promiseResult;
    });

    /**
     * Also used for non-NO_MATCH errors of the first attempt; it casts the value to
     * AppSDKException before storing it.
     */
    private final Promise.Listener errorListener = (result ->
    {
        final PromiseResult promiseResult = new PromiseResult();
        promiseResult.exception = (AppSDKException) result;
        ActivityInOutParams.setResult(AdaptiveAuthActivity.this, promiseResult);
        finish();
        return promiseResult;
    });

    private IProgressObserver progressObserver = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_adaptive_auth);

        // Authentication starts only when onActivityCreate returns true; otherwise no controller
        // is enabled here.
        if (ActivityInOutParams.onActivityCreate(this)) {
            startAuthentication();
        }

        // Suspend the progress indicator for this activity
        ProgressIndicator.getInstance().suspend();

        // Create progress observer for this activity
        progressObserver = ProgressObserverFactory.getInstance().createProgressObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Resume the progress indicator when activity is finishing
        // (do not resume on activity rotations)
        if (isFinishing()) {
            progressObserver.disable();
            ProgressIndicator.getInstance().resume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is created in onCreate, so it exists by the time onResume runs.
        progressObserver.enable(this);
    }

    /*
     * Starts authentication task
    */
    private void startAuthentication() {
        final IntentData intentData = (IntentData) ActivityInOutParams.getIncomingData(this);

        final AdaptiveAuthenticationFragment authFragment = intentData.mAdaptiveUI.getAuthenticationFragment(intentData.mSessionData, intentData.mTransactionId, intentData.mExtras);

        // The first attempt runs with AUTO_ANY and no visible fragment; success goes straight to
        // successListener.
        authFragment.getController().enable(this, AuthenticationController.AutoStart.AUTO_ANY)
                .then(successListener)
                .error(result ->
                {
                    final AppSDKException exception = (AppSDKException) result;
                    // NO_MATCH means no automatic option applied. The method list is then shown
                    // and the controller re-enabled with AUTO_NONE so the user can pick, and
                    // returning null leaves the activity open. Any other error ends the activity
                    // through errorListener.
                    if (exception.getResultType() == ResultType.NO_MATCH) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fl_auth_fragment, authFragment)
                                .commit();

                        authFragment.getController().enable(AdaptiveAuthActivity.this, AuthenticationController.AutoStart.AUTO_NONE)
                                .then(successListener)
                                .error(errorListener);
                        return null;
                    } else {
                        return errorListener.onDone(result);
                    }
                });
    }
}
