package com.dorrotro.android.client.appsdk_plus.registration;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.IAppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;

/**
 * This is the main object to interact with Fido registration logic
 */
public class FidoRegistrationController implements Parcelable {
    private final AppSdkPlusConfig config;
    private final HashMap<String, String> options;
    private IAppSDKPlus appSdk;
    private SessionData sessionData;
    private IFidoRegistrationListener listener;

    /**
     * Constructor
     * @param sessionData {@link SessionData} object that helps the controller to authenticate and execute
     *                    sensitive operations
     * @param config {@link AppSdkPlusConfig} object that holds the configuration data
     * @param options optional parameters if needed
     */
    public FidoRegistrationController(SessionData sessionData, AppSdkPlusConfig config,
                                      HashMap<String, String> options) {
        this.sessionData = sessionData;
        this.config = config;
        // options may be null; the tasks replace null with an empty map.
        this.options = options;
    }

    @SuppressWarnings("ConstantConditions")
    void reportError(ActivityProxy proxy, IFidoRegistrationLiveData liveData, AppSDKException exception) {
        // The error text comes from the result type's registration-specific message for the
        // caller's context.
        liveData.onOperationCompleted(exception.getResultType(),
                exception.getResultType().getRegErrorMessage(proxy.getApplicationContext()));
    }

    /**
     * Performs removal of the existing Fido method
     * @param activity current executor
     * @param liveData {@link IFidoRegistrationLiveData} object that will help to report current operation
     *                 result to UI
     * @param method {@link FidoMethod} that should be removed
     */
    public void onDeregister(Activity activity, IFidoRegistrationLiveData liveData, FidoMethod method) {
        new DeleteFidoRegistrationTask(appSdk, sessionData, method, this, liveData, listener)
                .execute(ActivityProxy.createFromActivity(activity));
    }

    /**
     * Performs potentially available Fido Methods list fetching
     * @param activity current executor
     * @param liveData {@link IFidoRegistrationLiveData} object that will help to report current operation
     *                 result to UI
     */
    public void onRefresh(Activity activity, IFidoRegistrationLiveData liveData) {
        // Each call starts a new task; appSdk must first be set by setApplicationContext, or the
        // task uses a null SDK.
        new FidoRefreshRegistrationsTask(sessionData, appSdk, liveData, options)
                .execute(ActivityProxy.createFromActivity(activity));
    }

    /**
     * Performs registration of new Fido Method
     * @param activity current executor
     * @param liveData {@link IFidoRegistrationLiveData} object that will help to report current operation
     *                 result to UI
     * @param method {@link FidoMethod} that should be registered
     */
    public void onRegister(Activity activity, IFidoRegistrationLiveData liveData, FidoMethod method) {
        new AddFidoRegistrationTask(sessionData, appSdk, this, liveData, method, options, listener)
                .execute(ActivityProxy.createFromActivity(activity));
    }

    /**
     * Sets an application context to perform SDK functionality
     * @param context to provide to SDK
     */
    public FidoRegistrationController setApplicationContext(Context context) {
        // Only the application context is kept, so the controller does not hold an Activity across
        // recreation.
        this.appSdk = new AppSDKPlus(config, context.getApplicationContext());
        return this;
    }

    /**
     * @hide
     * @deprecated Use {@link FidoRegistrationController#setApplicationContext(Context)}
     */
    @Deprecated
    public FidoRegistrationController setCallerActivity(Activity caller) {
        setApplicationContext(caller.getApplicationContext());
        return this;
    }

    /**
     * Assigns listener to this controller
     * @param listener {@link IFidoRegistrationListener}
     */
    public FidoRegistrationController setListener(IFidoRegistrationListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Assigns {@link SessionData} object to this controller
     * @param sessionData {@link SessionData} to use
     */
    public void setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    /***  Parcelable STARTS HERE ***/
    public static final Creator<FidoRegistrationController> CREATOR = new Creator<FidoRegistrationController>() {
        @Override
        public FidoRegistrationController createFromParcel(Parcel in) {
            // The read order must match writeToParcel: session map, config, then options. A null
            // session map restores a null SessionData.
            HashMap<String, String> restoredMap = in.readHashMap(HashMap.class.getClassLoader());
            SessionData sessionData;
            if (restoredMap != null) {
                sessionData = new SessionData();
                sessionData.putAll(restoredMap);
            } else {
                sessionData = null;
            }

            AppSdkPlusConfig config = AppSdkPlusConfig.fromParcel(in);
            HashMap<String, String> options = in.readHashMap(HashMap.class.getClassLoader());
            return new FidoRegistrationController(sessionData, config, options);
        }

        @Override
        public FidoRegistrationController[] newArray(int size) {
            return new FidoRegistrationController[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (sessionData == null) {
            dest.writeMap(null);
        } else {
            dest.writeMap(sessionData.getMap());
        }

        config.writeToParcel(dest, flags);
        // The parcel holds no SDK instance or listener; the receiver must call
        // setApplicationContext and setListener again.
        dest.writeMap(options);
    }
}
