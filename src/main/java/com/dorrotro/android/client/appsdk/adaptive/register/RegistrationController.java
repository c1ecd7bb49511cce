/*
 * Holds the session, configuration and extras shared by the registration tasks, and starts those
 * tasks. onRefresh, onAdd and onDelete each wrap the given activity in an ActivityProxy and run a
 * task that reports back through an IRegistrationLiveData. The controller is Parcelable so the
 * fragment can save and restore it. The cached authSequences are not written, so a restored
 * controller fetches them again on its first refresh.
 */
package com.dorrotro.android.client.appsdk.adaptive.register;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveResponse;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveUI;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;

public class RegistrationController implements Parcelable {
    /**
     * Set by RefreshRegistrationsTask the first time it loads sequences and reused afterwards;
     * null means they are not loaded yet.
     */
    HashMap<String, AdaptiveResponse.AuthMethods> authSequences;
    SessionData sessionData;
    final AppSdkPlusConfig config;
    final HashMap<String, String> extras;

    public RegistrationController(SessionData sessionData, AppSdkPlusConfig config, HashMap<String, String> extras) {
        this.sessionData = sessionData;
        this.config = config;
        this.extras = extras;
    }

    public static final Creator<RegistrationController> CREATOR = new Creator<RegistrationController>() {
        @Override
        public RegistrationController createFromParcel(Parcel in) {
            SessionData sessionData = null;
            // Reads the fields in the order writeToParcel writes them: session map, config,
            // extras. A null map becomes a null sessionData.
            HashMap<String, String> sessionMap = (HashMap<String, String>) in.readHashMap(HashMap.class.getClassLoader());

            if (sessionMap != null) {
                sessionData = new SessionData();
                sessionData.putAll(sessionMap);
            }
            AppSdkPlusConfig config = AppSdkPlusConfig.fromParcel(in);
            HashMap<String, String> extras = (HashMap<String, String>) in.readHashMap(HashMap.class.getClassLoader());
            return new RegistrationController(sessionData, config, extras);
        }

        @Override
        public RegistrationController[] newArray(int size) {
            return new RegistrationController[size];
        }
    };

    /**
     * The ui argument is ignored.
     */
    @Deprecated
    public RegistrationController(SessionData sessionData, AppSdkPlusConfig config, AdaptiveUI ui, HashMap<String, String> extras) {
        this(sessionData, config, extras);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null session is written as a null map, which createFromParcel turns back into null.
        if (sessionData == null) {
            dest.writeMap(null);
        } else {
            dest.writeMap(sessionData.getMap());
        }
        config.writeToParcel(dest, flags);
        dest.writeMap(extras);
    }

    public void onRefresh(Activity activity, IRegistrationLiveData liveData) {
        // To get the list of registrations, reuse the RefreshRegistrationsTask
        new RefreshRegistrationsTask(this, liveData, extras).execute(ActivityProxy.createFromActivity(activity));
    }

    public void onAdd(Activity activity, MethodRegDisplay methodDisplay, IRegistrationLiveData liveData) {
        new RegistrationAddTask(methodDisplay, this, liveData, extras).execute(ActivityProxy.createFromActivity(activity));
    }

    public void onDelete(Activity activity, MethodRegDisplay methodRegDisplay, IRegistrationLiveData liveData) {
        new RegistrationDeleteTask(methodRegDisplay, this, liveData, extras).execute(ActivityProxy.createFromActivity(activity));
    }

    public void setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    void finishOperation(ActivityProxy activityProxy, IRegistrationLiveData liveData, ResultType resultType, String message) {
        // On success the list is reloaded synchronously on the calling task's thread, so
        // setMethods is called before onOperationCompleted; a failure is reported without a
        // reload.
        if (resultType == ResultType.SUCCESS) {
            // Refresh the list on this thread before reporting a successful operation
            new RefreshRegistrationsTask(this, liveData, extras).executeOnThisThread(activityProxy);
        }

        liveData.onOperationCompleted(resultType, message);
    }
}
