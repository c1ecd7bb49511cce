/*
 * Receives the browser redirect at the end of partner authentication and turns it into a result on
 * the shared PartnerAppAuthenticator. A launch whose URI path contains the external OAuth path
 * forwards the whole URI as success and closes. A later redirect arriving in onNewIntent is read
 * for a response_token or an error_code query parameter. Back press reports a cancel.
 */
package com.intuit.turbotaxuniversal.partnerauth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.turbotaxuniversal.base.BaseTTUActivity;

import java.util.HashMap;

public class PartnerAuthCustomTabActivity extends BaseTTUActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();
        if (uri != null && uri.getPath().contains(PartnerAppAuthenticator.FDP_EXTERNAL_OAUTH_PATH)) {
            PartnerAppAuthenticator.getInstance().processAuthenticationDataFromPartner(uri);
            finish();
        } else {
            // Other launches only log an error with an empty map, and the activity stays open.
            HashMap<String, Object> map = new HashMap<>();
            loggingDelegate.get().log(LogLevelType.error, "PartnerAuthCustomTabActivity", map);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        /* set new intent */
        setIntent(intent);
        // A null intent or one without data is reported as an error, which reaches listeners even
        // when no auth is in progress.
        if (intent == null) {
            handlePartnerAuthError();
            return;
        }
        Uri dataUri = intent.getData();
        if (dataUri != null) {
            handlePartnerAuthResponse((dataUri.toString()));
        } else {
            handlePartnerAuthError();
        }

    }

    /**
     * Activity specific partner auth error handling
     */
    private void handlePartnerAuthError() {
        PartnerAppAuthenticator.getInstance().handlePartnerAuthError();
    }

    /**
     * Activity specific partner auth response handling
     *
     * @param responseUrl - partner auth response url to get response token
     */
    private void handlePartnerAuthResponse(String responseUrl) {
        Uri responseUri = Uri.parse(responseUrl);
        String reponseToken = responseUri.getQueryParameter(PartnerAppAuthenticator.PARTNER_AUTH_RESPONSE_TOKEN_KEY);
        // TextUtils.isEmpty treats a missing and an empty response_token alike; both lead to the
        // error_code check.
        if (TextUtils.isEmpty(reponseToken)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("url", responseUrl);
            map.put("responseToken", reponseToken);
            loggingDelegate.get().log(LogLevelType.error, "PartnerAuthCustomTabActivity  onNewIntent response token is empty", map);
            String errorCode = responseUri.getQueryParameter(PartnerAppAuthenticator.PARTNER_AUTH_RESPONSE_ERROR_CODE_KEY);
            // Only an error_code containing access_denied counts as a cancel. For example,
            // error_code=access_denied cancels, while error_code=server_error or no error_code at
            // all reports an error.
            if (!(errorCode != null && errorCode.contains(PartnerAppAuthenticator.PARTNER_AUTH_RESPONSE_ERROR_CODE_ACCESS_DENIED_RESPONSE))) {
                handlePartnerAuthError();
            } else {
                handlePartnerAuthCanceled();
            }
        } else {
            // A token is delivered only while an auth is in progress; otherwise it is dropped
            // without logging.
            if (PartnerAppAuthenticator.getInstance().isPartnerAppAuthInProgress()) {
                PartnerAppAuthenticator.getInstance().processAuthenticationDataFromPartner(reponseToken);
            }
        }
    }

    /**
     * Activity specific partner cancel handling
     */
    private void handlePartnerAuthCanceled() {
        if (PartnerAppAuthenticator.getInstance().isPartnerAppAuthInProgress()) {
            PartnerAppAuthenticator.getInstance().handlePartnerAuthCanceled();
        }
    }

    @Override
    public void onBackPressed() {
        // Cancel is reported after the default back handling, and only while an auth is in
        // progress.
        super.onBackPressed();
        handlePartnerAuthCanceled();
    }
}
