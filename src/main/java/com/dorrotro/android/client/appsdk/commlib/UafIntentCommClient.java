/*
 * Finds FIDO UAF client apps on the device and sends requests to them by intent.
 * getServiceModuleList asks AppFinder for apps that handle the UAF client MIME type. It can drop
 * user-installed apps, skips this app's own package and keeps those that isFidoClient accepts,
 * returning their package names. sendRequest sends the request intent to IntentHelperActivity
 * through the ActivityProxy and gives the result straight to the callback. The post, remove and
 * wait calls do nothing for this transport.
 */
package com.dorrotro.android.client.appsdk.commlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.AppFinder;

import java.util.ArrayList;
import java.util.List;

/**
 * UAF Intent communication client
 *
 */
public class UafIntentCommClient implements ICommunicationClient {

    private final Context context;
    private final ActivityProxy activityProxy;

    public UafIntentCommClient(Context context, ActivityProxy activityProxy) {
        this.context = context;
        this.activityProxy = activityProxy;
    }

    /**
     * On API 21 (Lollipop) and above, every app is accepted without reading its permissions. Below
     * that, the package must declare a permission whose name matches the FIDO_CLIENT pattern, and
     * a package with no declared permissions is rejected.
     */
    private boolean isFidoClient(ResolveInfo resolveInfo)
            throws PackageManager.NameNotFoundException {
        Logger.i("UafIntentCommClient", "Checking FIDO UAF client with packageName, " + resolveInfo.activityInfo.applicationInfo.packageName);
        PackageManager packageManager = context.getPackageManager();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }

        // This call throws NameNotFoundException if the package is gone; getServiceModuleList
        // catches the exception and skips that app.
        PackageInfo packageInfo = packageManager.getPackageInfo(
                resolveInfo.activityInfo.applicationInfo.packageName,
                PackageManager.GET_PERMISSIONS);
        PermissionInfo[] permissionInfos = packageInfo.permissions;
        if (permissionInfos == null) {
            return false;
        }
        for (PermissionInfo permission : permissionInfos) {
            if (permission.name.matches("org.fidoalliance.uaf.permissions.FIDO_CLIENT")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String[] getServiceModuleList(String module) {
        Logger.i("UafIntentCommClient", "getServiceModuleList() called.");
        AppFinder finder = new AppFinder(context, "application/fido.uaf_client+json");
        List<ResolveInfo> resolveInfoList = finder.getIntentApps();
        AppSDKConfig config = AppSDKConfig.getInstance(context);
        // With usePreloadedOnly set, user-installed apps are removed, so only preloaded clients
        // can be listed.
        if (config.get(AppSDKConfig.Key.usePreloadedOnly).getAsBoolean()) {
            finder.removeUserApps(resolveInfoList);
        }

        List<String> moduleList = new ArrayList<String>();

        for (ResolveInfo resolveInfo : resolveInfoList) {
            // The calling app is excluded so that it never lists itself as a UAF client.
            if (!resolveInfo.activityInfo.applicationInfo.packageName.equals(context.getPackageName())) {
                try {
                    if (isFidoClient(resolveInfo)) {
                        moduleList.add(resolveInfo.activityInfo.applicationInfo.packageName);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.e("UafIntentCommClient", "Error while determining if an installed App is a client",e);
                }
            }
        }

        // Returns an empty array, not null, when no client qualifies.
        return moduleList.toArray(new String[0]);
    }

    @Override
    public long sendRequest(String serviceModule, String notUsedUrl,
                               Object package2Send, final ICommunicationClientResponse cb) {
        Intent newIntent = null;
        // Starting an activity for result needs a caller activity, so without one the request
        // fails at once.
        if(activityProxy.hasActivity()) {
            // package2Send must be an Intent; the intent is then sent to IntentHelperActivity,
            // which handles the UAF exchange.
            newIntent = (Intent) package2Send;
            activityProxy.setIntentClass(newIntent, IntentHelperActivity.class);
        } else {
            throw new IllegalArgumentException("Caller Activity is required for calling remote client with intent");
        }

        // The callback gets, synchronously, whatever startActivityForResult returns, with a null
        // first argument. The returned id of 0 is not tracked by any request operation here.
        cb.onResponse(null, activityProxy.startActivityForResult(newIntent, null));
        return 0;
    }

    @Override
    public void postRequest(String from, String to, Object request) {
        // Not supported for IntentApps
        return;
    }

    @Override
    public void removeRequest(long id) {
        // Not supported for IntentApps
        return;
    }

    @Override
    public void waitForResponse(long id) {
        // Not supported for IntentApps
        return;
    }


}
