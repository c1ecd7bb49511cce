/*
 * Runs a UAF request in the background while this activity is on screen, then reports the outcome
 * through ActivityTracker. On first creation it registers a fresh id with the tracker, marks a
 * request as started in IntentQueue and runs UafProcessorTask on the queue's executor. The task
 * hands the launching intent to UafIntentProcessor through an ActivityProxy and finishes the
 * proxy. Back on the main thread it ends the queued request and delivers a result, keyed by id, to
 * the tracker.
 */
package com.dorrotro.android.uaf.framework.service;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ActivityTracker;
import com.dorrotro.android.client.utils.IntentQueue;
import com.dorrotro.android.client.utils.Logger;

public class MfacIntentActivity extends Activity {
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;

    /**
     * Key under which this activity is registered in ActivityTracker; saved across recreation so
     * the new instance registers under the same key.
     */
    private int activityId;

    /**
     * The result goes to the tracker by mActivityId rather than to the activity passed in, because
     * that activity may have been recreated by the time processing ends.
     */
    private static class UafProcessorTask extends AsyncTask<MfacIntentActivity, Void, Intent> {
        private final int mActivityId;

        UafProcessorTask(int id) {
            mActivityId = id;
        }

        @Override
        protected Intent doInBackground(MfacIntentActivity... params) {
            Logger.i("MfacIntentActivity", "Starting doInBackground");
            final ActivityProxy proxy = ActivityProxy.createFromActivity(params[0]);

            final Intent intent = new UafIntentProcessor().processIntent(proxy.getIntent(),
                    proxy.getApplicationContext(), proxy, false);
            // Finishes through the proxy from the worker thread; the result is set afterwards in
            // onPostExecute via the tracker.
            proxy.finish();
            return intent;
        }

        @Override
        protected void onPostExecute(Intent intent) {
            super.onPostExecute(intent);
            Logger.i("MfacIntentActivity", "Starting onPostExecute");
            // Balances the startRequest call made in onCreate before this task was queued.
            IntentQueue.finishRequest();
            // A null intent becomes RESULT_CANCELED with no data; any other intent becomes
            // RESULT_OK carrying that intent.
            ActivityTracker.SetResultUpdater activityUpdater = new ActivityTracker.SetResultUpdater(
                    intent == null ? RESULT_CANCELED : RESULT_OK, intent);
            ActivityTracker.getActivityTracker().updateActivity(mActivityId, activityUpdater);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.i("MfacIntentActivity", "onCreate");
        super.onCreate(savedInstanceState);

        // The bundle is null only on first creation, so the task is started once and a recreated
        // instance just re-registers.
        if (savedInstanceState == null) {
            activityId = ActivityTracker.getActivityTracker().generateActivityId();
            ActivityTracker.getActivityTracker().onCreateActivity(activityId, this);
            IntentQueue.startRequest();

            new UafProcessorTask(activityId).executeOnExecutor(IntentQueue.getExecutor(), this);
        } else {
            activityId = savedInstanceState.getInt("activityId");
            ActivityTracker.getActivityTracker().onCreateActivity(activityId, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityTracker.getActivityTracker().onDestroyActivity(activityId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("activityId", activityId);
    }

    /**
     * Back is ignored, so the user cannot end the activity while a request is still being
     * processed.
     */
    @Override
    public void onBackPressed() {
        // do nothing to prevent finishing the activity
    }
}
