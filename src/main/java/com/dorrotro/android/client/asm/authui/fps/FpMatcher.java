package com.dorrotro.android.client.asm.authui.fps;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.Base64;

import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherInParams;
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherOutParams;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.utils.Logger;

import java.security.InvalidParameterException;
import java.security.Signature;

/**
 * A class to perform Fingerprint authentication. This calls a Fingerprint template based matching inside Android.
 */
public class FpMatcher implements IMatcher {

    /**
     * Lockout value used where the platform constant is not referenced; ActivityParams counts it
     * as lockout only above SDK 24.
     */
    public static final int FINGERPRINT_ERROR_LOCKOUT_PERMANENT = 9;

    private final Context context;
    /**
     * Holds the outcome of the most recent startFingerprintAuth call for authenticate and register
     * to read.
     */
    private ActivityStarterResult lastResult;


    public static class ActivityStarterResult {
        public IMatcher.RESULT Result;

        /**
         * Crypto object returned by a successful fingerprint authentication.
         */
        FingerprintManager.CryptoObject signObject;
    }

    /**
     * Holds the signature handed to the fingerprint activity and records
     * whether the sensor reported a lockout.
     */
    public static class ActivityParams extends FingerprintManager.AuthenticationCallback {
        Signature signature;
        boolean locked = false;

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            Logger.e("FpMatcher", "onAuthenticationError: " + errorCode + ", "
                    + errString);
            // On SDK 24 and below only the temporary lockout code sets locked; later versions also
            // count the permanent one.
            locked = Build.VERSION.SDK_INT > Build.VERSION_CODES.N
                    ? (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                    || errorCode == FpMatcher.FINGERPRINT_ERROR_LOCKOUT_PERMANENT)
                    : errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT;
        }

    }

    /**
     * The default constructor of this class
     *
     * @param appContext - the context used to reach the fingerprint service
     */
    public FpMatcher(Context appContext, ProtocolType protocolType) {
        this.context = appContext;
    }

    /**
     * Launches FpActivity and stores its outcome in lastResult; lastResult becomes null when the
     * signature is missing.
     */
    private void startFingerprintAuth(int action, MatcherInParams matchParams) {
        // The fingerprint UI needs a caller activity to start from, so its absence is a
        // programming error.
        if (!matchParams.getCallerActivityProxy().hasActivity()) {
            throw new IllegalArgumentException("Caller Activity is required for openning Fingerprint UI");
        }

        ActivityParams params = new ActivityParams();

        FingerprintManager m_FingerprintManager = context.getSystemService(FingerprintManager.class);
        // This first authenticate call has no crypto object and only feeds params' callback, so
        // its lockout flag can travel with the activity request.
        try {
            m_FingerprintManager.authenticate(null, null, 0, params, null);
        } catch (SecurityException e) {
            Logger.e("FpMatcher", "mFingerprintManager.authenticate failed with an exception", e);
        }

        ActivityStarterResult result = new ActivityStarterResult();
        // Starts as ERRORAUTH so any path that does not reach the activity reports failure.
        result.Result = RESULT.ERRORAUTH;

        params.signature = ((KSMatcherInParams) matchParams).getSignatureObject();
        String transText = matchParams.getTransText();

        if (params.signature == null) {
            Logger.e("FpMatcher", "Missing input parameters");
            result = null;
        } else {
            Intent callerIntent = matchParams.getCallerActivityProxy().createIntent(FpActivity.class);

            callerIntent.putExtra("FPS_ACTION", action);
            callerIntent.putExtra("TRANS_TEXT", transText);

            if(matchParams.getExtensions() != null) {
                for(Extension extension : matchParams.getExtensions()) {
                    byte[] data = extension.data;
                    switch (extension.id) {
                        case "dorrotro.prompt":
                            // Extension data is Base64 decoded with flag value 11 before it
                            // becomes the prompt text.
                            callerIntent.putExtra("KEY_PROMPT_TEXT", new String(Base64.decode(data, 11)));
                            break;
                        case "dorrotro.fallback":
                            callerIntent.putExtra("KEY_FALLBACK_TEXT", new String(Base64.decode(data, 11)));
                            break;
                        case "dorrotro.showWhenLocked":
                            callerIntent.putExtra("KEY_SHOW_WHEN_LOCKED", true);
                            break;
                        default:
                    }
                }
            }

            Logger.i("FpMatcher", "performFPSAuthenticator: Starting signing operation");

            // An unenrolled user gets USER_NOT_ENROLLED without the activity ever opening.
            if (isUserEnrolled() == EnrollState.NOT_ENROLLED) {
                result.Result = RESULT.USER_NOT_ENROLLED;
            } else {
                // startActivityForResult blocks for the activity outcome; a null or failed result
                // is only logged and then stored as is.
                result = (ActivityStarterResult)matchParams.getCallerActivityProxy().startActivityForResult(callerIntent, params);
                if (null == result || result.Result != RESULT.SUCCESS || result.signObject == null) {
                    Logger.e("FpMatcher", "performFPSAuthenticator: Fp Authenticate operation failed");
                }
            }
        }
        lastResult = result;
        return;
    }

    /**
     * Perform Fingerprint authentication
     *
     * @param inputParams - required to receive the caller Activity
     * @return ststus code of the operation (success, etc.) and the authentication signature/authData
     */
    @Override
    public MatcherOutParams authenticate(MatcherInParams inputParams) {

        Signature signature = null;
        // Returns null instead of out params when no enrolled fingerprint exists; isUserEnrolled
        // throws below API 23.
        if(isUserEnrolled() != EnrollState.ENROLLED) {
            Logger.e("FpMatcher", "Fingerprint not enrolled");
            return null;
        }
        KSMatcherInParams params = (KSMatcherInParams) inputParams;
        if (null == params || null == params.getSignatureObject()) {
            throw new InvalidParameterException("Invalid KeyMatcherInparams");
        }

        startFingerprintAuth(FpActivity.FPS_ACTION.AUTHENTICATE.ordinal(), inputParams);
        // A missing result, or a success without a crypto object, is reported as ERRORAUTH.
        RESULT matchResult = lastResult == null ? RESULT.ERRORAUTH : lastResult.Result;
        if (matchResult == RESULT.SUCCESS && lastResult.signObject != null) {
            // The signature is taken from the crypto object the sensor unlocked, not from the
            // input parameters.
            signature = lastResult.signObject.getSignature();
        } else {
            if (matchResult == RESULT.SUCCESS) {
                matchResult = RESULT.ERRORAUTH;
            }
            Logger.e("FpMatcher", "Perform Fp Authentication failed");
        }


        return new KSMatcherOutParams.KSMatcherOutParamsBuilder()
                .setAuthSignature(signature)
                .setMatchResult(matchResult)
                .createKSMatcherOutParams(context);
    }

    /**
     * The In/Out parameters types used by this class
     *
     * @return the auth and registration input and output classes
     */
    @Override
    public MatcherDefinedParamsClassList getMatcherDefinedParamsClassList() {
        return new MatcherDefinedParamsClassList(KSMatcherInParams.class,
                KSMatcherOutParams.class, MatcherSettingsInParams.class,
                MatcherSettingsOutParams.class);
    }

    /**
     * Checks if fingerprint is enrolled and ready to be used
     *
     * @return NOT_ENROLLED/ENROLLED based on the presence or absence of the fingerprint's template
     */
    @Override
    public EnrollState isUserEnrolled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new IllegalStateException("Fingerprint is not supported on this version of Android");
        }

        FingerprintManager m_FingerprintManager = context.getSystemService(FingerprintManager.class);
        if (!m_FingerprintManager.isHardwareDetected() || !m_FingerprintManager.hasEnrolledFingerprints())
            return EnrollState.NOT_ENROLLED;

        return EnrollState.ENROLLED;
    }

    /**
     * Check if the UserID is valid for ths matcher.
     *
     * @return true if valid UserID, false if invalid UserID
     */
    @Override
    public boolean isUserIDValid(byte[] UserID) {
        // For FP, User ID is irrelevant
        return true;
    }

    /**
     * Cancel a user registration
     */
    @Override
    public void cancel() {
    }

    /**
     * Registraion of a user in the Fingerprint authenticator
     * @param params
     * @return the match result and signature, or null if the operation failed
     */
    @Override
    public MatcherOutParams register(MatcherInParams params) {
        KSMatcherOutParams rc = null;

        // Any runtime failure, including the invalid parameter exception, makes register return
        // null.
        try {
            Logger.i("FpMatcher", "Creating Protected Key");

            KSMatcherInParams ksInParams = (KSMatcherInParams) params;
            if (ksInParams == null || ksInParams.getSignatureObject() == null)
                throw new InvalidParameterException("Invalid KeyMatcherInparams");
            Signature sig = null;

            startFingerprintAuth(FpActivity.FPS_ACTION.REGISTER.ordinal(), params);
            if ( lastResult.Result == RESULT.SUCCESS) {
                sig = lastResult.signObject.getSignature();
            } else {
                Logger.e("FpMatcher", "Perform Fp Authentication failed");
            }

            rc = new KSMatcherOutParams.KSMatcherOutParamsBuilder()
                    .setAuthSignature(sig)
                    .setMatchResult(lastResult.Result)
                    .createKSMatcherOutParams(context);
        } catch (RuntimeException e) {
            Logger.e("FpMatcher", "Key Generation failed", e);
        }
        return rc;
    }

    /**
     * No settings in Android Fingerprint core SDK
     *
     * @param inputParams
     * @return not supported
     */
    @Override
    public MatcherSettingsOutParams settings(MatcherSettingsInParams inputParams) {
        // Settings are unsupported, so they always report ERRORAUTH.
        return new MatcherSettingsOutParams(RESULT.ERRORAUTH);
    }
}
