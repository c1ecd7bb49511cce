/*
 * Relays the outcome of a partner authentication to the registered PartnerAppAuthenticatorCallback
 * listeners through one shared instance. The redirect activity calls a process or handle method.
 * Each one packs one string into a new Bundle and passes it, with SUCCESS, CANCEL or ERROR, to
 * notifyPartnerAppAuthenticatorListeners. That method calls the listeners in list order and then
 * clears the in-progress flag. cleanUp empties the list and drops the shared instance.
 */
package com.intuit.turbotaxuniversal.partnerauth;

import android.net.Uri;
import android.os.Bundle;

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.turbotaxuniversal.logging.LogEventJavaHelper;
import com.intuit.turbotaxuniversal.partnerauth.interfaces.PartnerAppAuthenticatorCallback;

import java.util.ArrayList;

public class PartnerAppAuthenticator {

    public static final String TAG = "PartnerAuth";
    public static final String BUNDLE_PARTNER_REQUEST_TOKEN = "PARTNER_AUTH_URL";
    public static final String BUNDLE_PARTNER_REQUEST_AUTH_TOKEN = "BUNDLE_PARTNER_REQUEST_AUTH_TOKEN";
    static final String BUNDLE_PARTNER_ERROR = "BUNDLE_PARTNER_ERROR";
    static final String PARTNER_AUTH_RESPONSE_TOKEN_KEY = "response_token";
    static final String PARTNER_AUTH_RESPONSE_ERROR_CODE_KEY = "error_code";
    static final String PARTNER_AUTH_RESPONSE_ERROR_CODE_ACCESS_DENIED_RESPONSE = "access_denied";
    /**
     * Created when the class loads; getInstance replaces it only after cleanUp sets it to null.
     */
    private static PartnerAppAuthenticator sInstance = new PartnerAppAuthenticator();
    /**
     * The redirect activity reads this to decide whether success and cancel results are delivered;
     * every notification sets it back to false.
     */
    private boolean isPartnerAppAuthInProgress = false;
    private ArrayList<PartnerAppAuthenticatorCallback> mPartnerAppAuthenticatorCallbacks;
    /**
     * The redirect activity matches this with contains, so any path that includes it counts.
     */
    static final String FDP_EXTERNAL_OAUTH_PATH = "/source/fdp";

    private PartnerAppAuthenticator() {
        mPartnerAppAuthenticatorCallbacks = new ArrayList<>();
        LogEventJavaHelper.Companion.trace(TAG, "Fetch partner url", LogLevelType.info);
    }

    public static synchronized PartnerAppAuthenticator getInstance() {
        if (sInstance == null) {
            sInstance = new PartnerAppAuthenticator();
        }
        return sInstance;
    }

    boolean isPartnerAppAuthInProgress() {
        return isPartnerAppAuthInProgress;
    }


    /**
     * Calls the partner auth response callbacks with the response token returned by the partner.
     *
     * @param responseToken - response token from the partner
     */
    public void processAuthenticationDataFromPartner(String responseToken) {

        LogEventJavaHelper.Companion.trace(TAG, "processAuthenticationDataFromPartner  responseToken received",
                LogLevelType.info);

        // The token goes under the key whose value is PARTNER_AUTH_URL, while the Uri overload
        // uses the auth token key. SUCCESS data therefore carries the result under one of two
        // keys, depending on which overload sent it.
        Bundle outputData = new Bundle();
        outputData.putString(BUNDLE_PARTNER_REQUEST_TOKEN, responseToken);
        notifyPartnerAppAuthenticatorListeners(PartnerAppAuthenticatorCallback.Status.SUCCESS, outputData);
    }

    /**
     * Call partner auth response callback with status cancel
     */
    void handlePartnerAuthCanceled() {
        LogEventJavaHelper.Companion.trace(TAG, "handlePartnerAuthCanceled  received", LogLevelType.info);
        Bundle outputData = new Bundle();
        outputData.putString(BUNDLE_PARTNER_ERROR, "Partner auth canceled");
        notifyPartnerAppAuthenticatorListeners(PartnerAppAuthenticatorCallback.Status.CANCEL, outputData);
    }

    /**
     * Call partner auth response callback with status error
     */
    void handlePartnerAuthError() {
        LogEventJavaHelper.Companion.trace(TAG, "handlePartnerAuthError  received", LogLevelType.info);
        Bundle outputData = new Bundle();
        outputData.putString(BUNDLE_PARTNER_ERROR, "Partner auth received error");
        notifyPartnerAppAuthenticatorListeners(PartnerAppAuthenticatorCallback.Status.ERROR, outputData);
    }

    /**
     * Add listener to partner auth response
     */
    public void addPartnerAppAuthenticatorListener(PartnerAppAuthenticatorCallback listener) {
        // Null listeners and ones already registered (by equals) are ignored, so a listener added
        // twice is still notified once per result.
        if (listener != null && !mPartnerAppAuthenticatorCallbacks.contains(listener))
            mPartnerAppAuthenticatorCallbacks.add(listener);
    }

    /**
     * Remove listener from partner auth response
     */
    public void removePartnerAppAuthenticatorListener(PartnerAppAuthenticatorCallback listener) {
        mPartnerAppAuthenticatorCallbacks.remove(listener);

    }

    /**
     * Notifies all the listeners for the partner auth response
     */
    private void notifyPartnerAppAuthenticatorListeners(PartnerAppAuthenticatorCallback.Status status, Bundle data) {
        // Guards against the null list left by cleanUp. The flag is still reset even when no
        // listener is called.
        if (mPartnerAppAuthenticatorCallbacks != null) {
            // The index loop reads the size on every pass, and null entries are skipped rather
            // than called.
            for (int i = 0; i < mPartnerAppAuthenticatorCallbacks.size(); i++) {
                if (mPartnerAppAuthenticatorCallbacks.get(i) != null)
                    mPartnerAppAuthenticatorCallbacks.get(i).onPartnerAuthCompleted(status, data);
            }
        }
        isPartnerAppAuthInProgress = false;
    }

    /**
     * Clears the listeners and drops the singleton instance
     */
    public void cleanUp() {
        if (mPartnerAppAuthenticatorCallbacks != null)
            mPartnerAppAuthenticatorCallbacks.clear();
        mPartnerAppAuthenticatorCallbacks = null;
        // After this, getInstance builds a fresh instance with an empty list; listeners of the old
        // instance are not carried over.
        sInstance = null;
    }

    /**
     * Call partner auth response callback with the authentication data uri received from the partner
     */
    void processAuthenticationDataFromPartner(Uri authenticationData) {

        Bundle outputData = new Bundle();

        // String.valueOf turns a null Uri into the text null. The whole Uri, query included, is
        // passed on rather than a single token.
        outputData.putString(BUNDLE_PARTNER_REQUEST_AUTH_TOKEN, String.valueOf(authenticationData));
        notifyPartnerAppAuthenticatorListeners(PartnerAppAuthenticatorCallback.Status.SUCCESS, outputData);

    }

}
