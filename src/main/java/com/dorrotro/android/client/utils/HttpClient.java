/*
 * A reusable HTTP client configured by chained setters (URL, method, body, headers, cookies,
 * timeouts, allowed TLS protocols) and run by sendRequest. sendRequest stores the status, response
 * headers, body text and, for HTTPS, the server certificate. createInstance builds clients through
 * a replaceable Factory and applies the configured requestTimeout to both connect and read. setUrl
 * must be called before sendRequest, and the response getters hold results only after it returns.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.CertificateEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpClient {

    public enum HttpMethod { GET, POST }

    // channel bindings
    protected static final String serverEndPoint = "serverEndPoint";
    protected static final String tlsServerCertificate = "tlsServerCertificate";
    protected static final String cid_pubkey = "cid_pubkey";
    protected static final String tlsUnique = "tlsUnique";

    /**
     * Requests are POST unless setMethod changes it, and a GET never sends the body.
     */
    protected HttpMethod mHttpMethod = HttpMethod.POST;
    protected URL mURL;
    protected String mMessage;
    protected Map<String, String> mHeaders;
    protected SSLSocketFactory mSocketFactory;

    protected int mStatus;
    /**
     * Starts empty and is reset to empty for any status whose body is not read.
     */
    protected String mResponse = "";

    protected boolean mFollowRedirects = true;

    /**
     * Null until createChannelBindings runs, either directly or through setTlsCert after an HTTPS
     * response, and getTlsCert needs it non-null.
     */
    protected Map<String, String> mChannelBindings = null;
    protected Map<String, List<String>> mResponseHeaders;

    /**
     * Milliseconds, passed straight to HttpURLConnection; left unset they are 0, which
     * HttpURLConnection treats as no timeout.
     */
    protected int defaultConnectionTimeout;
    protected int defaultSocketTimeout;

    public static class Factory {
        public HttpClient createInstance() { return new HttpClient(); }
    }

    /**
     * Shared by all createInstance calls; setFactory lets callers supply a factory that returns
     * other HttpClient types.
     */
    private static Factory factory = new Factory();

    public HttpClient() {}

    private void logRequest(HttpURLConnection urlConnection) {
        Logger.d("HttpClient", "The request headers: " + urlConnection.getRequestMethod() + " " + urlConnection.getURL() +
            " " + urlConnection.getRequestProperties());
        if (mMessage != null) Logger.d("HttpClient", "The request message: " + mMessage);
    }

    private void logResponse(HttpURLConnection urlConnection) {
        Logger.d("HttpClient", "The response headers: " + urlConnection.getHeaderFields());
        if (mResponse != null) Logger.d("HttpClient", "The response message: " + mResponse);
    }

    public static HttpClient createInstance(final Context context) {
        synchronized (factory) {
            HttpClient httpClient = factory.createInstance();
            int timeout = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.requestTimeout).getAsInt();
            return httpClient.setTimeout(timeout, timeout);
        }
    }

    public static void setFactory(Factory f) {
        synchronized (factory) { factory = f; }
    }

    /**
     * New cookies go before any existing ones, joined by ";": with "a=1" already set,
     * addCookies("b=2") gives "b=2;a=1".
     */
    public HttpClient addCookies(String cookies) {
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        } else if (mHeaders.containsKey("Cookie")) {
            cookies += (";" + mHeaders.get("Cookie"));
        }
        mHeaders.put("Cookie", cookies);
        return this;
    }

    public HttpClient addHeader(String key, String value) {
        if (mHeaders == null)
            mHeaders = new HashMap<>();
        mHeaders.put(key, value);
        return this;
    }

    /**
     * Builds a fresh map on each call, so earlier binding values, including a stored certificate,
     * are lost, and all four keys start as null.
     */
    public Map<String, String> createChannelBindings(){
        mChannelBindings = new HashMap<>();
        mChannelBindings.put(serverEndPoint, null);
        mChannelBindings.put(tlsServerCertificate, null);
        mChannelBindings.put(cid_pubkey, null);
        mChannelBindings.put(tlsUnique, null);
        return mChannelBindings;
    }

    public Map<String, String> getChannelBindings() { return mChannelBindings; }

    /**
     * Returns null when there are no response headers yet, when the header is absent, or when
     * index is past its last value.
     */
    public String getHeader(String key, int index) {
        if (mResponseHeaders != null) {
            List<String> headers = mResponseHeaders.get(key);
            if (headers != null && headers.size() > index) return headers.get(index);
        }
        return null;
    }

    public List<String> getHeader(String key) {
        return mResponseHeaders != null ? mResponseHeaders.get(key) : null;
    }

    public String getResponse() { return mResponse; }

    public int getStatusCode() { return mStatus; }

    public String getTlsCert() { return mChannelBindings.get(tlsServerCertificate); }

    public HttpClient sendRequest() throws IOException, CertificateEncodingException {
        HttpURLConnection urlConnection = null;
        try {
            // The cast to HttpURLConnection is needed because instrument returns a general
            // URLConnection.
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(mURL.openConnection());
            // The custom socket factory applies only to HTTPS connections, and only after
            // setAllowedSSLProtocols got a non-null array.
            if (urlConnection instanceof HttpsURLConnection && mSocketFactory != null) {
                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(mSocketFactory);
            }
            urlConnection.setDoInput(true);
            urlConnection.setConnectTimeout(defaultConnectionTimeout);
            urlConnection.setReadTimeout(defaultSocketTimeout);
            urlConnection.setRequestMethod(mHttpMethod.name());
            urlConnection.setInstanceFollowRedirects(mFollowRedirects);

            if (mHeaders != null) {
                for (String hdrName : mHeaders.keySet()) {
                    urlConnection.setRequestProperty(hdrName, mHeaders.get(hdrName));
                }
            }
            logRequest(urlConnection);
            // The body is encoded with the platform default charset.
            if (mMessage != null && mMessage.length() > 0 && mHttpMethod != HttpMethod.GET) {
                urlConnection.setDoOutput(true);
                DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.write(mMessage.getBytes());
                wr.flush();
                wr.close();
            }
            // getResponseCode sends the request if it has not gone out yet, and blocks until the
            // status line arrives.
            mStatus = urlConnection.getResponseCode();
            mResponseHeaders = urlConnection.getHeaderFields();
            // Only 200, 400, 401 and 500 have their bodies read. Any other status, for example
            // 404, or a 302 with redirects disabled, is logged and leaves an empty response.
            if (mStatus == HttpURLConnection.HTTP_OK
                || mStatus == HttpURLConnection.HTTP_BAD_REQUEST
                || mStatus == HttpURLConnection.HTTP_INTERNAL_ERROR
                || mStatus == HttpURLConnection.HTTP_UNAUTHORIZED) {

                // Error statuses expose their body through the error stream, which can be null, so
                // an empty stream is read in its place and yields "".
                InputStream responseStream = (mStatus == HttpURLConnection.HTTP_OK) ?
                    urlConnection.getInputStream() : urlConnection.getErrorStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(
                    responseStream != null ? responseStream : new ByteArrayInputStream(new byte[0]), Charsets.utf8Charset));
                StringBuilder buf = new StringBuilder();
                String line;
                // readLine drops line terminators, so a multi-line body is joined without
                // newlines.
                while ((line = br.readLine()) != null)
                    buf.append(line);
                br.close();
                mResponse = buf.toString();
            } else {
                Logger.e("HttpClient", "HTTPs request failed with error code: " + mStatus + " : " + mURL.toString());
                mResponse = "";
            }

            if (urlConnection instanceof HttpsURLConnection) {
                // The first certificate in the chain is stored as URL-safe Base64; that flag alone
                // still wraps lines, so every line break is stripped. Storing it through
                // setTlsCert resets the other channel bindings to null.
                setTlsCert(Base64.encodeToString(
                    ((HttpsURLConnection)urlConnection).getServerCertificates()[0].getEncoded(), Base64.URL_SAFE)
                    .replaceAll("\\r\\n|\\n\\r|\\n|\\r", ""));
            }
            logResponse(urlConnection);
        } finally {
            // Runs even when a step throws, so the connection is disconnected on every path.
            if (urlConnection != null) urlConnection.disconnect();
        }
        return this;
    }

    /**
     * A null array keeps any socket factory set earlier.
     */
    public HttpClient setAllowedSSLProtocols(String protocols[]){
        if (protocols != null) {
            mSocketFactory = new TlsSocketFactory(protocols);
        }
        return this;
    }

    /**
     * Unlike addCookies, replaces any existing Cookie header.
     */
    public HttpClient setCookies(String cookies) { return addHeader("Cookie", cookies); }

    public HttpClient setFollowRedirects(boolean aFollowRedirects) {
        this.mFollowRedirects = aFollowRedirects;
        return this;
    }

    public HttpClient setMessage(String message) {
        mMessage = message;
        return this;
    }

    public HttpClient setMethod(HttpMethod httpMethod) {
        mHttpMethod = httpMethod;
        return this;
    }

    public HttpClient setTimeout(int connectionTO, int socketTO) {
        defaultConnectionTimeout = connectionTO;
        defaultSocketTimeout = socketTO;
        return this;
    }

    public void setTlsCert(String cert){ createChannelBindings().put(tlsServerCertificate, cert); }

    public HttpClient setUrl(String urlStr) throws MalformedURLException {
        mURL = new URL(urlStr);
        return this;
    }
}
