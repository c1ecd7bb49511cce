package com.dorrotro.android.uaf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Finds the apps whose activities take FIDO operation intents of a MIME type.
 */
public class AppFinder {

    public static final String FIDO_OPERATION_ACTION = "org.fidoalliance.intent.FIDO_OPERATION";

    private final Context context;
    private final String mimeType;

    public AppFinder(Context context, String mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    public List<ResolveInfo> getIntentApps() {
        Intent intent = new Intent(FIDO_OPERATION_ACTION);
        intent.setType(mimeType);
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_META_DATA);
    }

    /**
     * Removes the apps that are not preinstalled (neither system apps nor updated system apps).
     */
    public void removeUserApps(List<ResolveInfo> apps) {
        Iterator<ResolveInfo> it = apps.iterator();
        while (it.hasNext()) {
            ApplicationInfo info = it.next().activityInfo.applicationInfo;
            int systemFlags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
            if ((info.flags & systemFlags) == 0) {
                it.remove();
            }
        }
    }
}
