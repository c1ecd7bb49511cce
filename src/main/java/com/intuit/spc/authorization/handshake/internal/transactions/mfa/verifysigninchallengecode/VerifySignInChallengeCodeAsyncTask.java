/*
 * Checks a sign-in challenge code against the access server as a task and reports the outcome
 * through a completion handler. doInBackground holds the lock from getSynchronization while it
 * builds a VerifySignInChallengeCodeTransaction from TaskArgs and the client's secure data, sends
 * it, and turns a failed check into an IdentityServerException. On a pass it takes one of two
 * paths. If an auth code came back, it clears the stored auth context id and exchanges the code
 * for tokens through RequestAccessTokenFromAuthCodeTransaction. Otherwise it stores the auth
 * context id the server returned. Every exception is caught into Result.error, and onPostExecute
 * picks the failed or passed callback from that one field.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifysigninchallengecode;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.VerifySignInChallengeCodeCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeOption;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.IUSResponse;
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstokenfromauthcode.RequestAccessTokenFromAuthCodeTransaction;
import com.intuit.spc.authorization.util.CommonUtil;

import java.net.URL;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asynchronous task for Verifying confirmation id after sending sign in challenge code.
 * <p>
 * Call VerifySignInChallengeCodeAsyncTask.executeOnExecutor with task args.
 *
 */
public class VerifySignInChallengeCodeAsyncTask extends AuthorizationTask<VerifySignInChallengeCodeAsyncTask.TaskArgs, Void, VerifySignInChallengeCodeAsyncTask.Result> {
    /**
     * Completion handler for the task.
     */
    private VerifySignInChallengeCodeCompletionHandler verifySignInChallengeCodeCompletionHandler;

    /**
     * Get completion handler for the task.
     *
     * @return completion handler for the task.
     */
    public VerifySignInChallengeCodeCompletionHandler getVerifySignInChallengeCodeCompletionHandler() {
        return verifySignInChallengeCodeCompletionHandler;
    }

    /**
     * Set completion handler for the task.
     *
     * @param verifySignInChallengeCodeCompletionHandler completion handler for the task.
     */
    public void setVerifySignInChallengeCodeCompletionHandler(VerifySignInChallengeCodeCompletionHandler verifySignInChallengeCodeCompletionHandler) {
        this.verifySignInChallengeCodeCompletionHandler = verifySignInChallengeCodeCompletionHandler;
    }

    @Override
    protected VerifySignInChallengeCodeAsyncTask.Result doInBackground(VerifySignInChallengeCodeAsyncTask.TaskArgs... taskArgs) {
        // The result is filled step by step, so on an error it still carries whatever was set
        // before the throw, such as username or challengeCodePassed.
        Result result = new Result();

        // Holding this lock keeps the secure-data reads and writes below from interleaving with
        // other code that locks the same object.
        synchronized (getSynchronization()) {
            try {
                // Only the first argument is used. An empty array throws here, and the exception
                // is caught and returned as the result's error.
                TaskArgs args = taskArgs[0];

                // Runs before the casts to AuthorizationClient below. Anything it throws is
                // reported through result.error.
                CommonUtil.validateAuthorizationClientType(args.authorizationClient, this.getClass().getSimpleName());

                VerifySignInChallengeCodeTransaction transaction = new VerifySignInChallengeCodeTransaction((AuthorizationClient)args.authorizationClient, args.intuitSessionId, args.intuitErrorContext);

                transaction.setChallengeType(args.challengeType);

                transaction.setAccessToken(args.accessToken);

                result.username = args.authorizationClient.getSecureData().getUsername();

                transaction.setConfirmationId(args.confirmationId);
                // The stored auth context id is sent as the intuit_auth_context_id header, linking
                // this check to an earlier multi-challenge step.
                transaction.setAuthContextId(args.authorizationClient.getSecureData().getAuthContextId());

                // generateRequest appends "v2/oauth2codes/verify_sign_in_confirmation" directly to
                // the base URL string, so accessServerBaseUrl needs a trailing slash.
                HttpClient.Request verifyChallengeCodeRequest = transaction.generateRequest(args.accessServerBaseUrl);
                HttpClient.Response verifySignInChallengeCodeResponse = args.authorizationClient.getHttpClient().sendHttpRequest(verifyChallengeCodeRequest);

                // verificationPassed becomes true only for a 200 reply with JSON UTF-8 content
                // that carries an authContextId or an error field equal to SUCCESS, ignoring case.
                // Any other reply leaves it false.
                transaction.handleResponse(verifySignInChallengeCodeResponse);

                // True only when the check passed and the intuit_requires_evaluation response
                // header equals "true", ignoring case.
                result.requiresEvaluation = transaction.requiresEvaluation();

                if (!transaction.verificationPassed()) {
                    // The raw body is parsed again as an IUSResponse, so the exception carries the
                    // server's error details together with the HTTP status code.
                    IUSResponse iusResponse = new IUSResponse(verifySignInChallengeCodeResponse.getContent(), IdentityServerException.IdentityServerErrorOperationContext.VerifyChallengeCode, false);
                    throw IdentityServerException.createIdentityServerException(verifySignInChallengeCodeResponse.getStatusCode(), args.authorizationClient.getContext(), iusResponse);
                } else {
                    // Set before the token exchange. If that exchange throws, the result holds
                    // both challengeCodePassed true and an error.
                    result.challengeCodePassed = true;
                    // A passing reply may carry an auth code, or only an authContextId with the
                    // code field null.
                    if (transaction.getAuthCode() != null) {
                        // clear current AuthContextId, and use AuthCode for exchanging for AccessToken
                        args.authorizationClient.getSecureData().transactionAsync(new Function1<SecureDataTransaction, Unit>() {
                            @Override
                            public Unit invoke(SecureDataTransaction secureDataTransaction) {
                                secureDataTransaction.setAuthContextId(null);
                                return Unit.INSTANCE;
                            }
                        });

                        RequestAccessTokenFromAuthCodeTransaction signInViaOAuth2Transaction = new RequestAccessTokenFromAuthCodeTransaction((AuthorizationClient)args.authorizationClient);

                        // Restricted mode is used when the caller allows it or the server asked
                        // for evaluation. For example, allowRestrictedMode false with
                        // requiresEvaluation true still gives true.
                        signInViaOAuth2Transaction.setRestrictedMode(args.allowRestrictedMode || result.requiresEvaluation);
                        signInViaOAuth2Transaction.setAuthorizationCode(transaction.getAuthCode());
                        // Tokens come from authServerBaseUrl, not the access server URL used for
                        // verification.
                        HttpClient.Request request = signInViaOAuth2Transaction.generateRequest(args.authServerBaseUrl);
                        HttpClient.Response response = args.authorizationClient.getHttpClient().sendHttpRequest(request);
                        signInViaOAuth2Transaction.handleResponse(response);

                        result.scopes = signInViaOAuth2Transaction.getScopes();
                    } else {
                        // save out authContextId, pass back as OAuth handshake for subsequent request
                        String authContextId = transaction.getAuthContextId();
                        args.authorizationClient.getSecureData().transactionAsync(new Function1<SecureDataTransaction, Unit>() {
                            @Override
                            public Unit invoke(SecureDataTransaction secureDataTransaction) {
                                secureDataTransaction.setAuthContextId(authContextId);
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // All failures end here instead of propagating, including the
                // IdentityServerException above, network errors and token-exchange errors.
                result.error = e;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(VerifySignInChallengeCodeAsyncTask.Result result) {
        // With no handler set, the result is dropped silently.
        if (getVerifySignInChallengeCodeCompletionHandler() != null) {
            // Only error picks the callback. A passed check followed by a failed token exchange
            // therefore goes to verifySignInChallengeCodeFailed.
            if (result.error != null) {
                getVerifySignInChallengeCodeCompletionHandler().verifySignInChallengeCodeFailed(result);
            } else {
                getVerifySignInChallengeCodeCompletionHandler().verifySignInChallengeCodePassed(result);
            }
        }
    }

    /**
     * Input arguments for the task.
     */
    public static class TaskArgs {

        /**
         * Authorization client.
         */
        public AuthorizationClientInternal authorizationClient;

        /**
         * Session ID used for data collection
         */
        public String intuitSessionId;

        /**
         * Error context used for diagnostic logging
         */
        public String intuitErrorContext;

        /**
         * Base URL for access server.
         */
        public URL accessServerBaseUrl;

        /**
         * Base URL for auth server.
         */
        public URL authServerBaseUrl;

        /**
         * Confirmation ID to verify.
         */
        public String confirmationId;

        /**
         * Valid access token.
         */
        public String accessToken;

        /**
         * Type of mfa request to make.
         */
        public BaseMFATransaction.ChallengeType challengeType;

        /**
         * Whether to allow restriction mode, for scope fallback in case evaluation is required.
         */
        public boolean allowRestrictedMode;
    }

    /**
     * Result for the task.
     */
    public static class Result {
        /**
         * Username.
         */
        public String username;

        /**
         * Auth code.
         */
        public String authCode;

        /**
         * Scopes to request tokens.
         */
        public Collection<String> scopes;

        /**
         * Exception error.
         */
        public Exception error;

        /**
         * Indicates whether identity challenger evaluation is required.
         */
        public boolean requiresEvaluation = false;

        /**
         * Identity challenger has a passing evaluation.
         */
        public boolean challengeCodePassed = false;

        /**
         * API response for Verify sign in challenge code, use when Multi Challenge auth happens
         */
        public List<ChallengeOption> challengeOptions;
    }
}
