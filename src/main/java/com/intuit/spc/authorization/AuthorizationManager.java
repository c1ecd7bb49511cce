package com.intuit.spc.authorization;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.intuit.spc.authorization.analytics.MetricsEventBroadcaster;
import com.intuit.spc.authorization.exception.helper.AuthorizationExceptionHelper;
import com.intuit.spc.authorization.handshake.AuthorizationClient;
import com.intuit.spc.authorization.handshake.SignInCompletionHandler;
import com.intuit.spc.authorization.handshake.SignOutCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.LogUtil;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationException;
import com.intuit.spc.authorization.listeners.SignInListener;
import com.intuit.spc.authorization.listeners.SignOutListener;
import com.intuit.spc.authorization.listeners.SignUpListener;
import com.intuit.spc.authorization.util.AlertUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility for the Authorization SDK that abstracts the creation of accounts and signing in of existing users
 */
public class AuthorizationManager {

    /**
     * Wraps the shared client for one sign-in, sign-up or sign-out flow. It shows a blocking
     * progress dialog, reports failures in an alert and sends analytics events.
     */
    private static final String TAG = "AuthorizationManager";
    /**
     * Captured once in each constructor, so later changes to the factory's client do not reach
     * this manager. It is null if the factory never created one.
     */
    private final AuthorizationClient authorizationClient;

    /**
     * The application context for the sign in/sign up operation
     */
    private Context context;

    /**
     * The email address for the user account to be created
     */
    private String emailAddress;

    /**
     * The username for the user account to be created
     */
    private String userName;

    private String password;

    private List<String> scopes;

    private String namespaceId;

    private String securityQuestion;

    private String securityQuestionAnswer;

    private String mobilePhoneNumber;

    private SignUpListener signUpListener;

    private SignInListener signInListener;

    private SignOutListener logoutListener;

    // Progress dialog displayed during signin/signup/logout operations
    private ProgressDialog progressDialog;

    /**
     * Constructor for initializing the sign out details
     *
     * @param context the application context
     */
    public AuthorizationManager(Context context, SignOutListener logoutListener) {
        this.context = context;
        this.logoutListener = logoutListener;

        authorizationClient = AuthorizationClientFactory.getAuthorizationClient();
    }

    /**
     * Constructor for initializing the sign up details
     *
     * @param context
     * @param emailAddress         the user's email address
     * @param userName             the username for the user account to be created
     * @param password             the password for the user account to be created
     * @param scopes               the set of scopes requested
     * @param namespaceId          the namespace identifier
     * @param securityQuestion     the security question
     * @param securityQuestionAnswer  the answer to the security question
     * @param mobilePhoneNumber            the mobile number of the user
     * @param signUpListener       the listener object to handle the notification on signup
     *                             success/failure
     */
    public AuthorizationManager(Context context,
                                String emailAddress,
                                String userName,
                                String password,
                                List<String> scopes,
                                String namespaceId,
                                String securityQuestion,
                                String securityQuestionAnswer,
                                String mobilePhoneNumber,
                                SignUpListener signUpListener) {
        this.context = context;
        this.emailAddress = emailAddress;
        this.userName = userName;
        this.password = password;
        this.scopes = scopes;
        this.namespaceId = namespaceId;
        this.securityQuestion = securityQuestion;
        this.securityQuestionAnswer = securityQuestionAnswer;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.signUpListener = signUpListener;

        authorizationClient = AuthorizationClientFactory.getAuthorizationClient();
    }

    /**
     * Constructor for initializing the sign in details
     *
     * @param context
     * @param userName        the username for the user account to be created
     * @param password        the password for the user account to be created
     * @param scopes          the set of scopes requested
     * @param signInListener  the listener object to handle the notification on signin
     *                        success/failure
     */
    public AuthorizationManager(Context context,
                                String userName,
                                String password,
                                List<String> scopes,
                                SignInListener signInListener) {
        this.context = context;
        this.userName = userName;
        this.password = password;
        this.scopes = scopes;
        this.signInListener = signInListener;
        this.authorizationClient = AuthorizationClientFactory.getAuthorizationClient();
    }

    /**
     * Displays the progress dialog
     *
     * @param message the message to display in the progress dialog
     */
    private void displayProgressDialog(String message) {
        // The context must be able to host a dialog. If show fails, the error is only logged and
        // the operation carries on without a spinner.
        progressDialog = new ProgressDialog(context);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        try {
            progressDialog.show();
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    /**
     * Hides the progress dialog
     */
    private void dismissProgressDialog() {
        // Does nothing unless the dialog is currently showing. Dismiss errors are ignored, and the
        // reference is always cleared afterward.
        if ((progressDialog != null) && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            } finally {
                progressDialog = null;
            }
        }
    }

    /**
     * <p>
     * Authenticates the user account
     */
    public void authenticateUser(Map<String, String> offeringInfo) {
        // The request starts before the dialog appears. If the handler runs first, the dismiss
        // finds nothing showing and the dialog that follows then stays open.
        authorizationClient.signInAsync(userName, password, scopes, offeringInfo, signInCompletationHandler);
        displayProgressDialog(context.getString(R.string.signing_in));
    }

    /**
     * Creates a user account with the given set of parameters
     */
    public void createAccount(Map<String, String> offeringInfo) {
        // Sign-up completion goes through a SignInCompletionHandler, the same type used for
        // sign-in.
        authorizationClient.signUpAsync(emailAddress, userName, password, scopes, namespaceId, securityQuestion,
                securityQuestionAnswer, mobilePhoneNumber, offeringInfo, signUpCompletationHandler);
        displayProgressDialog(context.getString(R.string.creating_account));
    }

    /**
     * Logs out of the saved user account
     */
    public void signOut() {
        authorizationClient.signOutAsync(signOutCompletionHandler);
        displayProgressDialog(context.getString(R.string.signing_out));
    }

    /**
     * On failure the dialog is dismissed before the alert is shown, and the listener is not told.
     * Only a successful sign-in calls the listener.
     */
    final SignInCompletionHandler signInCompletationHandler = new SignInCompletionHandler() {

        @Override
        public void signInCompleted(String username, Collection<String> scopes, Exception ex) {
            if (ex != null) {
                LogUtil.e(TAG, "Sign In Failure", new boolean[]{true});
                LogUtil.e(TAG, ex.getMessage(), ex);

                dismissProgressDialog();

                // Constructing Error message to display for Alert Dialog
                String errorMessage = AuthorizationExceptionHelper.constructAuthorizationErrorMessage(context, ex);

                // Displaying Error message in an Alert Dialog.
                AlertUtil.getInstance().showAlertDialog(context,
                        context.getString(R.string.sign_in_failure),
                        context.getString(R.string.alert_label),
                        errorMessage);

                // The error code is recorded only for AuthorizationException. For any other
                // exception the code attribute is null.
                Integer httpStatusCode = null;
                if (ex instanceof AuthorizationException) {
                    httpStatusCode = ((AuthorizationException) ex).getHttpStatusCode();
                }

                Map<String, String> attributes = new HashMap<String, String>();
                attributes.put(context.getString(R.string.analytics_property_screen_id), context.getString(R.string.analytics_value_sign_in));
                // The error domain is the package name of this anonymous class's package, which is
                // this package.
                attributes.put(context.getString(R.string.analytics_property_error_domain), this.getClass().getPackage().getName().toString());
                attributes.put(context.getString(R.string.analytics_property_error_code), httpStatusCode != null ? httpStatusCode.toString() : null);
                attributes.put(context.getString(R.string.analytics_property_error_description), errorMessage);
                MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_sign_in_failure), attributes);

            } else {
                dismissProgressDialog();

                // signInListener must be non-null here, which only the sign-in constructor
                // guarantees.
                signInListener.onSignInSuccess(username);
                MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_sign_in_success), context.getString(R.string.analytics_property_screen_id), context.getString(R.string.analytics_value_sign_in));
            }
        }
    };

    /**
     * The sign-up twin of the sign-in handler, differing only in its strings and in which listener
     * it calls.
     */
    final SignInCompletionHandler signUpCompletationHandler = new SignInCompletionHandler() {

        @Override
        public void signInCompleted(String username, Collection<String> scopes, Exception ex) {
            if (ex != null) {
                LogUtil.e(TAG, "Sign Up Failure", new boolean[]{true});
                LogUtil.e(TAG, ex.getMessage(), ex);

                dismissProgressDialog();

                // Constructing Error message to display for Alert Dialog
                String errorMessage = AuthorizationExceptionHelper.constructAuthorizationErrorMessage(context, ex);

                // Displaying Error message in an Alert Dialog.
                AlertUtil.getInstance().showAlertDialog(context,
                        context.getString(R.string.sign_up_failure),
                        context.getString(R.string.alert_label),
                        errorMessage);

                Integer httpStatusCode = null;
                if (ex instanceof AuthorizationException) {
                    httpStatusCode = ((AuthorizationException) ex).getHttpStatusCode();
                }

                Map<String, String> attributes = new HashMap<String, String>();
                attributes.put(context.getString(R.string.analytics_property_screen_id), context.getString(R.string.analytics_value_sign_up));
                attributes.put(context.getString(R.string.analytics_property_error_domain), this.getClass().getPackage().getName().toString());
                attributes.put(context.getString(R.string.analytics_property_error_code), (httpStatusCode != null) ? httpStatusCode.toString() : null);
                attributes.put(context.getString(R.string.analytics_property_error_description), errorMessage);
                MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_sign_up_failure), attributes);

            } else {
                dismissProgressDialog();

                // signUpListener is set only by the sign-up constructor and is null in any other
                // flow.
                signUpListener.onSignUpSuccess(username);
                MetricsEventBroadcaster.broadcastEvent(context.getString(R.string.analytics_event_sign_up_success), context.getString(R.string.analytics_property_screen_id), context.getString(R.string.analytics_value_sign_up));
            }
        }
    };

    /**
     * Unlike the sign-in and sign-up handlers, a successful sign-out sends no analytics events.
     */
    final SignOutCompletionHandler signOutCompletionHandler = new SignOutCompletionHandler() {

        @Override
        public void signOutCompleted(Exception ex) {
            if (ex != null) {
                LogUtil.e(TAG, "Sign out Failure", new boolean[]{true});
                LogUtil.e(TAG, ex.getMessage(), ex);

                dismissProgressDialog();

                // Constructing Error message to display for Alert Dialog
                String errorMessage = AuthorizationExceptionHelper.constructAuthorizationErrorMessage(context, ex);

                // Displaying Error message in an Alert Dialog.
                AlertUtil.getInstance().showAlertDialog(context,
                        context.getString(R.string.sign_out_failure),
                        context.getString(R.string.alert_label),
                        errorMessage);
                // The logout listener may be null and is checked on both the failure and success
                // paths.
                if (logoutListener != null) {
                    logoutListener.onSignOutFailure();
                }
            } else {
                dismissProgressDialog();
                if (logoutListener != null) {
                    logoutListener.onSignOutSuccess();
                }
            }
        }
    };
}
