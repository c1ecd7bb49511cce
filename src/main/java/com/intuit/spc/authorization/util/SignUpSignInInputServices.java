package com.intuit.spc.authorization.util;

import android.app.Activity;
import android.os.AsyncTask;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.bestaccount.BestAccountCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.transactions.bestaccount.BestAccountLookupTask;
import com.intuit.spc.authorization.handshake.internal.transactions.checkusernameavailability.CheckUsernameAvailabilityAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.checkusernameavailability.CheckUsernameAvailabilityCompletionHandlerInternal;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenResponse;
import com.intuit.spc.authorization.handshake.internal.validators.RegExTextInputValidator;
import com.intuit.spc.authorization.handshake.internal.validators.TextInputValidator;

import java.net.URL;
import java.util.Date;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * A class to deal with input services for sign up and sign in.
 * Notes:
 *  1. "Best Account Lookup": looks up the best account for a username.
 *
 *  2. "Check Username Availability": It returns whether the user name is available.
 *
 * Both services require a request access token, which is requested and cached by this class.
 */
public class SignUpSignInInputServices implements RequestAccessTokenCompletionHandler {

    /**
     * FlowType are different dependent on the user flow
     */
    public enum FlowType {
        /**
         * In API flow, a username check made before a token exists is deferred and replayed once
         * the token arrives.
         */
        API,
        /**
         * Only WELCOMEBACK reuses the locally stored access token instead of requesting a new one.
         */
        WELCOMEBACK,
        DEFAULT
    }

    private TaskArgs mTaskArgs;

    // Asynchronous tasks decoupled via RequestAccessTokenCompletionHandler
    private RequestAccessTokenAsyncTask mRequestAccessTokenAsyncTask;
    private RequestAccessTokenResponse mRequestAccessTokenResponse;
    /**
     * Epoch seconds. While this is null no token is known, and the lookups below do nothing.
     */
    private Long mRequestTokenExpireAtTimeInSeconds;
    private BestAccountLookupTask mBestAccountAsyncTask;
    private CheckUsernameAvailabilityAsyncTask mCheckUsernameAvailabilityAsyncTask;

    private IdentityServerException.IdentityServerErrorOperationContext mErrorOperationContext;

    // We store the string for username and recaptcha token when calling checkUsernameAvailabilityInternal to be used in requestAccessTokenCompleted
    private String mUsernameForCheckUsernameAvailability;
    private String mCaptchaTokenForCheckUsernameAvailability;

    public void setErrorOperationContext(IdentityServerException.IdentityServerErrorOperationContext errorOperationContext) {
        this.mErrorOperationContext = errorOperationContext;
    }

    // Input validators and settings
    public static final int MAX_USER_ID_LENGTH = 256;

    public TextInputValidator emailAddressValidator;
    public TextInputValidator userIdValidator;
    public TextInputValidator createUserIdValidator;
    public TextInputValidator phoneValidator;

    public SignUpSignInInputServices(TaskArgs taskArgs) {
        Logger.getInstance().logMethod("taskArgs", taskArgs);
        mTaskArgs = taskArgs;
        emailAddressValidator = createEmailAddressValidator();
        // Sign-in accepts a user ID of 1 or more characters, while creating one requires at least
        // 4. Both allow at most MAX_USER_ID_LENGTH.
        userIdValidator = createUserIdValidator(1);
        createUserIdValidator = createUserIdValidator(4);

        phoneValidator = createPhoneValidator();

        // Retrieve local cached access token and expiry, if they are available
        Pair<String, Date> accessTokenAndExpiry = taskArgs.authorizationClient.getSecureData().transactionBlocking(
            new Function1<SecureDataTransaction, Pair<String, Date>>() {
                @Override
                public Pair<String, Date> invoke(SecureDataTransaction secureDataTransaction) {
                    String accessToken = secureDataTransaction.getAccessToken();
                    Date accessTokenExpiry = secureDataTransaction.getAccessTokenValidEndDateTime();

                    return new Pair<>(accessToken, accessTokenExpiry);
                }
            }
        );

        String accessToken = accessTokenAndExpiry.getFirst();
        Date accessTokenExpiry = accessTokenAndExpiry.getSecond();
        try {
            // Reuse local cached information if token exists, has not expired, and the flow type is welcomeback.
            if (FlowType.WELCOMEBACK == taskArgs.flowType && accessToken != null && accessTokenExpiry != null && new Date().compareTo(accessTokenExpiry) == -1) {
                taskArgs.accessToken = accessToken;
                // The stored expiry is converted from milliseconds to the epoch seconds used by
                // isRequestAccessTokenExpired.
                mRequestTokenExpireAtTimeInSeconds = accessTokenExpiry.getTime() / 1000;
            } else {
                // Otherwise request a new access token
                requestAccessToken();
            }
        } catch (Exception e) {
            Logger.getInstance().logError(e.toString());
        }
    }

    private TextInputValidator createEmailAddressValidator()
    {
        Logger.getInstance().logMethod();

        String emailRegularExpression = mTaskArgs.emailRegularExpression;

        return new RegExTextInputValidator(1, 100, emailRegularExpression, Pattern.CASE_INSENSITIVE);
    }

    private TextInputValidator createUserIdValidator(int minUserIdLength) {
        Logger.getInstance().logMethod();

        String userIdRegularExpression = mTaskArgs.userIdRegularExpression;

        return new RegExTextInputValidator(minUserIdLength, MAX_USER_ID_LENGTH, userIdRegularExpression,0);
    }

    private TextInputValidator createPhoneValidator()
    {
        Logger.getInstance().logMethod();

        String phoneRegularExpression = mTaskArgs.phoneRegularExpression;

        // Phone input is limited to 1 to 14 characters.
        return new RegExTextInputValidator(1, 14, phoneRegularExpression, Pattern.CASE_INSENSITIVE);
    }

    /**
     * Input service - Check Best Account + Request Token. Invoke Async task to fetch result from server.
     * @param username to check best account
     * @param completionHandler to handle result when async task is done
     */
    public void checkBestAccountAsync(String username, BestAccountCompletionHandler completionHandler) {
        cancelAsyncRequest(mBestAccountAsyncTask);

        // With no token yet, the call returns without running the lookup or notifying the handler.
        if (mRequestTokenExpireAtTimeInSeconds != null) {
            try {
                // If the request token has expired, request another one before fetching the best account lookup info.
                if (isRequestAccessTokenExpired()) {
                    // The token request is asynchronous, so this call still runs with the old
                    // token in mTaskArgs.
                    requestAccessToken();
                }

                String riskProfilingSessionId = this.mTaskArgs.authorizationClient.getRiskProfilingSessionId();
                mBestAccountAsyncTask = new BestAccountLookupTask(riskProfilingSessionId, null);
                mBestAccountAsyncTask.setCompletionHandler(completionHandler);

                this.mTaskArgs.username = username;

                if (this.mTaskArgs.accessToken == null || mRequestAccessTokenResponse != null) {
                    // When a cached token was reused, no response is stored here. The latest
                    // response token, if any, replaces the one in mTaskArgs.
                    this.mTaskArgs.accessToken = mRequestAccessTokenResponse.getAccessToken();
                }
                mBestAccountAsyncTask.executeTask(this.mTaskArgs);
            } catch (Exception e) {
                Logger.getInstance().logError("checkBestAccountAsync(): " + e.toString());
            }
        }
    }

    public void checkUsernameAvailabilityInternal(String username, String recaptchaToken, Activity parentActivity, AuthorizationClient authorizationClient, CheckUsernameAvailabilityCompletionHandlerInternal completionHandler) {
        cancelAsyncRequest(mCheckUsernameAvailabilityAsyncTask);

        // The handler must know the flow type before the task can complete.
        completionHandler.setFlowType(mTaskArgs.flowType);

        // Store the username and recaptcha token to use them in requestAccessTokenCompleted
        mUsernameForCheckUsernameAvailability = username;
        mCaptchaTokenForCheckUsernameAvailability = recaptchaToken;

        mCheckUsernameAvailabilityAsyncTask = new CheckUsernameAvailabilityAsyncTask(mTaskArgs.authorizationClient.getRiskProfilingSessionId(), null, mErrorOperationContext);
        mCheckUsernameAvailabilityAsyncTask.setCheckUsernameAvailabilityCompletionHandler(completionHandler);
        mCheckUsernameAvailabilityAsyncTask.setParentActivity(parentActivity);
        mCheckUsernameAvailabilityAsyncTask.setAuthorizationClient(authorizationClient);

        if (mRequestTokenExpireAtTimeInSeconds != null) {
            try {
                // If the request token has expired, request another one before checking the username availability.
                if (isRequestAccessTokenExpired()) {
                    requestAccessToken();
                }

                mTaskArgs.username = mUsernameForCheckUsernameAvailability;
                if (mTaskArgs.accessToken == null || mRequestAccessTokenResponse != null) {
                    mTaskArgs.accessToken = mRequestAccessTokenResponse.getAccessToken();
                }
                mTaskArgs.captchaToken = mCaptchaTokenForCheckUsernameAvailability;
                mCheckUsernameAvailabilityAsyncTask.executeTask(mTaskArgs);
            } catch (Exception e) {
                Logger.getInstance().logError("checkUsernameAvailabilityInternal(): " + e.toString());
            }
        } else if (FlowType.API.equals(mTaskArgs.flowType)) {
            // In the API flow, request a token first; the check is resumed in requestAccessTokenCompleted
            requestAccessToken();
        }
    }

    private void requestAccessToken() {
        Logger.getInstance().logMethod();

        // An in-flight, non-cancelled request is not duplicated. A cancelled or finished task
        // allows a new one.
        if (mRequestAccessTokenAsyncTask != null && !mRequestAccessTokenAsyncTask.isCancelled()
                && mRequestAccessTokenAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }

        mRequestAccessTokenAsyncTask = new RequestAccessTokenAsyncTask();

        try {
            // These flags are cleared on the shared mTaskArgs, so later tasks see them cleared
            // too.
            mTaskArgs.validateResponseToken = false;
            mTaskArgs.hasPersistAccessTokenResponseData = false;
            mRequestAccessTokenAsyncTask.setRequestAccessTokenCompletionHandler(this);
            mRequestAccessTokenAsyncTask.executeTask(mTaskArgs);
        } catch (Exception e) {
            Logger.getInstance().logError("requestAccessToken(): " + e.toString());
        }
    }

    public void cancelAllAsyncRequests() {
        cancelAsyncRequest(mBestAccountAsyncTask);
        cancelAsyncRequest(mCheckUsernameAvailabilityAsyncTask);
    }

    /**
     * cancel(true) may interrupt a running task. Finished tasks are left alone.
     */
    private void cancelAsyncRequest(AsyncTask asyncTask) {
        if (asyncTask != null) {
            if (asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                asyncTask.cancel(true);
                Logger.getInstance().logInfo(asyncTask.getClass().getSimpleName() + " async request cancelled");
            }
        }
    }

    @Override
    public void requestAccessTokenCompleted (RequestAccessTokenResponse requestAccessTokenResponse, Exception exception) {
        Logger.getInstance().logMethod("requestAccessTokenResponse", requestAccessTokenResponse, "exception", exception);

        if (exception == null && requestAccessTokenResponse != null) {
            // Cache request access token and expiry time
            mRequestAccessTokenResponse = requestAccessTokenResponse;
            // expiresIn is treated as seconds from now. For example, 3600 received at
            // 1,700,000,000 gives 1,700,003,600.
            mRequestTokenExpireAtTimeInSeconds = (long) requestAccessTokenResponse.getExpiresIn() + System.currentTimeMillis()/1000;

            // Make the actual call to check username availability, if one is pending
            if (FlowType.API.equals(mTaskArgs.flowType) && mCheckUsernameAvailabilityAsyncTask != null) {
                checkUsernameAvailabilityInternal(mUsernameForCheckUsernameAvailability, mCaptchaTokenForCheckUsernameAvailability, mCheckUsernameAvailabilityAsyncTask.getParentActivity(), mCheckUsernameAvailabilityAsyncTask.getAuthorizationClient(), mCheckUsernameAvailabilityAsyncTask.getCheckUsernameAvailabilityCompletionHandler());
            }
        }
    }

    /**
     * @return true if the cached request access token expiry is zero or has passed, otherwise false.
     */
    private boolean isRequestAccessTokenExpired() {
        // A null value would throw on unboxing, but callers check for null first.
        return mRequestTokenExpireAtTimeInSeconds == 0 || System.currentTimeMillis()/1000 > mRequestTokenExpireAtTimeInSeconds;
    }

    /**
     * Arguments passed to the input service tasks.
     */
    public static class TaskArgs extends RequestAccessTokenAsyncTask.TaskArgs {
        public FlowType flowType;

        public String emailAddress;
        public String userIdRegularExpression;
        public String emailRegularExpression;
        public String phoneRegularExpression;

        // Access Token and Recaptcha Token
        public String accessToken;
        public String captchaToken;

        public URL accountsServerBaseUrl;
    }
}
