/*
 * Hosts the suggestion-registration fragment in its own activity and turns the controller's
 * promise outcome into the activity's result. The incoming IntentData supplies the AdaptiveUI,
 * session and extras used to build the fragment. The fragment's controller is then enabled, and
 * both promise branches store a PromiseResult through ActivityInOutParams and finish. While the
 * activity lives, the shared ProgressIndicator is suspended and a per-activity observer takes
 * over; the indicator is resumed only when the activity is really finishing.
 */
package com.dorrotro.android.client.appsdk.adaptive.suggest;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResult;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI;
import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.IProgressObserver;
import com.dorrotro.android.client.utils.ProgressIndicator;
import com.dorrotro.android.client.utils.ProgressObserverFactory;

import java.util.HashMap;

public class SuggestRegistrationActivity extends FragmentActivity {

    private IProgressObserver progressObserver;

    private void showFragment() {
        PromiseResult promiseResult = new PromiseResult();
        // The cast assumes the caller passed an IntentData; any other type throws
        // ClassCastException here.
        IntentData intentData = (IntentData) ActivityInOutParams.getIncomingData(this);
        SuggestRegistrationFragment suggestFragment = intentData.mAdaptiveUI.getSuggestRegFragment(
                intentData.mSessionData, intentData.mExtras, true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_suggest_reg_fragment, suggestFragment);
        transaction.commit();
        // commit only schedules the transaction, so the controller's promise is created before the
        // fragment's flow can settle it.
        SuggestRegistrationController controller = suggestFragment.getController();
        controller.enable().then(data -> {
            // Only one of the two fields is set, depending on which branch runs.
            promiseResult.adaptiveResult = (AdaptiveResult) data;
            ActivityInOutParams.setResult(this, promiseResult);
            this.finish();
            return promiseResult;
        }).error(error -> {
            promiseResult.exception = (AppSDKException) error;
            ActivityInOutParams.setResult(this, promiseResult);
            this.finish();
            return promiseResult;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_reg);
        // The fragment and the promise are set up only when onActivityCreate returns true.
        if (ActivityInOutParams.onActivityCreate(this))
            showFragment();
        // The shared indicator is suspended before this activity's own observer is created.
        ProgressIndicator.getInstance().suspend();
        progressObserver = ProgressObserverFactory.getInstance().createProgressObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroy without finishing, such as a configuration change, keeps the indicator
        // suspended and the observer alive for the recreated instance.
        if (isFinishing()) {
            progressObserver.disable();
            ProgressIndicator.getInstance().resume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is re-enabled on every resume, not only after creation.
        progressObserver.enable(this);
    }

    public static class IntentData {
        public final AdaptiveUI mAdaptiveUI;
        public final SessionData mSessionData;
        public final HashMap<String, String> mExtras;

        public IntentData(AdaptiveUI adaptiveUI, SessionData sessionData, HashMap<String, String> extras) {
            mAdaptiveUI = adaptiveUI;
            mSessionData = sessionData;
            mExtras = extras;
        }
    }

    /**
     * Result handed back to the caller: showFragment sets the exception on rejection and the
     * adaptive result on success.
     */
    public static class PromiseResult {
        public AppSDKException exception;
        public AdaptiveResult adaptiveResult;
    }
}
