/*
 * Runs web-session hydration for one HydrationConfig and repeats it later. The constructor picks a
 * service from the strategy. hydrate queues a callback and, when no run is in progress, fetches
 * auth headers from the sandbox's delegate (skipped for IUSHydrationService with
 * HYDRATE_WEBSESSION_ASYNC on). It then starts the service with this object as its callback. The
 * finish and failure callbacks answer and empty the queue. After success the time is saved to
 * shared preferences, and polling services get a CountDownTimer that hydrates again after the poll
 * time. Foreground and background events re-arm or cancel that timer.
 */
package com.intuit.intuitappshelllib.hydration;

import android.os.Build;
import android.os.CountDownTimer;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Enum.Feature;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.hydration.interfaces.IHydrationService;
import com.intuit.intuitappshelllib.hydration.interfaces.IHydrationServiceCallbacks;
import com.intuit.intuitappshelllib.util.AppShellSharedPreferences;
import com.intuit.intuitappshelllib.util.ErrorHandler;
import com.intuit.intuitappshelllib.widget.HydrationStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HydrationManager
 * Orchestrates hydration actions
 */
public class HydrationManager implements IHydrationServiceCallbacks {

    private static final String TAG = "HydrationManager";
    /**
     * Holds the last success time in currentTimeMillis milliseconds. It is written on success,
     * cleared by clearHydration and read on foreground.
     */
    private static final String KEY_HYDRATION_TIME = "KEY_HYDRATION_TIME";
    /**
     * Compared as mErrorCount <= 1 when a run finishes with mHydrationError set. Counts 0 and 1
     * retry, so there are at most two retries before the count is reset.
     */
    private static final int RETRY_HYDRATION_COUNT = 1;
    /**
     * States go 100 (not started or cleared), then 200 (run out), then 300 (finished or failed).
     * Only 200 blocks a new run.
     */
    private static final int HYDRATION_STATE_FINISHED = 300;
    static final int HYDRATION_STATE_IN_PROGRESS = 200;
    static final int HYDRATION_STATE_NOT_STARTED = 100;
    /**
     * Written under the object lock by hydrate, under the callback-list lock on failure, and with
     * no lock on finish and clear.
     */
    public int mCurrentHydrationState;
    // Services
    private IHydrationService mHydrationService;
    private final ISandbox mSandbox;
    private final HydrationConfig mHydrationConfig;
    private HydrationTimer mHydrationTimer;
    private boolean mHydrationError;
    private int  mErrorCount = 0;
    /**
     * Callers waiting on the current run. Each is answered once and then removed, except on a
     * retry, where they stay queued for the new run.
     */
    private final List<ICompletionCallback<String>> mIHydrationCallbackListeners = new ArrayList<>();
    private final IWebConfig webConfig;

    /**
     * The service is created once from the strategy and kept from then on.
     */
    public HydrationManager(HydrationConfig hydrationConfig, ISandbox
            sandbox, IWebConfig webConfig) {

        mSandbox = sandbox;
        mHydrationConfig = hydrationConfig;
        mCurrentHydrationState = HYDRATION_STATE_NOT_STARTED;
        mHydrationService = createHydrationService(hydrationConfig);
        this.webConfig = webConfig;
    }

    /**
     * While a run is in progress a call only queues its callback, so concurrent callers share one
     * result. In any other state, including finished, the call starts a new run.
     */
    public synchronized void hydrate(ICompletionCallback<String> callback) {
        Logger.logDebug(TAG, "hydrate called :for" + mHydrationConfig.getHydrationStrategy());
        if (callback != null) {
            synchronized (mIHydrationCallbackListeners) {
                mIHydrationCallbackListeners.add(callback);
            }
        }

        if (mCurrentHydrationState != HYDRATION_STATE_IN_PROGRESS) {
            mCurrentHydrationState = HYDRATION_STATE_IN_PROGRESS;
            doHydration();
        }
    }

    private void doHydration() {

        // This path sends an empty header map and never asks the authentication delegate.
        if (mHydrationService instanceof IUSHydrationService && AppShell.getFeatureFlag().isEnabled(Feature.HYDRATE_WEBSESSION_ASYNC)) {
            Logger.logDebug(TAG, "doHydration");
            mHydrationService.hydrate(new HashMap<>(), mHydrationConfig, this, mSandbox, webConfig);
        } else {
            // The callback is a raw type, so the result arrives as Object and must be a Map before
            // it is used.
            mSandbox.getAuthenticationDelegate().getAuthHeaders(new ICompletionCallback() {
                @Override
                public void onSuccess(Object authHeaders) {
                    Logger.logDebug(TAG, "doHydration: after auth success");

                    if (authHeaders instanceof Map) {
                        Map headers = (Map) authHeaders;
                        // An empty header map counts as an Unauthorized failure and the service is
                        // not started.
                        if (headers.isEmpty()) {
                            notifyAuthorizationFailure(new AppShellError(
                                    "com.intuit.appshell.hydration",
                                    AppShellErrorCodes.HydrationErrorCode.Unauthorized.getValue(),
                                    "No auth headers provided from authorization delegate. Authheaders is empty."));

                        } else {
                            mHydrationService.hydrate(headers, mHydrationConfig,
                                    HydrationManager.this, mSandbox, webConfig);
                        }
                    } else {
                        notifyAuthorizationFailure(new AppShellError(
                                "com.intuit.appshell.hydration",
                                AppShellErrorCodes.HydrationErrorCode.Unauthorized.getValue(),
                                "The auth headers provided by the authorization delegate were not a map. Unable to get authorization.")
                        );
                    }
                }

                @Override
                public void onFailure(AppShellError e) {
                    notifyAuthorizationFailure(e);
                }
            });
        }
    }

    /**
     * Sets the delegate's error as mCausedBy of a new Unauthorized error and ends the run through
     * onHydrationServiceFailed, which answers the callbacks and cancels the timer.
     */
    private void notifyAuthorizationFailure(AppShellError e) {
        Logger.logDebug(TAG, "Failure to get authorization tokens");
        String message = "Authorization Failure";
        Map<String, String> details = new HashMap<>();
        details.put("Message", message);

        AppShellError error = new AppShellError("com.intuit.appshell.hydration",
                AppShellErrorCodes.HydrationErrorCode.Unauthorized.getValue(), "Authorization Failure");
        error.mCausedBy = e;
        notifyHydrationFailed(error);
    }

    private void notifyHydrationFailed(AppShellError error) {
        onHydrationServiceFailed(error);
    }

    @Override
    public void onHydrationServiceFinished(String url) {
        // A finish that arrives outside an in-progress run, such as a second report, is only
        // logged.
        if (HYDRATION_STATE_IN_PROGRESS == mCurrentHydrationState) {
            mCurrentHydrationState = HYDRATION_STATE_FINISHED;
            if (!mHydrationError) {
                Logger.logDebug(TAG, "Hydration success for " + mHydrationConfig.getHydrationStrategy());
                setHydrationTime();
                resetErrorValues();
                mErrorCount = 0;
                synchronized (mIHydrationCallbackListeners) {
                    // Callbacks are answered in the order they were queued, under the list lock,
                    // and then cleared for the next run.
                    for (int index = 0; index < mIHydrationCallbackListeners.size(); index++) {
                        mIHydrationCallbackListeners.get(index).onSuccess(url);
                    }
                    mIHydrationCallbackListeners.clear();
                }
                // Polling is re-armed only after success; failures cancel the timer instead.
                scheduleToReHydrate(mHydrationService.getHydrationPollTime());
            } else if (mErrorCount <= RETRY_HYDRATION_COUNT) {
                Logger.logDebug(TAG, "onPageFinished: Hydration error. Retry hydrate.");
                resetErrorValues();
                mErrorCount++;
                // The state was just set to finished, so this call passes the in-progress check
                // and starts a new run for the callbacks still queued.
                hydrate(null);
            }
        }

        Logger.logDebug(TAG,"Hydration State" + mCurrentHydrationState + (url == null? "" : (" URL : " + url)));
    }

    @Override
    public void onHydrationServiceFailed(final AppShellError error) {
        // Every queued callback gets the same error. The state becomes finished, not not-started,
        // so foreground events keep trying to hydrate.
        synchronized (mIHydrationCallbackListeners) {
            for (int index = 0; index < mIHydrationCallbackListeners.size(); index++) {
                mIHydrationCallbackListeners.get(index).onFailure(error);
            }
            mIHydrationCallbackListeners.clear();
            mCurrentHydrationState = HYDRATION_STATE_FINISHED;
        }
        cancelHydrationTimer();
    }

    /**
     * Removes the saved time and all WebView cookies, stops the timer and returns to not started,
     * so foreground events do nothing until hydrate runs again. Queued callbacks stay.
     */
    public void clearHydration() {
        Logger.logDebug(TAG, "clearHydration");
        AppShellSharedPreferences.clearKey(KEY_HYDRATION_TIME, ConfigManager.INSTANCE.getAppContext());
        clearSession();
        cancelHydrationTimer();
        mCurrentHydrationState = HYDRATION_STATE_NOT_STARTED;
        resetErrorValues();
        mErrorCount = 0;
    }

    /**
     * A service that doesn't poll never gets a timer. Otherwise the old timer is cancelled first,
     * so at most one is armed.
     */
    private void scheduleToReHydrate(long time) {
        if (!mHydrationService.shouldPollHydration()) return;
        cancelHydrationTimer();
        Logger.logDebug(TAG, "schedulingToRehydrate Duration :" + time);
        // The interval equals the duration, so onFinish fires once after time milliseconds.
        mHydrationTimer = new HydrationTimer(time, time);
        mHydrationTimer.start();
    }

    private void cancelHydrationTimer() {
        Logger.logDebug(TAG, "cancelHydrationTimer");
        if(mHydrationTimer != null) {
            mHydrationTimer.cancel();
            mHydrationTimer = null;
        }
    }

    private void setHydrationTime() {
        Logger.logDebug(TAG, "setHydrationTime");
        AppShellSharedPreferences.putLong(KEY_HYDRATION_TIME, System.currentTimeMillis(), ConfigManager.INSTANCE.getAppContext());
    }

    private void resetErrorValues() {
        mHydrationError = false;
    }

    public void onAppCameToForeground() {
        Logger.logDebug(TAG, "onAppCameToForeground");
        if (!mHydrationService.shouldPollHydration()) return;
        if (shouldHydrate()) {
            // Example: with a poll time of 60000 ms and the last success 45000 ms ago, 45000 <
            // 60000, so a 15000 ms timer is armed. If the last success was 70000 ms ago, it
            // hydrates at once.
            long lastHydration = System.currentTimeMillis() -
                    AppShellSharedPreferences.getLong(KEY_HYDRATION_TIME, ConfigManager.INSTANCE.getAppContext());
            if (lastHydration >= mHydrationService.getHydrationPollTime()) {
                Logger.logDebug(TAG, "onAppCameToForeground: doing hydration on coming to foreground");
                hydrate(null);
            } else {
                Logger.logDebug(TAG, "onAppCameToForeground: scheduling to hydration on coming to foreground : "
                        + (mHydrationService.getHydrationPollTime() - lastHydration));
                scheduleToReHydrate(mHydrationService.getHydrationPollTime() - lastHydration);
            }
        } else {
            Logger.logDebug(TAG, "onAppCameToForeground: Skipping hydration on foreground.");
        }
    }
    public void onAppWentToBackground() {
        Logger.logDebug(TAG, "onAppWentToBackground");
        // Only the timer stops; a run in progress continues. The next foreground event recomputes
        // the wait from the saved time.
        cancelHydrationTimer();
    }

    private boolean shouldHydrate() {
        return mCurrentHydrationState != HYDRATION_STATE_NOT_STARTED;
    }

    // Private Helpers

    private void clearSession() {
        Logger.logDebug(TAG, "clearSession");
        // From API 22 the CookieManager removals run without a completion callback. Older versions
        // wrap the removals between CookieSyncManager startSync and stopSync, then call sync.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().removeSessionCookies(null);
        } else {
            CookieSyncManager syncManager = CookieSyncManager.createInstance(ConfigManager.INSTANCE.getAppContext());
            syncManager.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            syncManager.stopSync();
            syncManager.sync();
        }
    }

    private IHydrationService createHydrationService(HydrationConfig hydrationConfig) {

        Logger.logDebug(TAG, ": createHydrationService");
        IHydrationService hydrationService;
        // qbo and ius get their own services. none and any other strategy get
        // NoneHydrationService.
        if (hydrationConfig.getHydrationStrategy() == HydrationStrategy.qbo) {
            hydrationService = new QBOHydrationService();
        } else if (hydrationConfig.getHydrationStrategy() == HydrationStrategy.ius) {
            hydrationService = new IUSHydrationService();
        } else {
            hydrationService = new NoneHydrationService();
        }
        return hydrationService;
    }

    public HydrationConfig getHydrationConfig() {
        return mHydrationConfig;
    }

    //region Hydration Timer

    private class HydrationTimer extends CountDownTimer {
        private HydrationTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * Each expiry runs a normal hydrate whose callback only reports failures to ErrorHandler.
         * On success, onHydrationServiceFinished arms the next timer.
         */
        @Override
        public void onFinish() {

            hydrate(new ICompletionCallback<String>() {
                @Override
                public void onSuccess(String hydratedUrl) {

                }

                @Override
                public void onFailure(AppShellError e) {
                    ErrorHandler.notify(e, ConfigManager.INSTANCE.getAppContext());
                }
            });

        }
    }

    //endregion
}
