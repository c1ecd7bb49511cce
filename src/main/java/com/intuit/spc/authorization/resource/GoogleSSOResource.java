/*
 * Launches Google sign-in for an authorization client in a Chrome custom tab, preparing the tab
 * ahead of time when it can. warmUpChromeTab binds to the Chrome custom-tabs service; once
 * connected it warms the browser, opens a session through getCustomTabsSession and, for an already
 * activated client, fetches the sign-in URL and hints it to the browser. signInWithGoogle reuses
 * that cached URL or fetches it, then launches it; if the client still needs activation it first
 * runs activation asynchronously and re-enters itself on success. The connection, client, session
 * and URL fields are shared across these paths, and unbindCustomTabsService releases them and
 * drops the host.
 */
package com.intuit.spc.authorization.resource;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.fragment.app.FragmentActivity;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.ActivationCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.transactions.activateclient.ActivateClientAsyncTask;
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction;
import com.intuit.spc.authorization.util.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

public class GoogleSSOResource {

    /**
     * Host that supplies the activity, the authorization client, the tab callback and failure
     * reporting; unbindCustomTabsService sets it to null.
     */
    private IGoogleSSOClient mGoogleSSOClient;

    private CustomTabsServiceConnection mChromeTabsConnection;
    /**
     * Set when the service connects; while it is null getCustomTabsSession returns null.
     */
    private CustomTabsClient mChromeTabClient;
    private CustomTabsSession mCustomTabsSession;

    /**
     * Cached sign-in URL, filled by the warm-up prefetch or by the first sign-in, and reused by
     * later sign-ins instead of fetching again.
     */
    private String mSignInWithGoogleUrl;

    /**
     * Implemented by the host; onGoogleSSOInitializationFailure receives the exception when no
     * activity can open the sign-in tab.
     */
    public interface IGoogleSSOClient {
        AuthorizationClientActivityInteraction getAuthorizationClientActivityInteraction();
        CustomTabsCallback getCustomTabsCallback();
        FragmentActivity getActivity();
        void onGoogleSSOInitializationFailure(Exception exception);
    }

    public GoogleSSOResource(IGoogleSSOClient googleSSOClient) {
        this.mGoogleSSOClient = googleSSOClient;
    }

    /**
     * Does nothing if a client is already connected or a connection is already bound, so repeated
     * calls don't bind a second connection.
     */
    public void warmUpChromeTab() {
        if (mChromeTabClient != null || mChromeTabsConnection != null)
            return;

        mChromeTabsConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                mChromeTabClient = client;
                if (mChromeTabClient != null) {
                    // warmup(0) passes zero flags; its result is only logged, so a failed warm-up
                    // doesn't stop the session or prefetch below.
                    boolean isSuccessful = mChromeTabClient.warmup(0);
                    Logger.getInstance().logDebug("warnup is " + (isSuccessful ? "successful" : "unsuccessful"));
                }
                // Must run after mChromeTabClient is set, since getCustomTabsSession only creates
                // a session when a client exists.
                mCustomTabsSession = getCustomTabsSession();
                AuthorizationClient authorizationClient = mGoogleSSOClient.getAuthorizationClientActivityInteraction().getAuthorizationClient();

                // Don't retrieve sign-in with Google url if client has not been activated yet.
                if ((mCustomTabsSession != null) && !authorizationClient.isActivationRequired()) {
                    // pre-retrieve the url for sign-in with Google.
                    try {
                        // On an encoding error the field keeps its previous value, possibly null,
                        // and the prefetch hint below is then skipped.
                        mSignInWithGoogleUrl = authorizationClient.retrieveGoogleSignInUrl();
                    } catch (UnsupportedEncodingException exception) {
                        Logger.getInstance().log(exception);
                    }

                    if (!TextUtils.isEmpty(mSignInWithGoogleUrl)) {
                        // Tells the browser this URL is likely to open next so it can start
                        // loading early; no extras or alternative URLs are given.
                        mCustomTabsSession.mayLaunchUrl(Uri.parse(mSignInWithGoogleUrl), null, null);
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // Binds to the Chrome package by name; the call returns false if that binding cannot be
        // made.
        boolean didBindCustomTabsService = CustomTabsClient.bindCustomTabsService(mGoogleSSOClient.getActivity(), "com.android.chrome", mChromeTabsConnection);
        Logger.getInstance().logDebug("bindCustomTabsService is " + (didBindCustomTabsService ? "successful" : "unsuccessful"));

        // Clearing the connection on failure lets a later warmUpChromeTab try again and keeps
        // unbindCustomTabsService from unbinding a connection that was never bound.
        if (!didBindCustomTabsService)
            mChromeTabsConnection = null;

    }

    /**
     * Unbinds only when a connection is held, then clears every reference including the host, so
     * the activity is no longer held after this call.
     */
    public void unbindCustomTabsService() {
        if (mChromeTabsConnection != null)
            mGoogleSSOClient.getActivity().unbindService(mChromeTabsConnection);

        mGoogleSSOClient = null;
        mChromeTabClient = null;
        mChromeTabsConnection = null;
        mCustomTabsSession = null;
    }

    /**
     * Lazily creates one session for the connected client and caches it; returns null, and drops
     * any cached session, whenever no client is connected.
     */
    public CustomTabsSession getCustomTabsSession() {
        if (mChromeTabClient == null) {
            mCustomTabsSession = null;
        } else if (mCustomTabsSession == null) {
            mCustomTabsSession = mChromeTabClient.newSession(mGoogleSSOClient.getCustomTabsCallback());
        }
        return mCustomTabsSession;
    }

    /**
     * isResumed decides whether a successful activation continues straight into sign-in; when it
     * is false, activation runs but the tab is not opened.
     */
    public void signInWithGoogle(boolean isResumed) {
        AuthorizationClient authorizationClient = mGoogleSSOClient.getAuthorizationClientActivityInteraction().getAuthorizationClient();
        CommonUtil.validateAuthorizationClientType(authorizationClient, this.getClass().getSimpleName());

        if (authorizationClient.isActivationRequired()) {
            activateClientForSignInWithGoogleAsync(isResumed);
            return;
        }

        mGoogleSSOClient.getAuthorizationClientActivityInteraction().dismissKeyboard();

        // Fetches only if warm-up didn't already cache the URL; if fetching fails or yields an
        // empty string, the method returns without opening anything.
        if (TextUtils.isEmpty(mSignInWithGoogleUrl)) {
            try {
                mSignInWithGoogleUrl = authorizationClient.retrieveGoogleSignInUrl();
            } catch (UnsupportedEncodingException exception) {
                Logger.getInstance().log(exception);
            }
        }

        if (TextUtils.isEmpty(mSignInWithGoogleUrl))
            return;

        try {
            // Passing the session ties the launch to the warmed connection and the host's
            // callback.
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(getCustomTabsSession()).build();
            // setFlags replaces the intent's flags with FLAG_ACTIVITY_NEW_TASK, so the tab opens
            // in a new task.
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(mGoogleSSOClient.getActivity(), Uri.parse(mSignInWithGoogleUrl));
        } catch (ActivityNotFoundException exception) {
            Logger.getInstance().logError(exception.getLocalizedMessage());
            mGoogleSSOClient.onGoogleSSOInitializationFailure(exception);
        }
    }

    /**
     * Errors given to the completion handler are dropped; only success with isResumed true
     * re-enters signInWithGoogle, which then finds the client activated.
     */
    private void activateClientForSignInWithGoogleAsync(final boolean isResumed) {
        try {
            ActivateClientAsyncTask activateClientAsyncTask = new ActivateClientAsyncTask(new ActivationCompletionHandler() {
                @Override
                public void activationCompleted(Exception exception) {
                    // Proceed to sign-in with Google if activation succeeded.
                    if (isResumed && (exception == null)) {
                        signInWithGoogle(isResumed);
                    }
                }
            });

            ActivateClientAsyncTask.TaskArgs taskArgs = new ActivateClientAsyncTask.TaskArgs();
            taskArgs.authorizationClient = mGoogleSSOClient.getAuthorizationClientActivityInteraction().getAuthorizationClient();
            // If the configured base URL is malformed the exception is only logged, no activation
            // task starts and the handler is never called.
            taskArgs.authorizationServerBaseUrl = new URL(taskArgs.authorizationClient.getConfigurationUtil().getAuthorizationServerBaseUrl());
            activateClientAsyncTask.executeTask(taskArgs);
        } catch (MalformedURLException exception) {
            Logger.getInstance().log(exception);
        }
    }
}
