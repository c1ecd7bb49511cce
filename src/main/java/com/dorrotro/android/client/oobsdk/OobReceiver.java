package com.dorrotro.android.client.oobsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.RestClientFactory;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.Objects;

/**
 * Singleton class which processes out-of-band requests such as registration or authentication by push, QR or application-link.
 */
public class OobReceiver {

    public static final String OOB_EXTRAS_REMOTE = "remote";
    public static final String OOB_EXTRAS_OPTIONS = "options";
    public static final String OOB_EXTRAS_REST_FACTORY_PARAM = "oob_rest_factory_param";
    public static final String OOB_PREFS = "OOBPreferences";
    public static final String NNL_SDK_CONFIG = "nnl_sdk_config";
    public static final String VERSION = "version";

    /**
     * This constant is "link_data" from application-link.
     */
    public static final String APPLINK_DATA = "link_data";

    /**
     * This constant is "message_type" from bundle, which is passed to the {@link IStartListener#onStart(Activity, MessageType, String)} function
     * to indicate whether message is from push-notification or QR-CODE or App-Link.
     */
    public static final String MESSAGE_TYPE = "message_type";

    /**
     * This constant is "process_message" from bundle, which is passed to {@link IStartListener#onStart(Activity, MessageType, String)} function.
     */
    public static final String PROCESS_MESSAGE = "process_message";

    private AppSDK2 appSdk2 = null;

    /**
     * This interface should be implemented to get {@link Activity}, {@link MessageType} and {@code nnl-oobdata} message.
     * These values to be used to process OOB operation.
     */
    public interface IStartListener {
        /**
         * Start the {@code nnl-oobdata} processing.
         * @param activity {@link Activity} is used in all AppSDK operations as a parent.
         * @param messageType Indicates where this message come from - QR-CODE, App-Link, Push-Message.
         * @param nnlOobData QR-CODE message or App-Link data to be processed.
         */
        boolean onStart(Activity activity, MessageType messageType, String nnlOobData);
    }

    /**
     * This interface should be implemented in order to handle the completion of {@code nnl-oobdata} processing.
     */
    public interface ICompletionListener {

        /**
         * @deprecated
         * method without {@code ActivityProxy} parameter; the default implementation throws
         * {@link UnsupportedOperationException}.
         * @param activity {@link Activity} object.
         * @param resultType Result type of operation.
         * @param message OOB reference id of the operation, may be null.
         * @param operation {@link AppSDK2.Operation} operation which this result represents.
         */
        @Deprecated
        default void onComplete(Activity activity, ResultType resultType, String message, AppSDK2.Operation operation) {
            throw new UnsupportedOperationException();
        }

        /**
         * This method is called when OOB operation is completed
         * @param activityProxy instance of {@link ActivityProxy}
         * @param resultType reflects final status of operation (error/success)
         * @param message OOB reference id of the operation, may be null
         * @param operation name of this operation
         */
        default void onComplete(ActivityProxy activityProxy, ResultType resultType, String message, AppSDK2.Operation operation) {
            Activity activity = activityProxy.getWorkerActivity();
            new Handler(Looper.getMainLooper()).post(() -> {
                onComplete(activity, resultType, message, operation);
            });
        }
    }

    /**
     * This enum is used to indicate where the message is come from. The message can be from QR-CODE,
     * App-Link or from Push-Notification.
     */
    public enum MessageType {
        /**
         * Push-Notification message.
         */
        OOB_PUSH_NOTIFICATION,
        /**
         * QR-CODE data
         */
        OOB_QR_CODE,
        /**
         * App-Link data
         */
        OOB_APPLINK
    }

    public interface ConfigurationListener {
        /**
         * When configuration is processed successfully, OobReceiver saves it to SharedPreferences and notifies the
         * client.
         */
        void configurationDidSave();

        /*
         * If configuration is not processed correctly, then OobReceiver notifies the client.
         */
        void configurationWasIncorrect();
    }

    private ICompletionListener completionListener;
    private IStartListener startListener;
    private ConfigurationListener configurationListener;

    private String registrationUrl = null;
    private String authenticationUrl = null;

    private static OobReceiver sInstance;

    private OobReceiver() {}

    /**
     * To create the instance of the {@link OobReceiver}
     * @return {@link OobReceiver} object
     */
    public static OobReceiver instance() {
        if(sInstance == null) {
            synchronized (OobReceiver.class) {
                if(sInstance == null) {
                    sInstance = new OobReceiver();
                }
            }
        }
        return sInstance;
    }

    public boolean areUrlsSet() {
        return (registrationUrl != null && authenticationUrl != null);
    }

    public AppSDK2 getAppSDK2() {
        return appSdk2;
    }

    public OobReceiver.ICompletionListener getCompletionListener() {
        return completionListener;
    }

    public JsonObject getCustomConfig(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().
                getSharedPreferences(OOB_PREFS, Context.MODE_PRIVATE);
        return JsonParser.parseString(sharedPreferences.getString(NNL_SDK_CONFIG, "{}")).getAsJsonObject();
    }

    public OobReceiver.IStartListener getStartListener() {
        return startListener;
    }

    /**
     * Processes configuration via QR code. First of all we check if this QR code is configuration or not. If it
     * is configuration, then we check the "version" field. If a stored configuration has a different version,
     * the new configuration is rejected as incorrect.
     * @param context application context.
     * @param configuration in Json format which contains version, OP, system information and authenticators configurations
     * @return {@code true} if the QR code is a configuration, and it's processed
     */
    public boolean processConfig(Context context, String configuration) {
        JsonObject serverConfig;
        try {
            serverConfig = JsonParser.parseString(configuration).getAsJsonObject();
        } catch(JsonSyntaxException | IllegalStateException e) {
            return false;
        }

        try {
            if(!serverConfig.has(VERSION)) {
                throw new AppSDKException(ResultType.INVALID_QR);
            }

            SharedPreferences sharedPreferences = context.getSharedPreferences(OOB_PREFS, Context.MODE_PRIVATE);
            JsonObject sharedPrefsConfig = JsonParser.parseString(sharedPreferences.getString(NNL_SDK_CONFIG, "{}")).getAsJsonObject();

            if(sharedPrefsConfig.has(VERSION)) {
                String existingVersion = sharedPrefsConfig.get(VERSION).getAsString();
                String newVersion = serverConfig.get(VERSION).getAsString();
                //compare versions
                if (!existingVersion.equals(newVersion)) {
                    throw new AppSDKException(ResultType.INVALID_QR);
                }
            }

            sharedPreferences.edit().putString(NNL_SDK_CONFIG, configuration).apply();
            if(configurationListener != null) {
                configurationListener.configurationDidSave();
            }
        } catch (JsonParseException | AppSDKException e) {
            if(configurationListener != null) {
                configurationListener.configurationWasIncorrect();
            }
        }

        return true;
    }

    /**
     * Processes {@code nnlOobData} and passes result to {@link OobReceiver.ICompletionListener}
     * implementation which is set in our origin application by {@link #setCompletionListener(ICompletionListener)} function.
     *
     * @param activityProxy {@link ActivityProxy} is used in all AppSDK operations as a parent.
     * @param nnlOobData {@code nnl-oobdata} to be processed
     * @param completionListener {@link ICompletionListener} is notified when process is finished
     */
    public void processMessage(ActivityProxy activityProxy,
                               String nnlOobData,
                               final ICompletionListener completionListener) {
        processMessage(activityProxy, nnlOobData, completionListener, null);
    }

    /**
     * Processes {@code nnlOobData} and passes result to {@link OobReceiver.ICompletionListener}
     * implementation which is set in our origin application by {@link #setCompletionListener(ICompletionListener)} function.
     *
     * @param activityProxy {@link ActivityProxy} is used in all AppSDK operations as a parent.
     * @param nnlOobData {@code nnl-oobdata} to be processed
     * @param completionListener {@link ICompletionListener} is notified when process is finished
     * @param extras extra parameters such as {@code remote}
     */
    public void processMessage(ActivityProxy activityProxy,
                               String nnlOobData,
                               final ICompletionListener completionListener,
                               HashMap<String, String> extras) {
        OOBRequestProcessor processor = new OOBRequestProcessor();

        String startUrl = extras == null ? null
                                         : extras.get(OobReceiver.OOB_EXTRAS_REST_FACTORY_PARAM);

        processor.setRestClient(RestClientFactory.getInstance().
                                createRestClient(activityProxy.getApplicationContext(), startUrl))
                    .setURLs(registrationUrl, authenticationUrl);

        processor.processMessage(activityProxy, nnlOobData, completionListener, extras);
    }

    /**
     * Authenticates by given {@code nnlOobData}
     * @param activityProxy {@link ActivityProxy} is used in all AppSDK operations as a parent.
     * @param nnlOobData {@code nnl-oobdata} to be processed
     * @param extras optional extra parameters
     * @return {@link AuthenticationData} object
     * @throws AppSDKException {@code ResultType.INVALID_QR} if {@code nnlOobData} is invalid.
     */
    public AuthenticationData processOob(ActivityProxy activityProxy,
                                         String nnlOobData,
                                         HashMap<String, String> extras) {

        OOBRequestProcessor processor = new OOBRequestProcessor();

        String startUrl = extras == null ? null : extras.get(OobReceiver.OOB_EXTRAS_REST_FACTORY_PARAM);

        processor.setRestClient(RestClientFactory.getInstance().
                createRestClient(activityProxy.getApplicationContext(), startUrl))
                .setURLs(registrationUrl, authenticationUrl);

        OOBRequestProcessor.OobData oobData = processor.parseOobData(nnlOobData);
        return processor.authenticate(activityProxy, oobData, extras);
    }

    public void setAppSDK2(AppSDK2 appSdk2) {
        this.appSdk2 = appSdk2;
    }

    public OobReceiver setCompletionListener(OobReceiver.ICompletionListener completionListener) {
        this.completionListener = completionListener;
        return this;
    }

    public void setConfigurationListener(ConfigurationListener configurationListener) {
        this.configurationListener = configurationListener;
    }

    public void setDefaultConfig(Context context, String config) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(OOB_PREFS, Context.MODE_PRIVATE);
        JsonObject sharedPrefsConfig = JsonParser.parseString(sharedPreferences.getString(NNL_SDK_CONFIG, "{}")).getAsJsonObject();
        JsonObject defaultConfig = JsonParser.parseString(config).getAsJsonObject();

        if(sharedPrefsConfig.size() > 0) {
            if(Objects.equals(sharedPrefsConfig.get(VERSION), defaultConfig.get(VERSION))) {
                return;
            }
        }

        sharedPreferences.edit().putString(NNL_SDK_CONFIG, config).apply();
    }

    public OobReceiver setStartListener(OobReceiver.IStartListener startListener) {
        this.startListener = startListener;
        return this;
    }

    /**
     * Sets URLs to be used as endpoints for corresponding operations.
     * @param reg_url registration endpoint
     * @param auth_url authentication endpoint
     * @throws IllegalArgumentException if only one of the parameters isn't specified
     */
    public void setURLs(String reg_url, String auth_url) {
        if((reg_url == null && auth_url != null) || (reg_url != null && auth_url == null)) {
            throw new IllegalArgumentException("Registration and authentication URLs should be both provided or both not provided");
        }
        registrationUrl = reg_url;
        authenticationUrl = auth_url;
    }

}
