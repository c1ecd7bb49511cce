/*
 * Launches a FIDO UAF client activity for a UAF request intent: either the component named in its
 * "ExplicitComponentName" extra, or the first activity that resolves for the stored package name.
 * Requests without an explicit component use the context for the package lookup, so init must run
 * before them. A failed launch clears the stored package name, and later lookups then return
 * NOT_INSTALLED until init stores a name again.
 */
package com.dorrotro.android.uaf.framework.agent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;

import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;

import java.util.List;
import java.util.Random;

public class UafAppSdkIntent {
    private static UafAppSdkIntent instance = null;
    private String packageName = null;
    private Context context = null;
    private UafAppSdkIntent() {

    }

    private Outcome startClientActivity(Activity activity, Intent intent) {
        Outcome outcome = Outcome.SUCCESS;
        /*
         * Create random requestCode to be used for
         * startActivityForResult(intent, requestCode).
         * Note that the requestCode cannot be zero!
         */
        int requestCode = new Random().nextInt(Short.MAX_VALUE) + 1;
        // nextInt(Short.MAX_VALUE) yields 0 to 32766 and one is added, so the code lies in 1 to
        // 32767; a draw of 0 becomes 1.
        Logger.i("UafAppSdkIntent", "startUAFClientActivity with requestCode " + requestCode);
        // Action and type are overwritten whatever the caller set, for both the explicit and the
        // resolved path.
        intent.setAction("org.fidoalliance.intent.FIDO_OPERATION");
        intent.setType("application/fido.uaf_client+json");
        try {
            // ActivityNotFoundException is caught before the wider RuntimeException, giving
            // NOT_INSTALLED rather than NOT_COMPATIBLE; both paths clear packageName.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException anfe) {
            Logger.w("UafAppSdkIntent", "Uaf client activity not found", anfe);
            packageName = null;
            outcome = Outcome.NOT_INSTALLED;
        } catch (RuntimeException e) {
            Logger.w("UafAppSdkIntent", "Failed to start uaf client activity", e);
            packageName = null;
            outcome = Outcome.NOT_COMPATIBLE;
        }
        return outcome;
    }

    public static UafAppSdkIntent instance() {
        if (instance == null)
            instance = new UafAppSdkIntent();
        return instance;
    }

    /**
     * Sets only the context and leaves any stored package name unchanged.
     */
    public void init(Context context) {
        this.context = context;
    }

    public Outcome processUAFMessage(Activity activity, Intent intent) {
        // An explicit component bypasses the package lookup, so this path needs neither context
        // nor packageName.
        ComponentName requestedComponent = intent.getParcelableExtra("ExplicitComponentName");
        if (requestedComponent != null) {
            intent.setComponent(requestedComponent);
            return startClientActivity(activity, intent);
        } else {
            PackageManager pkgManager = context.getPackageManager();
            Intent uafIntent = new Intent();
            uafIntent.setPackage(packageName);
            if (AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.customClient) == null || AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.customClient).getAsString() == null)
                uafIntent.setType("application/fido.uaf_client+json");
            List<ResolveInfo> resolveInfos = pkgManager.queryIntentActivities(uafIntent, PackageManager.GET_RESOLVED_FILTER);
            // A null packageName always gives NOT_INSTALLED here, even if activities matched the
            // unrestricted query.
            if (!resolveInfos.isEmpty() && packageName != null) {
                // The first resolved activity is used; its package and class name become the
                // request's target component.
                intent.setComponent(new ComponentName(resolveInfos.get(0).activityInfo.applicationInfo.packageName, resolveInfos.get(0).activityInfo.name));
                return startClientActivity(activity, intent);
            } else
                return Outcome.NOT_INSTALLED;
        }
    }

    /**
     * Store the context and the client package name, then notify the handler.
     *
     * @param context
     *            Context
     * @param handler
     *            Handler
     * @param serviceAppPackageName
     *            The packageName of the UAF client.
     * @return FAILURE if the context is null, otherwise SUCCESS.
     */
    public Outcome init(Context context, final Handler handler, String serviceAppPackageName) {
        // Assigned before the null check, so a null context also clears the one stored earlier.
        this.context = context;
        if (context == null) {
            return Outcome.FAILURE;
        }
        packageName = serviceAppPackageName;
        // The handler is notified only after a successful init and only when one is given.
        if (handler != null)
            handler.sendEmptyMessage(0);
        return Outcome.SUCCESS;
    }

}
