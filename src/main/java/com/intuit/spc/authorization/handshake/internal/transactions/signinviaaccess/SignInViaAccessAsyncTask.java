/*
 * Signs a user in with username and password in two network steps, then reuses the parent task to
 * trade the resulting authorization code for a token. First a RequestAccessTokenTransaction
 * obtains a bearer token that is neither persisted nor validated. That token authorises a
 * SignInViaAccessTransaction posted to the access server, whose reply supplies a captcha flag, an
 * authorization code and restricted mode. These are written back into the same TaskArgs object
 * before doOperation is called, and the sign-in outcome fields are then copied over its Result.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataHelperKt;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstokenfromauthcode.RequestAccessTokenFromAuthorizationCodeAsyncTask;
import com.intuit.spc.authorization.migration.MigrationContext;
import com.intuit.spc.authorization.util.CommonUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

/**
 * Handles performing the sign in using an access token basis.
 */
public class SignInViaAccessAsyncTask extends RequestAccessTokenFromAuthorizationCodeAsyncTask {
    @Override
    protected RequestAccessTokenAsyncTask.Result doInBackground(RequestAccessTokenAsyncTask.TaskArgs... args) {
        RequestAccessTokenAsyncTask.Result result = new RequestAccessTokenAsyncTask.Result();

        // doOperation synchronises on getSynchronization again; Java monitors are reentrant, so
        // when it returns the same object the nested block does not block this thread.
        synchronized (getSynchronization()) {
            try {
                // The argument must be this class's TaskArgs; any other type throws
                // ClassCastException, caught below into result.error.
                SignInViaAccessAsyncTask.TaskArgs sviaTaskArgs = (SignInViaAccessAsyncTask.TaskArgs) args[0];

                CommonUtil.validateAuthorizationClientType(sviaTaskArgs.authorizationClient, getClass().getSimpleName());

                activateIfNeeded(sviaTaskArgs);

                // Request a non-persisted bearer access token
                RequestAccessTokenTransaction requestAccessTokenTransaction = new RequestAccessTokenTransaction((AuthorizationClient)sviaTaskArgs.authorizationClient);
                // This token only authorises the sign-in request below, so it is kept out of
                // stored data and its response token is not checked.
                requestAccessTokenTransaction.setPersistAccessTokenResponseData(false);
                requestAccessTokenTransaction.setValidateResponseToken(false);
                requestAccessTokenTransaction.setNamespaceId(sviaTaskArgs.namespaceId);
                HttpClient.Request accessTokenRequest = requestAccessTokenTransaction.generateRequest(sviaTaskArgs.authorizationServerBaseUrl);
                HttpClient.Response response = sviaTaskArgs.authorizationClient.getHttpClient().sendHttpRequest(accessTokenRequest);
                requestAccessTokenTransaction.handleResponse(response);
                SecureDataHelperKt.deleteRealmIds(sviaTaskArgs.authorizationClient.getSecureData());

                // Sign in via access token based access request
                SignInViaAccessTransaction signInViaAccessTransaction = new SignInViaAccessTransaction((AuthorizationClient)sviaTaskArgs.authorizationClient, sviaTaskArgs.intuitSessionId, sviaTaskArgs.intuitErrorContext);
                signInViaAccessTransaction.setAccessToken(requestAccessTokenTransaction.getRequestAccessTokenResponse().getAccessToken());
                signInViaAccessTransaction.setUserName(sviaTaskArgs.username);
                signInViaAccessTransaction.setPassword(sviaTaskArgs.password);
                signInViaAccessTransaction.setScopes(sviaTaskArgs.scopes);
                signInViaAccessTransaction.setTargetAAL(sviaTaskArgs.targetAAL);
                signInViaAccessTransaction.setNamespaceId(sviaTaskArgs.namespaceId);
                signInViaAccessTransaction.setRealmId(sviaTaskArgs.realmId);
                signInViaAccessTransaction.setOfferingInfo(sviaTaskArgs.offeringInfo);
                signInViaAccessTransaction.setCaptchaToken(sviaTaskArgs.captchaToken);
                signInViaAccessTransaction.setMigrationContext(sviaTaskArgs.migrationContext);

                // Sent to accessServerBaseUrl, while the token request above and the code exchange
                // in doOperation use authorizationServerBaseUrl.
                HttpClient.Request request = signInViaAccessTransaction.generateRequest(sviaTaskArgs.accessServerBaseUrl);
                response = sviaTaskArgs.authorizationClient.getHttpClient().sendHttpRequest(request);

                signInViaAccessTransaction.handleResponse(response);

                // Mutating the caller's args is how the sign-in outcome reaches doOperation: with
                // shouldDoCaptcha true it skips the code exchange, otherwise the code just
                // received is exchanged and the restricted flag passed on.
                sviaTaskArgs.shouldDoCaptcha = signInViaAccessTransaction.isCaptchaRequired();
                sviaTaskArgs.authorizationCode = signInViaAccessTransaction.getAuthorizationCode();
                sviaTaskArgs.accessTokenIsRestricted = signInViaAccessTransaction.getRestrictedMode();
                // doOperation catches its own failures, so an exchange error arrives inside the
                // returned result and the assignments below still run, filling challenge and
                // password fields on an error result too.
                result = super.doOperation(sviaTaskArgs);
                result.updatePasswordRequired = signInViaAccessTransaction.isUpdatePasswordRequired();
                // Challenge options always come from the sign-in reply, replacing whatever the
                // parent's result held; onPostExecute treats a non-null list without an error as a
                // required challenge.
                result.challengeOptions = signInViaAccessTransaction.getChallengeOptions();
                result.isPrimary = signInViaAccessTransaction.isPrimary();
                result.defaultPhoneList = sviaTaskArgs.defaultPhoneList;
            } catch (Exception e) {
                // A failure before doOperation leaves a fresh Result holding only this error.
                result.error =  e;
            }
        }
        return result;
    }

    /**
     * Extra inputs for the sign-in step; defaultPhoneList is not sent in any request and is only
     * copied into the result.
     */
    static public class TaskArgs extends RequestAccessTokenAsyncTask.TaskArgs {
        public ArrayList<String> defaultPhoneList;
        public URL accessServerBaseUrl;
        public String intuitSessionId;
        public String intuitErrorContext;
        public String captchaToken;
        public Map<String, String> offeringInfo;
        public MigrationContext migrationContext;
    }
}
