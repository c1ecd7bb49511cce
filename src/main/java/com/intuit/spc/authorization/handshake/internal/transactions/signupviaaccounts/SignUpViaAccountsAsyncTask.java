package com.intuit.spc.authorization.handshake.internal.transactions.signupviaaccounts;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstokenfromauthcode.RequestAccessTokenFromAuthorizationCodeAsyncTask;
import com.intuit.spc.authorization.util.CommonUtil;

import java.net.URL;
import java.util.Map;

/**
 * Represents the complete sign-up flow consisting of the authorization code and
 * access token request flows.
 */
public class SignUpViaAccountsAsyncTask
    extends RequestAccessTokenFromAuthorizationCodeAsyncTask
{
    /**
     * Arguments for the sign-up flow; the same object is passed on to the authorization-code sub
     * task, so fields written here during sign-up are read by it.
     */
    public static class TaskArgs
        extends RequestAccessTokenAsyncTask.TaskArgs
    {
        public URL accountsServerBaseUrl;
        public String emailAddress;
        public String securityQuestion;
        public String securityQuestionAnswer;
        public String phoneNumber;
        public String postal;
        public String country;
        public Map<String,String> offeringInfo;
        public String captchaToken;

        // Headers
        public String intuitSessionId;
        public String intuitErrorContext;
    }
    
    /**
     * Runs the client-credentials token request, the sign-up call and then the authorization-code
     * sub task in one pass under the shared lock. Any exception from any step is stored in
     * result.error instead of being thrown.
     */
    @Override
    protected RequestAccessTokenAsyncTask.Result doInBackground(RequestAccessTokenAsyncTask.TaskArgs... params)
    {
        RequestAccessTokenAsyncTask.Result result = new RequestAccessTokenAsyncTask.Result();

        synchronized (getSynchronization())
        {
            try
            {
                // Only the first argument is used; it must be this class's TaskArgs or the cast
                // throws and the failure lands in result.error.
                TaskArgs taskArgs = (TaskArgs)params[0];

                // Validate the type of AuthorizationClient that initiated the sign-up flow
                CommonUtil.validateAuthorizationClientType(taskArgs.authorizationClient, this.getClass().getSimpleName());

                // Activate the client if is not already activated
                this.activateIfNeeded(taskArgs);

                //
                // Request an access token (client credentials); SignUpViaAccountsTransaction
                // sends it in its "Authorization" header.
                //
                RequestAccessTokenTransaction requestAccessTokenTransaction =
                        new RequestAccessTokenTransaction((AuthorizationClient) taskArgs.authorizationClient);
                // The client-credentials token is used only as the bearer for the sign-up call, so
                // it is not persisted and its token is not validated.
                requestAccessTokenTransaction.setPersistAccessTokenResponseData(false);
                requestAccessTokenTransaction.setValidateResponseToken(false);
                requestAccessTokenTransaction.setNamespaceId(taskArgs.namespaceId);
                // generate "REQUEST ACCESS TOKEN (CLIENT CREDENTIALS)" request.
                HttpClient.Request authorizationServerRequest =
                        requestAccessTokenTransaction.generateRequest(taskArgs.authorizationServerBaseUrl);
                // get a response for the "REQUEST ACCESS TOKEN (CLIENT CREDENTIALS)" request
                HttpClient.Response rat_response =
                        taskArgs.authorizationClient.getHttpClient().sendHttpRequest(authorizationServerRequest);
                // parse response for the call for "REQUEST ACCESS TOKEN (CLIENT CREDENTIALS)" request
                requestAccessTokenTransaction.handleResponse(rat_response);

                // The sign-up call needs the token from the previous step, so the token request
                // must complete first.
                SignUpViaAccountsTransaction signUpTransaction = new SignUpViaAccountsTransaction(
                    (AuthorizationClient) taskArgs.authorizationClient, taskArgs.intuitSessionId, taskArgs.intuitErrorContext);
                signUpTransaction.setAccessToken(requestAccessTokenTransaction.getRequestAccessTokenResponse().getAccessToken());
                signUpTransaction.setEmailAddress(taskArgs.emailAddress);
                signUpTransaction.setUserName(taskArgs.username);
                signUpTransaction.setPassword(taskArgs.password);
                signUpTransaction.setScopes(taskArgs.scopes);
                signUpTransaction.setNamespaceId(taskArgs.namespaceId);
                signUpTransaction.setSecurityQuestion(taskArgs.securityQuestion);
                signUpTransaction.setSecurityAnswer(taskArgs.securityQuestionAnswer);
                signUpTransaction.setPhoneNumber(taskArgs.phoneNumber);
                signUpTransaction.setPostal(taskArgs.postal);
                signUpTransaction.setCountry(taskArgs.country);
                signUpTransaction.setOfferingInfo(taskArgs.offeringInfo);
                signUpTransaction.setCaptchaToken(taskArgs.captchaToken);

                HttpClient.Request request = signUpTransaction.generateRequest(taskArgs.accountsServerBaseUrl);
                HttpClient.Response signUpResponse = taskArgs.authorizationClient.getHttpClient().sendHttpRequest(request);
                signUpTransaction.handleResponse(signUpResponse);

                // Update captchaRequired flag in taskArgs, then doOperation to activate will check for it
                taskArgs.shouldDoCaptcha = signUpTransaction.isCaptchaRequired();

                // The code obtained by sign-up feeds the sub task; it stays null when the server
                // asked for a captcha.
                taskArgs.authorizationCode = signUpTransaction.getAuthorizationCode();

                if(signUpTransaction.getAutogeneratedUsername() != null)
                {
                    result.username = signUpTransaction.getAutogeneratedUsername();
                    result.isUsernameAutogenerated = true;
                }
                else
                {
                    result.username = signUpTransaction.getUserName();
                }
                result.recoveryPhoneNumber = signUpTransaction.getPhoneNumber();
                result.userIdPseudonym = signUpTransaction.getUserIdPseudonym();

                // Set the taskArgs after getting info from sign-up task so that the sub task can use them
                taskArgs.username = result.username;
                // These copies must be made before doOperation, which reads them from taskArgs.
                taskArgs.userIdPseudonym = result.userIdPseudonym;
                taskArgs.recoveryPhoneNumber = result.recoveryPhoneNumber;
                taskArgs.isUsernameAutogenerated = result.isUsernameAutogenerated;

                // Run the sub task as part of the overall logical transaction
                result.subTaskResult = super.doOperation(taskArgs);
            }
            catch (Exception e)
            {
                result.error = e;
            }
        }

        return result;
    }

    /**
     * Captcha is only signalled when the sub task ran and flagged it; on a captcha request
     * signUpCompleted is not called. Nothing is delivered when no sign-up handler is set.
     */
    @Override
    protected void onPostExecute(RequestAccessTokenAsyncTask.Result result)
    {
        if (getSignUpCompletionHandler() != null)
        {
            if ((result.subTaskResult != null) && (result.subTaskResult.shouldDoCaptcha))
            {
                getSignUpCompletionHandler().signUpCaptchaRequired();
            }
            else
            {
                getSignUpCompletionHandler().signUpCompleted(result.username, result.userIdPseudonym, result.scopes, result.error);

                // Only on success pass the sub task result on to the base class
                if (result.error == null)
                {
                    // On error the base class never sees the sub task result, so its own
                    // completion handling is skipped.
                    super.onPostExecute(result.subTaskResult);
                }
            }
        }
    }
}
