/*
 * Sends one HTTP request through HttpURLConnection and gathers the status, message, headers and
 * body into a Response. Failures inside the exchange are stored in Response.error instead of being
 * thrown. The Request constructor fills default headers and reads the User-Agent text from
 * HttpUserAgent, so HttpUserAgent.initialize must run before any Request is built. sendHttpRequest
 * logs the request, writes its headers and body, and reads the reply. For error statuses it reads
 * the error stream instead of the normal one, then logs the response. Both logs mask body text,
 * and the request log drops the Authorization header, unless the logger allows the SENSITIVE
 * level.
 */
package com.intuit.spc.authorization.handshake.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class HttpClient {
    /**
     * Input to sendHttpRequest. The caller fills url, verb and content. contentText is used only
     * for logging, so it should describe content. headers is a LinkedHashMap, so headers go out in
     * insertion order, and a put with an existing key replaces that default value.
     */
    public static class Request {
        public URL url;
        public String verb;
        public Map<String, String> headers = new LinkedHashMap<String, String>();
        public byte[] content;
        public String contentText;
        public String transactionName;
        public Context androidContext;

        /**
         * Fills the default headers at construction. A caller who changes one must do so after
         * this constructor and before sendHttpRequest.
         */
        public Request() {
            // Milestone Content-Type
            headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

            // Milestone User-Agent
            String httpUserAgent = HttpUserAgent.getInstance().getText();
            // getInstance returns null until HttpUserAgent.initialize has run, so building a
            // Request earlier throws NullPointerException here.
            headers.put("User-Agent", httpUserAgent);

            // Milestone Accept-Language
            headers.put("Accept-Language", Locale.getDefault().toString());

            // Milestone Cache-Control
            headers.put("Cache-Control", "no-cache, no-store");

            // Milestone intuit_tid
            headers.put("intuit_tid", UUID.randomUUID().toString());

            // Milestone intuit_locale
            headers.put("intuit_locale", Locale.getDefault().toString());

            // Milestone intuit_country
            String countryCode = Locale.getDefault().getCountry();
            // A locale with no country, for example a plain "en" locale, gives an empty country
            // code, so the placeholder "$neutral" is sent instead.
            if (countryCode == null || countryCode.length() == 0) {
                countryCode = "$neutral";
            }
            headers.put("intuit_country", countryCode);
        }
    }

    /**
     * Output of sendHttpRequest. If error is set, the fields assigned before the failure keep
     * their values and the later ones stay null. For example, statusCode is null when opening the
     * connection fails.
     */
    public static class Response {
        public URL url;
        public byte[] content;
        public String contentText;
        public String responseMessage;
        public Exception error;
        public Integer statusCode;
        public WebHeaderCollection headers;
        public String transactionName;
        public Context androidContext;
    }

    /**
     * Returns true only when the system reports an active network and that network is connected. A
     * null NetworkInfo means there is no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isNetworkAvailable = networkInfo != null && networkInfo.isConnected();
        return isNetworkAvailable;
    }

    public static Response sendHttpRequest(Request request) throws Exception {
        logRequest(request);
        Response response = new Response();
        // Copies the identifying fields first, so a failed exchange can still be logged and
        // matched to its transaction.
        response.androidContext = request.androidContext;
        response.transactionName = request.transactionName;
        response.url = request.url;

        try {
            HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();

            // Milestone Send HTTP request headers
            for (String headerName : request.headers.keySet()) {
                connection.addRequestProperty(headerName, request.headers.get(headerName));
            }

            // Output is always enabled and the body is always written below, whatever the verb.
            connection.setRequestMethod(request.verb);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);

            // Milestone Send HTTP request content
            BufferedOutputStream outputStream = null;
            try {
                // Opening the output stream sends the request line and headers. A null content
                // makes write throw, and the outer catch records that as response.error.
                OutputStream connectionOutputStream = connection.getOutputStream();
                outputStream = new BufferedOutputStream(connectionOutputStream);
                outputStream.write(request.content);
            } finally {
                if (outputStream != null) {
                    // Closing the buffered stream flushes the remaining body bytes to the
                    // connection before the status is read.
                    outputStream.close();
                }
            }

            // Milestone Read HTTP response status code
            response.statusCode = connection.getResponseCode();

            // Milestone Read HTTP response status message
            response.responseMessage = connection.getResponseMessage();

            // Milestone Read HTTP response headers
            WebHeaderCollection headers = new WebHeaderCollection();
            // Copies the whole header map into WebHeaderCollection, which logResponse later prints
            // through toString.
            headers.setComplexHeaders(connection.getHeaderFields());
            response.headers = headers;

            // Milestone Read HTTP response content
            InputStream inputStream;
            try {
                // getInputStream throws for error statuses. FileNotFoundException is the usual
                // form for statuses such as 404, so only other IOExceptions are logged before
                // falling back to the error stream.
                inputStream = connection.getInputStream();
            } catch (IOException e) {
                if (!(e instanceof FileNotFoundException)) {
                    Logger.getInstance().log(e); // Record unexpected exception
                }
                // getErrorStream can return null. Reading through the wrapper then throws, and the
                // outer catch stores that exception.
                inputStream = connection.getErrorStream();
            }
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            ByteArrayOutputStream byteArrayOutStream = new ByteArrayOutputStream();
            try {
                // Copies the body in chunks of up to 500 bytes until read returns -1. For example,
                // a 1200-byte body ends up whole in the byte array in its original order, whatever
                // the chunk sizes were.
                byte[] buffer = new byte[500];
                int length;
                while ((length = bufferedInputStream.read(buffer)) != -1) {
                    byteArrayOutStream.write(buffer, 0, length);
                }
                response.content = byteArrayOutStream.toByteArray();

                if (response.content != null) {
                    // The body is decoded as UTF-8 whatever charset the response declares.
                    response.contentText = new String(response.content, "UTF-8");
                }
            } finally {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (byteArrayOutStream != null) {
                    byteArrayOutStream.close();
                }
            }
        } catch (Exception e) {
            // Every exception from the exchange ends here, including a bad verb, a connect failure
            // and read errors. The caller must check response.error rather than catch an
            // exception.
            Logger.getInstance().log(e); // Record unexpected exception
            response.error = e;
        }

        // The response is logged on both the success path and the error path.
        logResponse(response);
        return response;
    }

    /**
     * Below SENSITIVE level, the content is masked and the Authorization header is removed before
     * formatting. At SENSITIVE level, everything is logged as given.
     */
    private static void logRequest(Request request) {
        String message;
        if (!Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE)) {
            String contentString = redactText(request.contentText);
            Map<String, String> headersMap = redactHeaders(request.headers);
            message = String.format(Locale.US, "Sending '%s' request: URL: '%s', Verb: '%s', Headers: '%s', Content: '%s'", request.transactionName, request.url, request.verb, headersMap.toString(), contentString);
        } else {
            message = String.format(Locale.US, "Sending '%s' request: URL: '%s', Verb: '%s', Headers: '%s', Content: '%s'", request.transactionName, request.url, request.verb, request.headers.toString(), request.contentText);
        }
        Logger.getInstance().logInfo(message);
    }

    /**
     * On error, only the exception message is logged. Otherwise the headers are always printed
     * unmasked, and only the body text is masked below SENSITIVE level.
     */
    private static void logResponse(Response response) {
        String message;
        if (response.error != null) {
            message = String.format(Locale.US, "Received '%s' response: URL: '%s', Error: '%s'", response.transactionName, response.url, response.error.getMessage());
        } else {
            if (!Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE)) {
                String contentText = redactText(response.contentText);
                message = String.format(Locale.US, "Received '%s' response: URL: '%s', Status code: '%d', Headers: '%s', Content: '%s'", response.transactionName, response.url, response.statusCode, response.headers.toString(), contentText);
            } else {
                message = String.format(Locale.US, "Received '%s' response: URL: '%s', Status code: '%d', Headers: '%s', Content: '%s'", response.transactionName, response.url, response.statusCode, response.headers.toString(), response.contentText);
            }
        }
        Logger.getInstance().logInfo(message);
    }

    /**
     * Replaces every character with '*', so the length stays visible: "user=a" becomes "******". A
     * null string becomes an empty string.
     */
    private static String redactText(String str) {
        String text;
        if (str == null) {
            text = "";
        } else {
            char[] strChars = new char[str.length()];
            Arrays.fill(strChars, '*');
            text = new String(strChars);
        }
        return text;
    }

    /**
     * Builds a new HashMap, so the original request headers stay untouched and the logged header
     * order can differ from the order they are sent in.
     */
    private static Map<String, String> redactHeaders(Map<String, String> headers) {
        Map<String, String> newHeaders = new HashMap<String, String>();
        if (headers != null) {
            for (String header : headers.keySet()) {
                // The comparison ignores case, so "Authorization", "authorization" and any other
                // casing are all dropped.
                if (header.compareToIgnoreCase("Authorization") != 0) {
                    newHeaders.put(header, headers.get(header));
                }
            }
        }
        return newHeaders;
    }
}
