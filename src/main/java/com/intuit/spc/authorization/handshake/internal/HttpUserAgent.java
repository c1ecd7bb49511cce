/*
 * Builds the User-Agent string once per process and shares it through a static singleton. The
 * string combines the authorization library's package name and version, the host app's package
 * name, version name and version code, and the Android SDK level. For example, an app
 * "org.example.app" with version name 1.3, version code 42 on SDK 28 gives "<library
 * package>/2.0.0 org.example.app/1.3 (42) Android/28". initialize creates the instance only on its
 * first call and ignores the context passed on later calls.
 */
package com.intuit.spc.authorization.handshake.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.intuit.spc.authorization.handshake.AuthorizationClient;

import java.util.Locale;

public class HttpUserAgent {
    /**
     * Stays null until initialize runs, and getInstance returns it without synchronization.
     */
    private static HttpUserAgent sHttpUserAgent = null;

    private String mText;
    private Context mAndroidContext;

    public static synchronized void initialize(Context androidContext) {
        if (sHttpUserAgent == null) {
            sHttpUserAgent = new HttpUserAgent(androidContext);
        }
    }

    public static HttpUserAgent getInstance() {
        return sHttpUserAgent;
    }

    private HttpUserAgent(Context androidContext) {
        mAndroidContext = androidContext;
        // The text is computed once here, so getText always returns the same string for the life
        // of the instance.
        mText = generateText();
    }

    private String generateText() {
        String userAgent;

        try {
            String libraryName = AuthorizationClient.class.getPackage().getName();
            String libraryVersion = LibraryVersion.getVersion();

            // A failure here, such as the package not being found, is caught below and does not
            // escape the constructor.
            PackageInfo packageInfo = mAndroidContext.getPackageManager().getPackageInfo(mAndroidContext.getPackageName(), 0);
            String applicationName = mAndroidContext.getPackageName();
            String applicationVersion = packageInfo.versionName;
            int buildNumber = packageInfo.versionCode;

            String platformName = "Android";
            int platformVersion = Build.VERSION.SDK_INT;

            userAgent = String.format(Locale.US, "%s/%s %s/%s (%d) %s/%d", libraryName, libraryVersion, applicationName, applicationVersion, buildNumber, platformName, platformVersion);
        } catch (Exception error) {
            Logger.getInstance().log(error); // Log unexpected exception
            userAgent = "Error generating user-agent: " + error.getMessage();
        }

        return userAgent;
    }

    public String getText() {
        return mText;
    }
}
