/*
 * Adds a Play Integrity token extension to an operation's output when the sendPlayIntegrity config
 * mode for the operation type calls for it. start marks the operation pending and removes any
 * incoming extension. It then either sets a fixed token string at once, when Play services, the
 * API key, the FC parameters or the nonce are missing, or sends an asynchronous token request
 * whose success listener stores the token and releases a semaphore. For a pending operation,
 * finish waits for the token if none is set yet, then adds whatever token it has.
 */
package com.dorrotro.android.client.extension;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.common.R;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class PlayIntegrityHelper implements IExtensionProcessor {
    private static final String PLAY_INTEGRITY_EXT_ID = "com.dorrotro.playintegrity";
    private final Context context;
    /**
     * True from start to finish when a token entry must be added; finish clears it.
     */
    private boolean pending;
    /**
     * Fair semaphore starting with no permits. The success listener releases one, and finish waits
     * on it only while token is still null.
     */
    private final Semaphore tokenReady = new Semaphore(0, true);
    private String token = null;

    public PlayIntegrityHelper(Context context) {
        this.context = context;
        pending = false;
    }

    @Override
    public void finish(IExtensionList extensions, HashMap<ExtProcParamKey, String> opInputParams) {
        if (pending) {
            if (token == null) {
                try {
                    // Waits at most 5 seconds. A timeout or interrupt sets token to "a", so an
                    // entry is still added.
                    boolean acquired = tokenReady.tryAcquire(5000, TimeUnit.MILLISECONDS);
                    if (!acquired) {
                        Logger.e("PlayIntegrityHelper", "Failed to acquire semaphore");
                        token = "a";
                    }
                } catch (InterruptedException e) {
                    Logger.e("PlayIntegrityHelper", "Play Integrity attestation process was interrupted.", e);
                    this.token = "a";
                }
            }

            extensions.addExtension(PLAY_INTEGRITY_EXT_ID, token, false);
            pending = false;
        }
    }

    @Override
    public void start(IExtensionList extensions, HashMap<ExtProcParamKey, String> opInputParams, ActivityProxy activityProxy) {
        boolean containsPlayIntegrityExt = (extensions.getExtension(PLAY_INTEGRITY_EXT_ID) != null);
        IntegrityManager integrityManager = IntegrityManagerFactory.create(context);
        String opType = opInputParams.get(ExtProcParamKey.EXT_OP_TYPE);
        ExtensionMode mode = ExtensionConfigHelper.getConfigExtensionMode(context,
                AppSDKConfig.Key.sendPlayIntegrity.name(), opType);
        switch (mode) {
            // In never mode, pending is left unchanged and the code only logs when the caller
            // asked for the extension.
            case never:
                if (containsPlayIntegrityExt) {
                    Logger.i("PlayIntegrityHelper", "Play Integrity extension processing disabled");
                }
                break;
            case always:
            case silently:
            case requested:
                // In requested mode without the incoming extension nothing happens; always and
                // silently proceed either way.
                if (mode == ExtensionMode.requested && !containsPlayIntegrityExt) {
                    break;
                }
                // Token is reset to null and stale permits are drained. Each break below leaves
                // either a fixed token set or a request outstanding, so finish has something to
                // add.
                pending = true;
                token = null;
                tokenReady.drainPermits();
                if (containsPlayIntegrityExt) {
                    extensions.removeExtension(PLAY_INTEGRITY_EXT_ID);
                }
                GoogleApiAvailability avail = GoogleApiAvailability.getInstance();
                int result = avail.isGooglePlayServicesAvailable(context);
                // Missing, outdated, disabled, invalid or unavailable services give token "p", and
                // any other non-success code gives "a". No request is sent in either case.
                if (result != ConnectionResult.SUCCESS) {
                    if (result == ConnectionResult.SERVICE_MISSING ||
                            result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                            result == ConnectionResult.SERVICE_DISABLED ||
                            result == ConnectionResult.SERVICE_INVALID ||
                            result == ConnectionResult.API_UNAVAILABLE) {
                        Logger.w("PlayIntegrityHelper", "Google play services is not available");
                        token = "p";
                    } else {
                        Logger.w("PlayIntegrityHelper", "Google play services connection error: " + result);
                        token = "a";
                    }
                    break;
                }

                // A JSON null googleApiKey entry stops here with token "a" and no request.
                if (AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.googleApiKey).isJsonNull()) {
                    token = "a";
                    Logger.e("PlayIntegrityHelper", "Google API key is not provided, API key should be added in mfac_config.json with googleApiKey field name.");
                    break;
                }

                // The nonce is derived from the FC parameters, so without them no token is
                // requested.
                String fcParams = opInputParams.get(ExtProcParamKey.FC_PARAMS_KEY);
                if (fcParams == null) {
                    token = "a";
                    Logger.e("PlayIntegrityHelper", "FC_PARAMS_KEY is not set");
                    break;
                }
                Charset utf8Charset = Charsets.utf8Charset;
                byte[] nonce = null;
                try {
                    // Builds the nonce. The FC parameters are hashed as UTF-8 and the hash is
                    // encoded as URL-safe Base64 without padding or wrapping. That string is
                    // placed in a JSON object with hashAlg "S256" and fcHash, and the JSON's UTF-8
                    // bytes form the nonce, which the request below encodes again as URL-safe
                    // Base64 without wrapping.
                    MessageDigest digest = MessageDigest.getInstance("SHA256");
                    byte[] hash = digest.digest(fcParams.getBytes(utf8Charset));
                    hash = Base64.encode(hash, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                    JsonObject jnonce = new JsonObject();
                    jnonce.addProperty("hashAlg", "S256");
                    jnonce.addProperty("fcHash", new String(hash, utf8Charset));
                    nonce = jnonce.toString().getBytes(utf8Charset);
                } catch (NoSuchAlgorithmException e) {
                    Logger.e("PlayIntegrityHelper", "Failed to calculate nonce", e);
                }

                // nonce stays null only when the digest algorithm is unavailable.
                if (nonce == null) {
                    Logger.e("PlayIntegrityHelper", "Failed to create nonce");
                    token = "a";
                    break;
                }

                // The cloud project number is parsed from a string resource. Only a success
                // listener is attached, so a failed request leaves token null and finish falls
                // back to "a" after its 5-second wait.
                Task<IntegrityTokenResponse> integrityTokenResponse = integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(Base64.encodeToString(nonce, Base64.URL_SAFE | Base64.NO_WRAP)).setCloudProjectNumber(Long.parseLong(context.getString(R.string.nnl_google_project_number))).build());
                integrityTokenResponse.addOnSuccessListener(response -> {
                    // The token is stored before the release, so finish reads it once it acquires
                    // the permit.
                    token = response.token();
                    tokenReady.release();
                });
                break;
        }

    }
}
