/*
 * Configuration is one instance per process: callers pass a ConfigContext to setUp first, then
 * call loadConfig off the Android main thread, because it opens network connections and sleeps
 * between retries. Each attempt builds a new Validator from the context's secrets, downloads data
 * and signature for each profile, and writes the merged object to the volatile values field only
 * after every profile has verified and parsed. The typed getters read that field without locking,
 * so they see either the previous complete set or the new one, never a half-merged set. A failed
 * load leaves the previous values in place.
 */
package com.intuit.config.signing;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.intuit.config.signing.validation.ErrorType;
import com.intuit.config.signing.validation.Status;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * The app's remote configuration (configuration as a service). For each profile of the
 * {@link ConfigContext} it downloads the configuration JSON object and its signatures
 * ({@code <base>/config/v1/<appId>/<branch>/<profile>} and {@code .../<profile>/signature}), and
 * accepts the profile only when the {@link Validator} verifies the data with the client secrets.
 * The verified profiles are merged in order (a later profile overrides the keys of an earlier one)
 * and replace the values the getters answer from; until a load succeeds every getter answers its
 * default.
 */
public class Configuration {

    private static final String TAG = "Configuration";
    /**
     * Used for both the connect and the read timeout of every download, so one stalled request can
     * hold an attempt for about a minute.
     */
    private static final int TIMEOUT_MS = 30000;

    /** Why a load failed, reported with the validation error. */
    public enum ConfigFailureType {
        /** The data or its signature could not be downloaded. */
        DOWNLOAD_FAILURE,
        /** The data did not match its signature. */
        VALIDATION_FAILURE,
        /** Verified data that is no JSON object. */
        PARSE_FAILURE
    }

    /**
     * Called on the thread that runs loadConfig, once for each call that returns normally; a
     * ConfigurationException thrown by loadConfig reaches neither method.
     */
    public interface IConfigurationCallBack {
        void onConfigSuccess();

        void onConfigFailure(ConfigFailureType configFailureType, ErrorType errorType);
    }

    /**
     * Created on first use under the class lock in getInstance and kept for the life of the
     * process.
     */
    private static Configuration instance;

    private final Gson gson = new Gson();
    private ConfigContext context;
    /**
     * Starts as an empty object, so every getter returns its default until a load succeeds.
     */
    private volatile JsonObject values = new JsonObject();

    public static synchronized Configuration getInstance() {
        if (instance == null) {
            instance = new Configuration();
        }
        return instance;
    }

    /** Sets what to load; throws when the host, app id or profiles are missing. */
    public synchronized void setUp(ConfigContext context) throws ConfigurationException {
        // A host or app id that is null or "" counts as missing, as does a null or empty profile
        // array.
        if (context == null || isEmpty(context.getConfigHostName()) || isEmpty(context.getAppId())
                || context.getProfiles() == null || context.getProfiles().length == 0) {
            throw new ConfigurationException("Configuration context needs a host, an app id and at least one profile");
        }
        this.context = context;
    }

    /**
     * Loads and verifies all profiles, blocking the calling thread, and tells the callback the
     * outcome. A failed attempt is repeated up to retryCount more times, one second apart per
     * attempt made; the last failure is reported.
     */
    public void loadConfig(int retryCount, IConfigurationCallBack callBack) throws ConfigurationException {
        ConfigContext current;
        // The context is read under the same lock as setUp, and every retry of this call uses that
        // one snapshot even if setUp runs meanwhile.
        synchronized (this) {
            current = context;
        }
        if (current == null) {
            throw new ConfigurationException("Configuration has not been set up");
        }
        LoadFailure failure = null;
        // A negative retryCount still gives one attempt; with retryCount 2 there are attempts 0, 1
        // and 2, with a 1 s sleep before the second and a 2 s sleep before the third.
        for (int attempt = 0; attempt <= Math.max(retryCount, 0); attempt++) {
            if (attempt > 0) {
                try {
                    Thread.sleep(1000L * attempt);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and stops retrying; failure is already set,
                    // because a sleep only happens after a failed attempt, so the last failure is
                    // still reported.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            failure = load(current);
            if (failure == null) {
                callBack.onConfigSuccess();
                return;
            }
            Log.w(TAG, "Configuration load failed: " + failure.type + " " + failure.errorType);
        }
        callBack.onConfigFailure(failure.type, failure.errorType);
    }

    private LoadFailure load(ConfigContext current) throws ConfigurationException {
        Validator validator = new Validator(SignatureMaterielList.createList(current.getSecrets(), null), true);
        // The profiles are merged into a separate object, so values stays untouched when a later
        // profile fails.
        JsonObject merged = new JsonObject();
        for (String profile : current.getProfiles()) {
            URL dataUrl = profileUrl(current, profile, "");
            URL signatureUrl = profileUrl(current, profile, "/signature");
            // The timer covers both downloads, and the elapsed time goes to the validator in
            // seconds, e.g. 1500 ms becomes 1.5.
            long start = System.currentTimeMillis();
            ValidationResponseState data = download(dataUrl, RequestType.DATA);
            ValidationResponseState signature = download(signatureUrl, RequestType.SIGNATURE);
            ValidationResponse response = validator.process(data, signature, (System.currentTimeMillis() - start) / 1000.0);
            if (response.status != Status.Verified) {
                // Only these four error types, data or signature with or without TLS, count as a
                // download failure; every other unverified status is reported as a validation
                // failure.
                boolean downloadError = response.errorType == ErrorType.DataDownloadError
                        || response.errorType == ErrorType.DataDownloadTLSError
                        || response.errorType == ErrorType.SignatureDownloadError
                        || response.errorType == ErrorType.SignatureDownloadTLSError;
                return new LoadFailure(downloadError ? ConfigFailureType.DOWNLOAD_FAILURE : ConfigFailureType.VALIDATION_FAILURE,
                        response.errorType);
            }
            JsonElement parsed;
            try {
                // Parsing happens only after verification; a syntax error from Gson is caught and
                // reported as a parse failure.
                parsed = JsonParser.parseString(data.stringData);
            } catch (RuntimeException e) {
                return new LoadFailure(ConfigFailureType.PARSE_FAILURE, ErrorType.Unknown);
            }
            // Verified data whose top level is an array or a primitive is rejected too, because
            // the merge below needs keys.
            if (!parsed.isJsonObject()) {
                return new LoadFailure(ConfigFailureType.PARSE_FAILURE, ErrorType.Unknown);
            }
            for (Map.Entry<String, JsonElement> entry : parsed.getAsJsonObject().entrySet()) {
                // add replaces an existing key, so with profiles [base, beta] a key present in
                // both keeps beta's value.
                merged.add(entry.getKey(), entry.getValue());
            }
        }
        // A single reference write publishes the whole merged set to readers on other threads.
        values = merged;
        return null;
    }

    private static URL profileUrl(ConfigContext current, String profile, String suffix) throws ConfigurationException {
        String host = current.getConfigHostName();
        String base = host.contains("://") ? host : "https://" + host;
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // An empty or null branch falls back to the default branch.
        String branch = isEmpty(current.getBranch()) ? ConfigContext.DEFAULT_BRANCH : current.getBranch();
        try {
            return new URL(base + "/config/v1/" + encode(current.getAppId()) + "/" + encode(branch) + "/" + encode(profile) + suffix);
        } catch (IOException e) {
            throw new ConfigurationException("Invalid configuration service URL: " + e.getMessage());
        }
    }

    private static String encode(String part) throws IOException {
        // URLEncoder uses form encoding, which turns a space into "+"; replacing it with %20 makes
        // the text fit a path segment, e.g. "my app" becomes "my%20app", while a literal plus was
        // already encoded as %2B and is unaffected.
        return URLEncoder.encode(part, "UTF-8").replace("+", "%20");
    }

    /** GET of one resource; a failed connection leaves the status code -1. */
    private static ValidationResponseState download(URL url, RequestType type) {
        DownloadState state = new DownloadState(url, type);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            // getResponseCode sends the request; the status and headers are recorded even for an
            // error status.
            state.httpStatusCode = connection.getResponseCode();
            state.headers = connection.getHeaderFields();
            // The body is read only for a status that the response state accepts.
            if (!state.invalidHTTPStatusCode()) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                    state.data = bytes.toByteArray();
                    state.stringData = new String(state.data, StandardCharsets.UTF_8);
                }
            }
        } catch (SSLException e) {
            // SSLException is a subclass of IOException, so this catch has to stay before the
            // general one for TLS errors to be marked.
            Log.w(TAG, "TLS error downloading " + url, e);
            state.httpStatusCode = -1;
            state.data = null;
            state.tlsError = true;
        } catch (IOException e) {
            Log.w(TAG, "Error downloading " + url, e);
            // -1 marks a download that got no usable response.
            state.httpStatusCode = -1;
            state.data = null;
        } finally {
            if (connection != null) {
                // The connection is disconnected on every path, including after a caught
                // exception.
                connection.disconnect();
            }
        }
        return state;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        JsonElement value = values.get(key);
        try {
            // An object, array or JSON null gives the default; a string primitive is parsed by
            // Gson, so "true" gives true, and any exception from the conversion gives the default.
            return value != null && value.isJsonPrimitive() ? value.getAsBoolean() : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public String getString(String key, String defaultValue) {
        JsonElement value = values.get(key);
        // Numbers and booleans come back as their text, e.g. 5 becomes "5"; non-primitives give
        // the default.
        return value != null && value.isJsonPrimitive() ? value.getAsString() : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        JsonElement value = values.get(key);
        try {
            // A numeric string such as "42" gives 42, while text such as "abc" throws inside Gson
            // and gives the default.
            return value != null && value.isJsonPrimitive() ? value.getAsInt() : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public long getLong(String key, long defaultValue) {
        JsonElement value = values.get(key);
        try {
            return value != null && value.isJsonPrimitive() ? value.getAsLong() : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** The array of strings under key; the default when it is missing or holds something else. */
    public List<String> getStringArray(String key, List<String> defaultValue) {
        JsonElement value = values.get(key);
        if (value == null || !value.isJsonArray()) {
            return defaultValue;
        }
        try {
            // Arrays.asList returns a fixed-size list, so callers cannot add to it; an element
            // that Gson cannot read as a string makes the whole call return the default.
            return Arrays.asList(gson.fromJson(value, String[].class));
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public JsonArray getObjectArray(String key, JsonArray defaultValue) {
        JsonElement value = values.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : defaultValue;
    }

    public JsonObject getObject(String key, JsonObject defaultValue) {
        JsonElement value = values.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : defaultValue;
    }

    /** The value under key read as type (with Gson); the default when it is missing or does not fit. */
    public <T> T getObject(String key, Class<T> type, T defaultValue) {
        JsonElement value = values.get(key);
        if (value == null || value.isJsonNull()) {
            return defaultValue;
        }
        try {
            T result = gson.fromJson(value, type);
            // A Gson result of null is also replaced by the default.
            return result != null ? result : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** A download whose failure may have been a TLS error. */
    private static final class DownloadState extends ValidationResponseState {
        /**
         * Set only in the SSLException path of download, and reported through wasTLSError.
         */
        boolean tlsError;

        DownloadState(URL url, RequestType type) {
            super(url, type);
        }

        @Override
        public boolean wasTLSError() {
            return tlsError;
        }
    }

    /**
     * load returns null on success and one of these otherwise, carrying the failure kind and the
     * validator's error type.
     */
    private static final class LoadFailure {
        final ConfigFailureType type;
        final ErrorType errorType;

        LoadFailure(ConfigFailureType type, ErrorType errorType) {
            this.type = type;
            this.errorType = errorType;
        }
    }
}
