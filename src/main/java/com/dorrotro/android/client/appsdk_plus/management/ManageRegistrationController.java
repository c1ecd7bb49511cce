/*
 * Starts the registration list, delete and rename tasks for the management screen, and carries
 * their shared settings across a Parcel. Every field is static, so all controller instances share
 * one SDK, session, config and set of extra parameters, and each constructor call replaces them.
 * setApplicationContext must run before any on* method, because it is the only place the SDK is
 * created. The delete and rename tasks get this controller back so they can call onRefresh after
 * success, which reloads the list into the same live data.
 */
package com.dorrotro.android.client.appsdk_plus.management;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.RegData;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;

import org.json.JSONObject;

public class ManageRegistrationController implements Parcelable {

    /**
     * Assigned only in setApplicationContext, built from whatever config was stored at that
     * moment.
     */
    private static AppSDKPlus sdk;

    private static SessionData sessionData;

    private static AppSdkPlusConfig config;

    private static HashMap<String, String> extraParams;

    /**
     * Assigns to the static fields, so creating a controller, including through CREATOR, changes
     * the state that every existing instance uses.
     */
    public ManageRegistrationController(@NonNull AppSdkPlusConfig config, @Nullable SessionData sessionData, @Nullable HashMap<String, String> extraParams) {
        ManageRegistrationController.config = config;
        ManageRegistrationController.sessionData = sessionData;
        ManageRegistrationController.extraParams = extraParams;
    }

    public void onRefresh(@NonNull final IManageRegistrationsLiveData liveData) {
        GetFidoRegistrationTask task = new GetFidoRegistrationTask(sdk,
                ManageRegistrationController.sessionData, extraParams, liveData);
        task.execute();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void onRemove(Activity activity, @NonNull JSONObject request,
                         @NonNull final IManageRegistrationsLiveData liveData) {
        // Passes null extra parameters rather than the stored ones. A request without "handle"
        // makes the task delete everything.
        DeleteManageRegistrationTask task = new DeleteManageRegistrationTask(sdk,
                ManageRegistrationController.sessionData, null, request, liveData, this);
        task.execute(ActivityProxy.createFromActivity(activity));
    }

    public void onRemoveAll(Activity activity, @NonNull final IManageRegistrationsLiveData liveData) {
        // A null request sends the task down its delete-all path for both protocols.
        DeleteManageRegistrationTask task = new DeleteManageRegistrationTask(sdk,
                ManageRegistrationController.sessionData, null, null, liveData, this);
        task.execute(ActivityProxy.createFromActivity(activity));
    }

    public void onRename(Activity activity, @NonNull JSONObject request,
                         @NonNull RegData regData, @NonNull final IManageRegistrationsLiveData liveData) {
        FidoRenameRegistrationTask task = new FidoRenameRegistrationTask(sdk,
                ManageRegistrationController.sessionData, null, request,
                regData, liveData, this);
        task.execute(ActivityProxy.createFromActivity(activity));
    }

    public ManageRegistrationController setApplicationContext(
            @NonNull Context context) {
        // Uses the config current at this call. A later constructor call replaces config but not
        // sdk until this method is called again.
        ManageRegistrationController.sdk = new AppSDKPlus(ManageRegistrationController.config,
                context.getApplicationContext());
        return this;
    }

    @Deprecated
    public ManageRegistrationController setCallerActivity(
            @NonNull Activity caller) {
        return setApplicationContext(caller.getApplicationContext());
    }

    public void setSessionData(SessionData sessionData) {
        // Updates the shared session for every instance, and tasks started afterwards get the new
        // value.
        ManageRegistrationController.sessionData = sessionData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes three entries in a fixed order: the session map, then the config, then the extra
        // parameters. createFromParcel reads them back in that same order. A null session is
        // written as a null map.
        if (ManageRegistrationController.sessionData == null) {
            dest.writeMap(null);
        } else {
            dest.writeMap(ManageRegistrationController.sessionData.getMap());
        }
        config.writeToParcel(dest, flags);
        dest.writeMap(extraParams);
    }

    public static final Creator<ManageRegistrationController> CREATOR = new Creator<ManageRegistrationController>() {
        @Override
        public ManageRegistrationController createFromParcel(Parcel in) {
            HashMap map = in.readHashMap(HashMap.class.getClassLoader());
            SessionData sd = null;
            // A null map read back means no session was written, so sd stays null instead of
            // becoming an empty SessionData.
            if( map != null ) {
                sd = new SessionData();
                sd.putAll(map);
            }
            AppSdkPlusConfig appSdkPlusConfig = AppSdkPlusConfig.fromParcel(in);
            HashMap<String, String> extraParams = in.readHashMap(HashMap.class.getClassLoader());

            return new ManageRegistrationController(
                    appSdkPlusConfig,
                    sd,
                    extraParams
            );
        }

        @Override
        public ManageRegistrationController[] newArray(int size) {
            return new ManageRegistrationController[size];}
    };

}
