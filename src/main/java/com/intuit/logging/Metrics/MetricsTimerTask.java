/*
 * Runs on a java.util.Timer and triggers one metrics dispatch per tick. sendMetricsStats catches
 * every Exception from dispatch so none escapes run, since an uncaught one would end the Timer's
 * thread.
 */
package com.intuit.logging.Metrics;

import android.util.Log;

import java.util.TimerTask;

/**
 * Timer task that dispatches the metricsMonitor stats
 */

public class MetricsTimerTask extends TimerTask {
    private MetricsDispatcher dispatcher;

    public MetricsTimerTask(MetricsDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        Log.i("ReliableTransmission", " MetricsTimerTask Constructor");
    }

    @Override
    public void run() {
            sendMetricsStats();
    }

    /**
     * This method dispatches the metrics stats
     */
    protected void sendMetricsStats() {
        try {
            Log.i("ReliableTransmission", " MetricsDispatcher sendMetricsStats timer");
            this.dispatcher.dispatch();
        } catch (Exception ex) {
            Log.d("ReliableTransmission", Log.getStackTraceString(ex));
        }
    }
}
