/*
 * Measures download throughput and checks whether two fixed hosts answer, all on an AsyncTask
 * background thread. doInBackground builds all three URLs first, times a full download from the
 * configured test URL, then probes each host through networkConnectivityTo and packs everything
 * into NetworkData. Any malformed URL or download IOException records a failure startup event and
 * yields a null result. onPostExecute then passes the result, null included, to the callback given
 * at construction, or, when there is none, records a success event and posts the speed and
 * reachability flags as JSON through postNetworkData.
 */
package com.intuit.turbotaxuniversal.convoui;

import android.os.AsyncTask;
import android.os.Bundle;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Code for testing network speed and SOS/Glance reachability
 */
public class NetworkTestUtil extends AsyncTask<Void, Void, NetworkTestUtil.NetworkData> {
    /**
     * Tag used only for the console log when the JSON body cannot be built.
     */
    private static final String LOGGER_TAG = "SOSGlanceNetworkTest";
    private static final String SOS_TEST_URL = "https://enterprise.opentok.com";
    private static final String GLANCE_TEST_URL = "https://www.selrofen.net/integration/CheckService.asp";

    /**
     * Stays null when the no-arg constructor is used, which makes onPostExecute post the results
     * to the server instead of handing them back.
     */
    private NetworkTestUtilCallback mNetworkTestUtilCallback;

    /**
     * no-arg constructor for when you don't expect data back
     */
    public NetworkTestUtil() {

    }

    /**
     * constructor for when you want data in asynchronous callback
     *
     * @param listener an interface
     */
    public NetworkTestUtil(NetworkTestUtilCallback listener) {
        mNetworkTestUtilCallback = listener;
    }

    @Override
    protected NetworkData doInBackground(Void... params) {
        long bytes = 0;
        long startTime = 0;
        long duration = 0;
        // Bits per byte, used to turn the byte count into a bits-per-second speed.
        final int BYTE = 8;
        String sosResponseSuccess;
        boolean sosReachable;
        String glanceResponseSuccess;
        boolean glanceReachable;
        URL url;
        URL sosURL;
        URL glanceURL;
        try {
            // All three URLs are parsed before any connection opens, so a bad URL ends the task
            // without any network traffic.
            url = new URL(Configuration.getSmartlookNetworkTestUrl());
        } catch (MalformedURLException e) {
            String logMsg = "Network_Speed_SFGT Network speed test URL is invalid, ERROR=" + e.getLocalizedMessage();
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SMARTLOOK_NETWORK_TEST_FAIL, null, logMsg);
            return null;
        }
        try {
            sosURL = new URL(SOS_TEST_URL);
        } catch (MalformedURLException e) {
            String logMsg = "SOS_Reachability_SFGT SOS reachability test URL is invalid, ERROR=" + e.getLocalizedMessage();
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SMARTLOOK_NETWORK_TEST_FAIL, null, logMsg);
            return null;
        }
        try {
            glanceURL = new URL(GLANCE_TEST_URL);
        } catch (MalformedURLException e) {
            String logMsg = "Glance_Reachability_SFGT Glance reachability test URL is invalid, ERROR=" + e.getLocalizedMessage();
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SMARTLOOK_NETWORK_TEST_FAIL, null, logMsg);
            return null;
        }
        try {
            HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
            // Caching is disabled so the timed bytes come from the network rather than a local
            // cache.
            conn.setUseCaches(false);
            try (BufferedInputStream in = new BufferedInputStream(InstrumentationCallbacks.getInputStream(conn))) {

                final byte[] buffer = new byte[1024];
                int len;
                // each read is timed separately; only positive read counts are added to the total
                do {
                    // Only the time spent inside read is summed; connection setup in
                    // getInputStream and loop overhead are left out of the duration.
                    startTime = System.nanoTime();
                    len = in.read(buffer, 0, buffer.length);
                    long endTime = System.nanoTime();

                    // A read at end of stream returns -1, which is not added to the byte total;
                    // the loop stops on the first read that returns zero or less, or
                    // once the task is cancelled.
                    if (len > 0) {
                        bytes += len;
                    }
                    duration += (endTime - startTime);
                } while (!isCancelled() && len > 0);
            } finally {
                // Runs even when a read throws, and the IOException then reaches the outer catch
                // and produces a null result.
                conn.disconnect();
            }
            // Speed is in bits per second: for example 125,000 bytes over 0.5 s gives 125,000 × 8
            // / 0.5 = 2,000,000. If no bytes were read, the result is 0.
            double mobs = (double) bytes * BYTE / (duration / 1000000000.0);
            sosResponseSuccess = networkConnectivityTo(sosURL);
            // networkConnectivityTo puts "ERROR" only in its failure string, so any HTTP status,
            // including 404 or 500, counts as reachable.
            if (sosResponseSuccess != null && sosResponseSuccess.contains("ERROR")) {
                sosReachable = false;
            } else {
                sosReachable = true;
            }
            glanceResponseSuccess = networkConnectivityTo(glanceURL);
            if (glanceResponseSuccess != null && glanceResponseSuccess.contains("ERROR")) {
                glanceReachable = false;
            } else {
                glanceReachable = true;
            }
            // Duration is converted from nanoseconds to seconds here, e.g. 500,000,000 ns becomes
            // 0.5.
            return new NetworkData(bytes, ((double) duration / 1000000000.0), mobs, sosResponseSuccess, sosReachable, glanceResponseSuccess, glanceReachable);
        } catch (IOException ex) {
            String logMsg = "Network_Speed_SFGT Error occurred while calculating network speed, ERROR=" + ex.getLocalizedMessage();
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SMARTLOOK_NETWORK_TEST_FAIL, null, logMsg);
            return null;
        }
    }

    @Override
    protected void onPostExecute(NetworkData result) {
        // interactive callback
        if (mNetworkTestUtilCallback != null) {
            // The callback receives null when the test failed, so implementations must handle it.
            mNetworkTestUtilCallback.receiveNetworkData(result);
        }
        // non-interactive
        else {
            if (result == null) {
                // A failed test is still reported, as zero speed with both hosts unreachable.
                postNetworkData(0, false, false);
            } else {
                // The speed logged here is the bits-per-second value computed in doInBackground.
                String logMsg = String.format("Network_Speed_SFGT bytes_received=%s seconds=%s speed_bits_per_second=%s SOS_Reachability_SFGT %s Glance_Reachability_SFGT %s", result.bytes, result.seconds, result.speed, result.sosNetworkStatus, result.glanceNetworkStatus);
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SMARTLOOK_NETWORK_TEST_SUCCESS, null, logMsg);
                postNetworkData(result.speed, result.sosSuccess, result.glanceSuccess);
            }
        }
    }


    /**
     * interface for receiving the data back
     */
    public interface NetworkTestUtilCallback {
        void receiveNetworkData(NetworkData result);
    }

    /**
     * class containing data we get from the test
     */
    public class NetworkData {

        /**
         * Raw totals from the download: bytes counts only successful reads, and seconds is the
         * summed read time.
         */
        private long bytes;
        private double seconds;
        /**
         * Bits per second, computed in doInBackground from bytes and the read duration.
         */
        private double speed;
        /**
         * Status strings from networkConnectivityTo, either "SUCCESS=1 STATUS_CODE=n" or
         * "SUCCESS=0 ERROR=message".
         */
        private String sosNetworkStatus;
        private String glanceNetworkStatus;
        private boolean sosSuccess;
        private boolean glanceSuccess;

        NetworkData(long bytes, double seconds, double speed, String sosNetworkStatus, boolean sosSuccess, String glanceNetworkStatus, boolean glanceSuccess) {
            this.bytes = bytes;
            this.seconds = seconds;
            this.speed = speed;
            this.sosNetworkStatus = sosNetworkStatus;
            this.sosSuccess = sosSuccess;
            this.glanceNetworkStatus = glanceNetworkStatus;
            this.glanceSuccess = glanceSuccess;
        }

        /**
         * Returns 0 instead of dividing when no time was measured; e.g. 250,000 bytes over 1.0 s
         * gives 250,000.
         */
        public double getBytesPerSecond() {
            if (seconds > 0) {
                return (double) bytes / seconds;
            }
            return 0;
        }

        public double getKilobitsPerSecond() {
            // Converts bytes/s to kilobits/s with decimal units: 250,000 bytes/s × 8 / 1000 =
            // 2,000 kbps.
            return getBytesPerSecond() * 8d / 1000d;
        }
    }

    /**
     * Opens a GET connection and reports the HTTP status code; the response body is never read.
     */
    private String networkConnectivityTo(URL url) {
        HttpsURLConnection con;
        String checkStatus = null;
        try {
            int statusCode;
            con = (HttpsURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            InstrumentationCallbacks.requestAboutToBeSent(con);
            try {
                con.connect();
                InstrumentationCallbacks.requestSent(con);
            } catch (IOException e) {
                // Each failure is reported to the instrumentation and the connection closed before
                // rethrowing, so the outer catch only formats the error string.
                InstrumentationCallbacks.networkError(con, e);
                con.disconnect();
                throw e;
            }
            InstrumentationCallbacks.requestAboutToBeSent(con);
            try {
                // getResponseCode waits for the server's reply, so success here means the host
                // answered with some HTTP status.
                statusCode = con.getResponseCode();
                InstrumentationCallbacks.requestHarvestable(con);
            } catch (IOException e) {
                InstrumentationCallbacks.networkError(con, e);
                con.disconnect();
                throw e;
            }
            con.disconnect();
            checkStatus = String.format("SUCCESS=1 STATUS_CODE=%s", statusCode);
        } catch (IOException ex) {
            checkStatus = String.format("SUCCESS=0 ERROR=%s", ex.getLocalizedMessage());
        }
        return checkStatus;
    }

    /**
     * All responses from the upload are ignored; the posted data is never read back.
     */
    private class NetworkTestServiceBrokerCallbacks implements ServiceBrokerCallbacks {
        @Override
        public void successResponse(String result, String initial_result, String key, Bundle b) {
        }

        @Override
        public void errorResponse(Object error, String initial_result, String key) {
        }

        @Override
        public void noNetworkConnection() {
        }
    }

    private void postNetworkData(double mbps, boolean sosAllowOutbound, boolean glanceAllowOutbound) {
        JSONObject json = new JSONObject();
        // If any put fails, the exception is logged and the partly filled object is still posted.
        try {
            json.put("speed", mbps);
            json.put("sosReachability", sosAllowOutbound);
            json.put("glanceReachability", glanceAllowOutbound);
        } catch (JSONException e) {
            Logger.e(Logger.Type.CONSOLE, LOGGER_TAG, "Exception while building JSONObject :: " + e.getLocalizedMessage());
        }
        // The path is appended to the configured convo endpoint, the same base used for endpoint
        // error logging in ConvoUIUtil.
        String url = Configuration.getConvoUi().getEndpointUrl() + "user/network-test";
        ServiceBrokerCallbacks serviceBrokerCallbacks = new NetworkTestServiceBrokerCallbacks();
        // The upload is given 10 seconds before the broker times it out.
        int timeoutInMs = 10000;
        ServiceBroker.getInstance().submitConvoJobService(url, json.toString(), serviceBrokerCallbacks, "convoUIJobService", TurboTaxUniversalApp.getInstance().getApplicationContext(), timeoutInMs);
    }
}
