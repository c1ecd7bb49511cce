/*
 * Activity base that obtains an ActivityProxy when it is created and hands itself back to that
 * proxy when it is destroyed.
 */
package com.dorrotro.android.client.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class WorkerActivity extends AppCompatActivity {
    private ActivityProxy activityProxy = null;

    public ActivityProxy getActivityProxy() {
        return this.activityProxy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivityProxy returns null until this assignment runs.
        this.activityProxy = ActivityProxy.onActivityCreate(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null proxy here means none was stored; the destroy hand-off is skipped and the case is
        // only logged.
        if (this.activityProxy == null) {
            Logger.e("WorkerActivity", "Activity recreated after proxy removed");
            return;
        }
        this.activityProxy.onActivityDestroy(this);
    }
}
