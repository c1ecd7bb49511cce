/*
 * Reports app-indexing page views and deep-link referrers through static helpers. initAppIndexing
 * builds the shared Google API client. startPageIndexing connects that client and starts a view
 * action, and stopPageIndexing ends the action and disconnects. So init must run first, and each
 * start should be paired with a stop that uses the same title. beaconDeepLinkData reads the
 * launching intent's referrer and, for web referrers or deep links from one search app package,
 * sends the referrer's host to analytics.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AndroidAppUri;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.util.HashMap;
import java.util.Map;

public class AppIndexingUtil {

    /**
     * Shared by every call and null until initAppIndexing runs.
     */
    private static GoogleApiClient mClient;
    /**
     * Passed together with the web URL to every view action, so the start and end calls describe
     * the same page.
     */
    static final Uri APP_URI = Uri.parse("android-app://com.example.app/https/app.example/");
    static final Uri WEB_URL = Uri.parse("https://app.example/");

    public static void initAppIndexing(Context context) {
        Logger.d(Logger.Type.CONSOLE, "AppIndexing", "Initializing google app Indexing client");
        mClient = new GoogleApiClient.Builder(context).addApi(AppIndex.API).build();
    }

    public static void startPageIndexing(String title) {
        Logger.d(Logger.Type.CONSOLE, "AppIndexing", "StartPageIndexing for page with title :" + title);
        Logger.i(Logger.Type.ALL, "StartUpPerformance", "StartPageIndexing for page with title :" + title);
        // Connects before the view action starts; the matching disconnect happens in
        // stopPageIndexing.
        mClient.connect();
        Action viewAction = Action.newAction(Action.TYPE_VIEW, title,
                WEB_URL, APP_URI);
        AppIndex.AppIndexApi.start(mClient, viewAction);

    }

    public static void stopPageIndexing(String title) {
        Logger.d(Logger.Type.CONSOLE, "AppIndexing", "StopPageIndexing for page with title :" + title);
        // Built with the same type, title and URIs as in startPageIndexing so that the end call
        // matches the started action.
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                title,
                WEB_URL,
                APP_URI);
        // Ends the action while the client is still connected, and only then disconnects.
        AppIndex.AppIndexApi.end(mClient, viewAction);
        mClient.disconnect();
    }

    public static void beaconDeepLinkData(Intent intent, Context context) {

        // Any exception in this block, such as one from a referrer that has no scheme, is logged
        // and swallowed.
        try {
            if(intent != null) {
                Uri referrer = getReferrer(intent, context);
                if(referrer != null) {
                    // A web referrer beacons only its host name, not its path or query.
                    if (referrer.getScheme().equals("http") || referrer.getScheme().equals("https")) {
                        String deepLinkReferrerUrl = referrer.getHost();
                        Logger.d(Logger.Type.CONSOLE, "AppIndexing", "beaconing referrer for deep link :" + deepLinkReferrerUrl);
                        sendBeacon(deepLinkReferrerUrl);

                    } else if (referrer.getScheme().equals("android-app")) {
                        // For android-app referrers the package name picks the case: the search
                        // app package beacons the host of the deep link it carried, the crawler
                        // package is only logged, and any other package sends nothing.
                        AndroidAppUri androidAppUri = AndroidAppUri.newAndroidAppUri(referrer);
                        String appPackageName = androidAppUri.getPackageName();
                        if ("com.google.android.googlequicksearchbox".equals(appPackageName)) {
                            String deepLinkReferrerUrl = androidAppUri.getDeepLinkUri().getHost();
                            Logger.d(Logger.Type.CONSOLE, "AppIndexing", "beaconing referrer for deep link :" + deepLinkReferrerUrl);
                            sendBeacon(deepLinkReferrerUrl);
                        } else if ("com.google.appcrawler".equals(appPackageName)) {
                            Logger.d(Logger.Type.CONSOLE, "AppIndexing", "google app crawler");
                        }
                    }
                }

            }
        } catch (Exception e) {
            Logger.e(Logger.Type.SERVER, "AppIndexing", "Failed to beacon deepLink data");
        }
    }

    /**
     * Sends one Deeplink event with a fixed category and the referrer host as the referrer URL
     * field, using a new analytics instance on each call.
     */
    private static void sendBeacon(String deepLinkReferrerUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("event.event_category", "client");
        map.put("event.traffic.referrer_url", deepLinkReferrerUrl);
        map.put("event.event_name", "Deeplink");
        new AnalyticsUtil().trackEvent("Deeplink", map);
    }

    /**
     * Prefers the typed Uri extra. The referrer-name string is parsed only when that extra is
     * missing, and null is returned when neither is present.
     */
    private static Uri getReferrer(Intent intent, Context context) {
        Uri referrer = intent.getParcelableExtra(Intent.EXTRA_REFERRER);
        if (referrer != null) {
            return referrer;
        }
        String referrerName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
        if (referrerName != null) {
            try {
                return Uri.parse(referrerName);
            } catch (ParseException e) {
                Logger.d(Logger.Type.CONSOLE, "AppIndexingUtil", e.getMessage());
            }
        }
        return null;
    }
}
