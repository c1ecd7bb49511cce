/*
 * Adds a device attestation result to an extension list under "fido.uaf.safetynet". start reads
 * the configured mode, resets the shared state, checks Play services, the API key and the final
 * challenge params, builds a nonce from their SHA-256 hash and starts an asynchronous SafetyNet
 * attest call. onSuccess or onFailure stores the result and releases one semaphore permit. finish
 * must come after start: it waits up to five seconds for that permit, then adds the extension.
 * When start fails early it stores a marker result directly, so finish finds a non-null result and
 * does not wait.
 */
package com.dorrotro.android.client.extension;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class SafetyNetHelper implements IExtensionProcessor, OnSuccessListener<SafetyNetApi.AttestationResponse>, OnFailureListener
{
    public static final String TAG = SafetyNetHelper.class.getSimpleName();

    public final Context context;
    /**
     * Starts with no permits; each callback releases one, and finish blocks on it.
     */
    public final Semaphore responseSemaphore = new Semaphore(0, true);
    public boolean attestationPending;
    /**
     * Null means the attest call has not answered yet; otherwise it holds the JWS text or one of
     * the marker strings "a" or "p".
     */
    public String attestationResult = null;

    public SafetyNetHelper(Context context) {
        this.context = context;
        this.attestationPending = false;
    }

    @Override
    public void finish(IExtensionList listToChange, HashMap<ExtProcParamKey, String> params) {
        if (attestationPending) {
            // A non-null result means start stored an error or a callback has already run, so
            // there is nothing to wait for.
            if (attestationResult == null) {
                try {
                    if (!responseSemaphore.tryAcquire(5000, TimeUnit.MILLISECONDS)) {
                        Logger.e(TAG, "Failed to acquire semaphore");
                        // After a timeout a late callback can still overwrite the result and
                        // release a permit; the next start drains that permit.
                        this.attestationResult = "a";
                    }
                } catch (InterruptedException e) {
                    Logger.e(TAG, "SafetyNet attestation process was interrupted.", e);
                    this.attestationResult = "a";
                }
            }
            // The extension is added only when start reached the attestation stage. If start
            // returned at the mode check, attestationPending stays false and nothing is added.
            listToChange.addExtension("fido.uaf.safetynet", attestationResult, false);
            // Reset so a second finish without a new start adds nothing.
            attestationPending = false;
        }

    }

    @Override
    public void onFailure(Exception e) {
        Logger.e(TAG, "Failed to get attestation result.", e);
        attestationResult = "a";
        // Wakes a finish call waiting in tryAcquire.
        responseSemaphore.release();
    }

    @Override
    public void start(IExtensionList listToChange, final HashMap<ExtProcParamKey, String> params) {

        boolean extSafetyNetExists = listToChange.getExtension("fido.uaf.safetynet") != null;
        String exOpType = params.get(IExtensionProcessor.ExtProcParamKey.EXT_OP_TYPE);

        // Modes 0 and 3 always attest, mode 1 disables it, mode 2 attests only over an existing extension
        switch(ExtensionConfigHelper.getConfigExtensionMode(context, AppSDKConfig.Key.sendSafetyNet.name(), exOpType).ordinal()) {

            case 0:
                break;
            case 1:
                if (extSafetyNetExists) {
                    String msg = "SafetyNet extension processing disabled";
                    Logger.i(TAG, msg);
                }
                return;
            case 2:
                if (! extSafetyNetExists)
                    return;
                break;
            case 3:
                break;
            // Any other mode ordinal also skips attestation.
            default:
                return;
        }

        attestationPending = true;
        attestationResult = null;
        // Drops a leftover permit, for example one released after an earlier finish timed out, so
        // this run's finish cannot take a stale permit.
        responseSemaphore.drainPermits();

        if (extSafetyNetExists)
            listToChange.removeExtension("fido.uaf.safetynet");

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int googlePlayServicesErrorCode = apiAvailability.isGooglePlayServicesAvailable(context);

        // Missing, outdated, disabled, invalid or unavailable services give "p"; any other
        // non-success code gives "a".
        switch (googlePlayServicesErrorCode) {
            case ConnectionResult.SUCCESS:
                break;
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
            case ConnectionResult.SERVICE_DISABLED:
            case ConnectionResult.SERVICE_INVALID:
            case ConnectionResult.API_UNAVAILABLE:
                Logger.w(TAG, "Google play services is not available");
                attestationResult = "p";
                return;
            default:
                Logger.w(TAG, "Google play services connection error: " + googlePlayServicesErrorCode);
                attestationResult = "a";
                return;
        }

        JsonElement apiKeyElement = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.googleApiKey);
        // The key must be present in the SDK config under googleApiKey.
        if (apiKeyElement.isJsonNull()) {
            attestationResult = "a";
            Logger.e(TAG, "Google API key is not provided, API key should be added in mfac_config.json with googleApiKey field name.");
            return;
        }

        String fcParama = params.get(IExtensionProcessor.ExtProcParamKey.FC_PARAMS_KEY);
        if (fcParama == null) {
            attestationResult = "a";
            Logger.e(TAG, "FC_PARAMS_KEY is not set");
            return;
        }


        //Calculate nonce
        byte[] nonce ;
        byte[] fcParmHash;
        fcParmHash = fcParama.getBytes(Charsets.utf8Charset);

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA256");
            byte[] hash = digest.digest(fcParmHash);
            // The 32-byte digest becomes 43 URL-safe characters without padding. The nonce is the
            // UTF-8 JSON {"hashAlg":"S256","fcHash":"<43 chars>"}.
            hash = Base64.encode(hash, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            JsonObject hashObject = new JsonObject();
            hashObject.addProperty("hashAlg", "S256");
            hashObject.addProperty("fcHash", new String(hash, Charsets.utf8Charset));
            nonce = hashObject.toString().getBytes(Charsets.utf8Charset);
        }
        catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "Failed to calculate nonce", e);
            nonce = null;
        }

        // Null only when the digest algorithm is unavailable.
        if (nonce==null) {
            Logger.e(TAG, "Failed to create nonce");
            attestationResult = "a";
        }
        else {
            // Returns at once; the result arrives later through onSuccess or onFailure, which this
            // object handles itself.
            SafetyNet.getClient(context).attest(nonce, apiKeyElement.getAsString())
                    .addOnSuccessListener(this)
                    .addOnFailureListener(this);
        }

    }

    @Override
    public void onSuccess(SafetyNetApi.AttestationResponse attestationResponse) {
        // Stores the signed JWS returned by the attestation service.
        attestationResult = attestationResponse.getJwsResult();
        responseSemaphore.release();
    }
}
