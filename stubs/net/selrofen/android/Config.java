// Stand-in for the Glance co-browse/screen-share SDK: the SDK configuration. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** SDK configuration read from the application's manifest meta-data. */
public class Config {
    private static final Config instance = new Config();
    private Bundle metaData = new Bundle();

    public static Config getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        Context context = activity.getApplicationContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                metaData = info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            metaData = new Bundle();
        }
    }

    public int getInt(String key, int defaultValue) {
        return metaData.getInt(key, defaultValue);
    }
}
