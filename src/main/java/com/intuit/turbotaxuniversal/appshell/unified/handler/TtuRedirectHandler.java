/*
 * Routes custom redirect URLs raised by the web view to app actions: analytics beacons, external
 * links, dialogs on the hosting activity, the chat flow, a store-review intent, and named redirect
 * keys sent to a WebViewClientListener. handleRedirect is the single entry point. It tests the URL
 * against a fixed chain of prefix and substring checks and runs only the first match, so branch
 * order decides the outcome for URLs that contain several keywords. Every handler shares the
 * activity and listener passed to the constructor, and no method checks them for null.
 */
package com.intuit.turbotaxuniversal.appshell.unified.handler;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.activities.TTUExternalViewActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.unified.listener.WebViewClientListener;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.ExternalLinkModel;
import com.intuit.turbotaxuniversal.convoui.chatFlow.ChatFlow;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Handles redirect inside web view
 */
public class TtuRedirectHandler {
    private final String URL_PARAM_EVENT_OBJECT = "eventObject";
    private final String TAG = "TtuRedirectHandler";
    /**
     * Return value of handleError when it opened a dialog; any other result (it returns -1) means
     * no dialog was shown.
     */
    private final int DIALOG_SHOWN = 1;
    /**
     * Prefix for the store-details URI; handleAppStoreReview appends the app package name to it.
     */
    private final String MARKET_URI = "market://details?id=";

    /**
     * Hosts dialogs and starts activities for the branches below; also the context for analytics
     * and the chat flow.
     */
    private BaseTTUActivity mActivity;
    /**
     * Receives the redirect keys such as addState, appSettingsRedirect, myTtRedirect and getPdf.
     */
    private WebViewClientListener mWebViewClientListener;

    public TtuRedirectHandler(BaseTTUActivity ttuActivity, WebViewClientListener listener) {
        mActivity = ttuActivity;
        mWebViewClientListener = listener;
    }

    /**
     * Implement redirect handling logic for ttu redirects
     *
     * @param sessionManager
     * @param url
     */
    public void handleRedirect(SessionManager sessionManager, String url) {
        Uri redirectUri = Uri.parse(url);
        if (url.startsWith("ttu://beacon") || url.startsWith("https://ttu:beacon")) { // handle Beacon
            handleAppBeacon(redirectUri);
        } else if (url.contains("externalLink")) { // external links
            handleExternalLinks(sessionManager, url);
        } else if (url.startsWith("ttu://ezeextension") || url.startsWith("https://ttu:ezeextension")) {
            mActivity.showFragmentDialog(TTUDialogFragment.TTU_REDIRECT_EZE_EXTENSION_TO_BROWSER_DIALOG);
        } else if (url.contains("addState")) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TTU_REDIRECT, null, "redirect=" + url);
            mWebViewClientListener.onTtuRedirect("addState", null);
        } else if (url.contains("smartLook")) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TTU_REDIRECT, null, "redirect=" + url);
            handleSmartLookFlow();
        } else if (url.contains("signout")) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TTU_REDIRECT, null, "redirect=" + url);
            mActivity.showFragmentDialog(TTUDialogFragment.SIGNOUT_DIALOG);
        } else if (url.contains("appSettings")) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TTU_REDIRECT, null, "redirect=" + url);
            mWebViewClientListener.onTtuRedirect("appSettingsRedirect", null);
        } else if (url.contains("error")) {
            // Only errorNo values containing 401 or 500 show a dialog; every other error URL is
            // recorded as taken to the app screen with no further action here.
            if (handleError(url) == DIALOG_SHOWN) {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ON_ERROR_REDIRECT_DIALOG_SHOWN, null);
            } else {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ON_ERROR_REDIRECT_TAKEN_TO_TTU_SCREEN, null);
            }
        } else if (url.contains("appStoreReview")) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TTU_REDIRECT, null, "redirect=" + url);
            handleAppStoreReview();
        } else if (url.contains("amend")) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TTU_REDIRECT, null, "redirect=" + url);
            handleAmendRedirectToBrowser();
        } else if (url.startsWith("ttu://MyTT") || url.contains("myturbotax.intuit.com")) {
            // getQueryParameter returns null when endSession is absent, and isNotEmpty rejects
            // that before the case-insensitive compare; endSession=TRUE ends the session the same
            // as true.
            String endSession = redirectUri.getQueryParameter("endSession");
            if (StringUtils.isNotEmpty(endSession) && endSession.equalsIgnoreCase("true")) { // end session redirect
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TTU_REDIRECT, null, "redirect=" + url);
                mWebViewClientListener.onTtuRedirect("myTtRedirect", null);
            } else {
                if (url.contains("account-settings")) { // settings redirect is only recorded
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TTU_REDIRECT, null, "redirect=" + url);
                } else {
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_TTU_REDIRECT, null, "redirect=" + url);
                    mWebViewClientListener.onTtuRedirect("myTtRedirect", null);
                }
            }
        } else if (url.startsWith("ttu://handleSessionEvent")) {
            // A missing eventObject parameter makes this branch a no-op; a decoding failure is
            // logged as a warning and otherwise ignored.
            String eventObject = redirectUri.getQueryParameter(URL_PARAM_EVENT_OBJECT);
            if (eventObject != null) {
                try {
                    String decodedEventObj = URLDecoder.decode(eventObject, "UTF-8");
                    if (decodedEventObj.contains("Error=111")) { // Error=111 signals a service error
                        ttServiceError();
                    }
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    Logger.w(Logger.Type.SERVER, "TTU-Webview", "Error while decoding handleSessionEvent redirect: " + url);
                }
            }
        }
    }

    /**
     * Sends the data query parameter as a websdk analytics event; if the parameter is absent the
     * beacon entry is stored as null. A new AnalyticsUtil is built for each beacon.
     */
    private void handleAppBeacon(Uri redirectUri) {
        String beacon = redirectUri.getQueryParameter("data");
        Map<String, String> beaconData = new HashMap<>();
        beaconData.put("beacon_source", "websdk");
        beaconData.put("beacon", beacon);
        beaconData.put("event.event_category", "app");
        AnalyticsUtil analyticsUtil = new AnalyticsUtil(mActivity);
        analyticsUtil.trackEvent("websdk_event", beaconData);
    }

    /**
     * Method to handle external links
     *
     * @param sessionManager
     * @param externalUrl
     */
    private void handleExternalLinks(final SessionManager sessionManager, final String externalUrl) {
        ExternalLinkModel model;
        Uri externalUri = Uri.parse(externalUrl);
        Intent intent;
        Bundle externalLinkBundle = new Bundle();
        if (externalUri != null) {
            // The target link is carried in the URL query parameter; its loggable form is computed
            // for the event record.
            String url = externalUri.getQueryParameter("URL");
            String logUrl = "URL=" + TTUGeneralUtil.getLoggableUrl(url);

            if (!TextUtils.isEmpty(url)) {
                if (url.contains("getPDF") || url.contains("PDFViewer")) {
                    mWebViewClientListener.onTtuRedirect("getPdf", url);
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.MYTT_SCREEN_REDIRECT_TTU_PDF, StartupEvents.StartUpEventType.MYTT_SCREEN_CREATED, logUrl);
                    return;

                } else if (url.startsWith("http") && url.contains(".pdf")) {
                    mWebViewClientListener.onTtuRedirect("getPdf", url);
                    return;
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    TTUGeneralUtil.redirectToBrowser(mActivity, url);
                    return;
                } else {
                    // other custom deeplinks
                    model = new ExternalLinkModel();
                    model.setExternalLinkType(ExternalLinkModel.ExternalLinkType.ExternalLinkTypeUrl);
                    model.setUrl(url);
                }
            } else {
                // With no usable URL parameter, the whole redirect URL is handed to the external
                // view activity under the url key.
                externalLinkBundle.putString("url", externalUrl);

            }

            // Only the custom deeplink and missing-URL branches reach this point; the browser and
            // listener branches return early. For a custom deeplink the bundle is empty.
            intent = new Intent(mActivity, TTUExternalViewActivity.class);
            intent.putExtras(externalLinkBundle);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Leaves a crash-logger breadcrumb for the service error signalled by a handleSessionEvent
     * redirect.
     */
    private void ttServiceError() {
        TurboTaxUniversalApp.getInstance().getAppMonitorAndCrashLogger().get().leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.GOOD_TO_HAVE, "MojoPlayer.ttServiceError()");
        Bundle dlgBundle = new Bundle();
        dlgBundle.putInt("error_dialog_id", 1007);
    }

    private int handleError(String url) {
        try {
            // The whole redirect is URL-decoded before parsing, so an errorNo parameter inside an
            // encoded URL is found. Matching uses contains, so errorNo=401 and errorNo=E401x both
            // open the access-error dialog; 401 is tested before 500.
            Uri errorUri = Uri.parse(URLDecoder.decode(url, "UTF-8"));
            String errorCode = errorUri.getQueryParameter("errorNo");
            if (!TextUtils.isEmpty(errorCode) && errorCode.contains("401")) {
                mActivity.showFragmentDialog(TTUDialogFragment.ACCESS_ERROR);
                return DIALOG_SHOWN;
            } else if (!TextUtils.isEmpty(errorCode) && errorCode.contains("500")) {
                Logger.w(Logger.Type.ALL, TAG, "Server_Error dialog shown. reason=" + url);
                mActivity.showFragmentDialog(TTUDialogFragment.SERVER_ERROR);
                return DIALOG_SHOWN;
            }
        } catch (UnsupportedEncodingException e) {

        }
        return -1;
    }

    private void handleAppStoreReview() {
        try {
            // The intent sets only data and no explicit action. If nothing on the device can open
            // the market URI, startActivity throws ActivityNotFoundException, which is logged and
            // dropped.
            Intent intent = new Intent();
            intent.setData(Uri.parse(MARKET_URI + mActivity.getPackageName()));
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Logger.d(Logger.Type.CONSOLE, "MYTT", "No Play Store Available");
        }
    }

    private void handleAmendRedirectToBrowser() {
        mActivity.showFragmentDialog(TTUDialogFragment.TTU_REDIRECT_AMEND_TO_BROWSER_DIALOG);
    }

    /**
     * Starts the chat flow with the taxPayerCenter entry point, then sends a Panel Open session
     * beacon tagged with the current screen id.
     */
    private void handleSmartLookFlow() {
        ChatFlow.getInstance().initiateChatFlow(mActivity, "taxPayerCenter");
        ConvoUIBeaconUtil beaconUtil = new ConvoUIBeaconUtil();
        beaconUtil.sendPanelSessionBeacon("Panel Open", "M", ConvoUIBeaconUtil.getScreenId());
    }
}
