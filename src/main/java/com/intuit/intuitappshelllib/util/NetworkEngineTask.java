/*
 * Runs one HTTPS GET off the main thread and delivers the outcome to a completion callback on the
 * main thread. The caller gives the URL and callback to the constructor, then calls execute with
 * an optional header map. doInBackground opens an instrumented connection, applies headers and
 * timeouts, and reads the body, headers and status into a Result. onPostExecute passes that Result
 * to onSuccess, or turns a captured exception into an AppShellError for onFailure.
 */
package com.intuit.intuitappshelllib.util;

import android.os.AsyncTask;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class NetworkEngineTask extends AsyncTask<Map<String, String>, Void, NetworkEngineTask.Result> {

    private static final String TAG = "NetworkEngineTask";

    private final URL mUrl;
    private final ICompletionCallback mICompletionCallback;

    /**
     * Holds either a finished response or the exception that stopped the request. The exception
     * constructor leaves the response fields at null and -1, and onPostExecute treats a non-null
     * mException as failure.
     */
    public class Result {
        public String mResponsePayload = null;
        public Map<String, List<String>> mResponseHeaders = null;
        public int mResponseCode = -1;
        public Exception mException = null;

        public Result(String pResponsePayload, Map<String, List<String>> pResponseHeaders, int pResponseCode) {
            mResponsePayload = pResponsePayload;
            mResponseHeaders = pResponseHeaders;
            mResponseCode = pResponseCode;
        }

        public Result(Exception pException) {
            mException = pException;
        }
    }

    /**
     * The URL and callback are fixed for the task, and an AsyncTask can be executed only once, so
     * each request needs a new instance.
     */
    public NetworkEngineTask(final ICompletionCallback<Result> pICompletionCallback, URL pUrl) {
        super();
        mICompletionCallback = pICompletionCallback;
        mUrl = pUrl;
    }

    @Override
    protected Result doInBackground(Map<String, String>... maps) {

        // Declared outside the try so the finally block can disconnect it however the request
        // ends.
        HttpsURLConnection httpUrlConnection = null;

        try {
            Logger.logDebug(TAG, "doInBackground : mUrl" + mUrl);

            // The cast means only https URLs work: an http URL gives a plain HttpURLConnection,
            // the cast throws, and the catch below reports a failure Result.
            httpUrlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(mUrl.openConnection());

            // Installing TLSv 1.2 for API < 21
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setupTLSv12Support(httpUrlConnection);
            }

            httpUrlConnection.setRequestMethod("GET");
            httpUrlConnection.setUseCaches(false);
            httpUrlConnection.setDoInput(true);

            // Values are milliseconds, so reads time out after 20 s and connecting after 25 s;
            // either timeout throws and is reported as failure.
            httpUrlConnection.setReadTimeout(20 * 1000);
            httpUrlConnection.setConnectTimeout(25 * 1000);

            // Only the first argument to execute is used, and a null map means no extra headers;
            // execute with no arguments leaves maps empty, so maps[0] throws and the request is
            // reported as failed.
            if (maps[0] != null) {
                Map<String, String> headers = maps[0];
                for (String headerKey : headers.keySet()) {
                    // Headers must be set here, before the body is read, because opening the input
                    // stream sends the request and request properties can then no longer change.
                    httpUrlConnection.setRequestProperty(headerKey, headers.get(headerKey));
                }
            }

            // Return response
            return new Result(getResponsePayloadAsString(httpUrlConnection), httpUrlConnection.getHeaderFields(), httpUrlConnection.getResponseCode());

        } catch (final Exception pException) {
            // Every failure ends here, including statuses for which
            // HttpURLConnection.getInputStream throws (4xx and 5xx), so callers see those through
            // onFailure rather than in mResponseCode.
            Logger.logError(TAG, "Exception in HTTP URL connection: " + pException.getMessage());
            return new Result(pException);
        } finally {
            if (httpUrlConnection != null) {
                // Runs after the Result is built, so the payload, headers and code have already
                // been read out.
                httpUrlConnection.disconnect();
            }
        }
    }

    /**
     * If the factory cannot be built, a warning is logged and the connection keeps its default
     * socket factory, so the request still goes ahead.
     */
    private void setupTLSv12Support(HttpsURLConnection httpUrlConnection) {
        try {
            httpUrlConnection.setSSLSocketFactory(new TLSV12SocketFactory());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            Logger.logWarn(TAG, "Failed to set up TLS v1.2 SocketFactory " + e );
        }
    }

    /**
     * Reads the whole body as UTF-8 line by line and rejoins the lines with \n, so CRLF endings
     * are normalised and the last line also ends in \n; a body of a\r\nb gives a\nb\n, and an
     * empty body gives the empty string.
     */
    private String getResponsePayloadAsString(final HttpURLConnection pHttpUrlConnection) throws IOException {
        String inputStreamString = "";
        InputStream inputStream = null;

        try {
            inputStream = pHttpUrlConnection.getInputStream();

            if (inputStream != null) {
                final StringBuilder builder = new StringBuilder();
                final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    builder.append(line).append("\n");
                }
                inputStream.close();
                inputStreamString = builder.toString();
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return inputStreamString;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);

        if(result.mException != null) {
            Logger.logDebug(TAG, "Exception thrown");
            AppShellError appShellError = new AppShellError("com.intuit.appshell", AppShellErrorCodes.AppShellErrorCode.NetworkRequestError.getValue(), "Exception thrown: " + mUrl + ": " + result.mException.getMessage());
            mICompletionCallback.onFailure(appShellError);
        } else {
            mICompletionCallback.onSuccess(result);
        }
    }
}
