package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

/**
 * A utility class that allows SDK to communicate with Worker Activity when we have one.
 * Supports commands executed in UI thread.
 * <p>
 * Keeps reference to an Activity and provides the following services:
 * 1. A LiveData to communicate between UI and background threads.
 * 2. Starting a Worker Activity from an Activity or from the app Context.
 * 3. Passing methods to the Activity and waiting for response.
 */
public class ActivityProxy {
    /**
     * Keyed by the proxy's identity hash code, which is sent to the Worker Activity as
     * "AP_HASHCODE" and saved across re-creation.
     */
    private static final HashMap<Integer, ActivityProxy> proxies = new HashMap<>();

    private final MutableLiveData<IActivityCommand> commandLiveData = new MutableLiveData<>();
    private final Semaphore resultSemaphore = new Semaphore(0, true);
    private final boolean fromActivity;
    private final Context appContext;
    private final String callingPackage;
    private final ComponentName callingActivity;
    private final Uri referrer;
    private final String refAppPackage;
    private Intent intent;
    private Object result;
    private boolean finished = false;

    /**
     * Creates proxy from the client's Activity
     *
     * @param activity Client's Activity
     */
    private ActivityProxy(Activity activity) {
        fromActivity = true;
        appContext = activity.getApplicationContext();
        callingPackage = activity.getCallingPackage();
        callingActivity = activity.getCallingActivity();
        intent = activity.getIntent();
        referrer = resolveReferrer(activity);
        refAppPackage = resolveRefAppPackage(activity);

        // Registered so a re-created Activity can find this proxy from its saved state.
        registerProxy();
    }

    private Uri resolveReferrer(Activity activity) {
        // Activity.getReferrer exists only from API 22; older versions report no referrer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ?
                activity.getReferrer() : null;
    }

    /**
     * Creates proxy from the client's Activity and starts the Worker Activity.
     *
     * @param activity Client's Activity
     * @return created proxy
     */
    public static ActivityProxy createFromActivity(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity is required");
        }
        Logger.i("ActivityProxy", String.format(
            "ActivityProxy starts new Worker Activity. Was created from: %s",
                activity.getClass().getName()));
        ActivityProxy proxy = new ActivityProxy(activity);
        Intent intent = new Intent(activity, WorkerActivity.class);
        // The Worker Activity uses this hash to find the proxy in onActivityCreate.
        intent.putExtra("AP_HASHCODE", proxy.hashCode());
        activity.startActivity(intent);
        return proxy;
    }

    /**
     * Creates proxy from the client's app Context and optionally starts the Worker Activity.
     *
     * @param appContext Context
     * @param startWorkerActivity true to start the Worker Activity, false otherwise
     * @return created proxy
     */
    public static ActivityProxy createFromAppContext(
            Context appContext, boolean startWorkerActivity) {
        if (appContext == null) {
            throw new IllegalArgumentException("Context is required");
        }

        ActivityProxy proxy = new ActivityProxy(appContext, startWorkerActivity);

        if (startWorkerActivity) {
            Intent intent = new Intent(appContext, WorkerActivity.class);
            // Starting from an application Context rather than an Activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("AP_HASHCODE", proxy.hashCode());
            appContext.startActivity(intent);
            // The Worker Activity Intent is kept so getIntent returns something in the context
            // case.
            proxy.intent = intent;

            Logger.i("ActivityProxy", "ActivityProxy starts new Worker Activity. " +
                "Was created from the context");
        }
        return proxy;
    }

    /**
     * Searches ActivityProxy created for the Activity.
     *
     * @param activity an Activity associated with ActivityProxy
     * @return ActivityProxy or null if not found
     */
    public static ActivityProxy find(Activity activity) {
        try {
            // Any Activity that is not a WorkerActivity has no proxy, so the cast failure maps to
            // null.
            return ((WorkerActivity)activity).getActivityProxy();
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Searches ActivityProxy for the given intent or savedInstanceState. If there is no
     * ActivityProxy associated with them, then creates an ActivityProxy for the specified
     * Activity.
     * <p>
     * A registered ActivityProxy is deleted in the
     * {@link #onActivityDestroy(AppCompatActivity)}.
     *
     * @param activity activity
     * @param savedInstanceState savedInstanceState
     * @return ActivityProxy or null when ActivityProxy not found.
     */
    public static ActivityProxy onActivityCreate(AppCompatActivity activity,
            Bundle savedInstanceState) {
        int apHashCode = activity.getIntent().getIntExtra("AP_HASHCODE", 0);
        ActivityProxy proxy = null;
        // A nonzero hash means a proxy started this Activity; if it is gone the Worker Activity
        // has no work and is finished.
        if (apHashCode != 0) {
            synchronized (ActivityProxy.class) {
                proxy = proxies.get(apHashCode);
            }
            if (proxy == null) {
                Logger.i("ActivityProxy", "Activity Proxy is not present in the hashmap. " +
                        "Finish Worker Activity.");
                activity.finish();
                return null;
            }
        } else if (savedInstanceState != null) {
            apHashCode = savedInstanceState.getInt("AP_HASHCODE", 0);
            synchronized (ActivityProxy.class) {
                proxy = proxies.get(apHashCode);
            }
            if (proxy == null) {
                Logger.i("ActivityProxy", "Activity Proxy is not present in the hashmap.");
                return null;
            }
        }

        // Reached for a fresh Activity not started by a proxy: the Activity itself becomes the
        // proxy's host.
        if (proxy == null) {
            proxy = new ActivityProxy(activity);
        }

        Logger.i("ActivityProxy", String.format(
            "ActivityProxy will use Activity: %s", activity.getClass().getName()));
        // Commands run on the UI thread while the Activity is at least started; the null posted by
        // onResult is skipped.
        proxy.getLiveData().observe(activity, command -> {
            if (command != null) {
                command.executeInActivity(activity);
            }
        });
        return proxy;
    }

    /**
     * Creates intent using current Activity as a context.
     *
     * @param IntentClass class
     * @return Intent
     */
    public Intent createIntent(Class<?> IntentClass) {
        // The lambda must call onResult, otherwise executeInActivity blocks forever.
        return (Intent)executeInActivity(activity -> onResult(new Intent(activity, IntentClass)));
    }

    /**
     * Sends command to the Activity for execution.
     *
     * @param command to be executed
     * @return result from command execution
     */
    public Object executeInActivity(IActivityCommand command) {
        // Holding the monitor serialises commands, so result and the single semaphore belong to
        // one command at a time.
        synchronized (this) {
            if (finished) {
                throw new IllegalStateException("Activity is finished");
            }

            if (!fromActivity) {
                throw new IllegalStateException(
                    "Activity Proxy was not converted from Activity");
            }

            // postValue hands the command to the UI thread; calling this on the UI thread would
            // deadlock because the observer never gets to run.
            commandLiveData.postValue(command);
            try {
                resultSemaphore.acquire();
            } catch (InterruptedException e) {
                throw new IllegalStateException("ActivityProxy waiting thread interrupted", e);
            }

            Object commandResult = result;
            // Cleared so the next command never returns a stale result.
            result = null;
            return commandResult;
        }
    }

    /**
     * Finishes current Activity
     */
    public void finish() {
        synchronized (this) {
            // Checked under the same monitor that executeInActivity re-enters, which is allowed
            // because Java monitors are reentrant.
            if (finished || !fromActivity) {
                return;
            }
            executeInActivity(activity -> {
                activity.finish();
                // disable the closing animation
                activity.overridePendingTransition(0, 0);
                onResult(null);
            });
        }
    }

    public Context getApplicationContext() {
        return appContext;
    }

    public ComponentName getCallingActivity() {
        return callingActivity;
    }

    public String getCallingPackage() {
        return callingPackage;
    }

    public Intent getIntent() {
        return intent;
    }

    public MutableLiveData<IActivityCommand> getLiveData() {
        return commandLiveData;
    }

    public String getRefAppPackage() {
        return refAppPackage;
    }

    public Uri getReferrer() {
        return referrer;
    }

    /**
     * Returns the Activity reference this ActivityProxy executes commands in.
     *
     * @return Worker Activity reference.
     */
    public Activity getWorkerActivity() {
        return (Activity) executeInActivity(this::onResult);
    }

    public boolean hasActivity() {
        return fromActivity;
    }

    /**
     * Clears ActivityProxy namely removes it from the hashmap and sets the finished variable
     *
     * @param activity activity
     */
    public void onActivityDestroy(AppCompatActivity activity) {
        // Only permanent destruction unregisters the proxy; a configuration change keeps it for
        // the re-created instance.
        if (activity.isFinishing() && !activity.isChangingConfigurations()) {
            finished = true;
            synchronized (ActivityProxy.class) {
                proxies.remove(hashCode());
            }
            // Wakes a thread still waiting for a command result; no observer is left to answer it.
            resultSemaphore.release();
        }
    }

    /**
     * Saves HashCode of the proxy into the Bundle so that ActivityProxy can find a mapping
     * correctly when Activity is restored.
     *
     * @param savedInstanceState savedInstanceState
     */
    public void onActivitySaveSate(Bundle savedInstanceState) {
        savedInstanceState.putInt("AP_HASHCODE", hashCode());
    }

    /**
     * Invokes successful end of command execution.
     *
     * @param result to be sent to the caller
     */
    public void onResult(Object result) {
        this.result = result;
        // Posting null clears the LiveData so a re-attached observer does not run the finished
        // command again.
        commandLiveData.postValue(null);
        resultSemaphore.release();
    }

    public void setIntentClass(Intent intent, Class<?> cls) {
        executeInActivity(activity -> onResult(intent.setClass(activity, cls)));
    }

    public void startActivity(Intent intent) {
        if (!fromActivity) {
            // CLEAR_TOP is added only in the context case, together with the NEW_TASK needed
            // outside an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            appContext.startActivity(intent);
        } else {
            executeInActivity(activity -> {
                activity.startActivity(intent);
                onResult(null);
            });
        }
    }

    public <IN, OUT> OUT startActivityForResult(Intent intent, IN data) {
        // Publishing first puts the hash extra into the Intent before it is started.
        ActivityInOutParams params = ActivityInOutParams.publish(data, intent);
        startActivity(intent);
        return params.waitForResult();
    }

    /**
     * Creates android-app:// Uri for this context.
     *
     * @param context context
     * @return Uri "android-app://packageName"
     */
    private Uri buildAppUri(Context context) {
        return new Uri.Builder()
            .scheme("android-app")
            .authority(context.getPackageName())
            .build();
    }

    /**
     * Adds ActivityProxy to the hashmap so that it can be found in the onActivityCreate method
     * called after the Activity is restored.
     */
    private void registerProxy() {
        synchronized (ActivityProxy.class) {
            proxies.put(hashCode(), this);
        }
    }

    /**
     * Obtains the referrer package name. Reflection is used to access a package
     * private field.
     *
     * @param activity activity
     * @return package name or null
     */
    private String resolveRefAppPackage(Activity activity) {
        try {
            // Reads the private Activity field by reflection; a missing or inaccessible field
            // gives null.
            Field refField = Activity.class.getDeclaredField("mReferrer");
            refField.setAccessible(true);
            return (String)refField.get(activity);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Logger.i("ActivityProxy", "Failed to get refAppPackage");
            return null;
        }
    }

    private String resolveContextPackage(Context context) {
        return context.getPackageName();
    }

    /**
     * Creates proxy from Context
     *
     * @param context the Context
     * @param hasActivity determines whether the Activity could be created using this proxy
     */
    private ActivityProxy(Context context, boolean hasActivity) {
        this.fromActivity = hasActivity;
        appContext = context.getApplicationContext();
        callingPackage = null;
        callingActivity = null;
        intent = null;
        if (hasActivity) {
            referrer = buildAppUri(context);
            refAppPackage = resolveContextPackage(context);
            // Only proxies that can host an Activity are registered; a context-only proxy is never
            // placed in the map.
            registerProxy();
        } else {
            referrer = null;
            refAppPackage = null;
        }
    }

    /**
     * Generic command executed in Activity context in UI thread.
     */
    public interface IActivityCommand {
        void executeInActivity(Activity activity);
    }

}
