package com.dorrotro.android.client.appsdk.jsonapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppUtils;
import com.dorrotro.android.client.utils.Logger;
import com.google.gson.annotations.Expose;

/**
 * The application on whose behalf the operation runs: this app, or (remote operations) the app
 * that called it.
 */
public class App {
    /** Package name. */
    @Expose
    public String id;
    @Expose
    public String version;
    @Expose
    public String facetID;
    @Expose
    public boolean qrSupported;

    public App computeForThisApp(Context context) {
        fill(context, context.getPackageName());
        return this;
    }

    /**
     * Uses the calling package of the proxy's activity, or the referring app when the activity
     * was not started for result.
     */
    public App computeForCallingApp(ActivityProxy activityProxy) {
        Context context = activityProxy.getApplicationContext();
        String pkg = activityProxy.getCallingPackage();
        if (pkg == null) {
            pkg = activityProxy.getRefAppPackage();
        }
        if (pkg == null) {
            Logger.w("App", "Calling app is not known, using this app");
            pkg = context.getPackageName();
        }
        fill(context, pkg);
        return this;
    }

    public App setQrSupported(boolean qrSupported) {
        this.qrSupported = qrSupported;
        return this;
    }

    private void fill(Context context, String packageName) {
        id = packageName;
        facetID = AppUtils.computeFacetID(context, packageName, AppUtils.Algorithm.SHA1);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w("App", "Package not found: " + packageName);
            version = null;
        }
    }
}
