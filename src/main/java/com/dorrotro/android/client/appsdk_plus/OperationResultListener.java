/*
 * Process-wide dispatcher for operation results: code reports through the singleton's onComplete
 * and onFailure, which forward each event to every listener in a static list. The first
 * getInstance call creates the singleton and registers UserDataCache, so the cache receives every
 * event dispatched through it. Other components join or leave at any time with addInstance and
 * removeInstance.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public class OperationResultListener implements IOperationResultListener {
    public enum OperationMapKeys {
        AUTH_METHOD("authMethod"),
        USER_NAME("username"),
        ADDITIONAL_INFO("additionalInfo"),
        REGISTRATIONS("registrations"),
        AUTHENTICATION_DATA("authenticationData"),
        PROTOCOL_TYPE("protocolType");

        public final String value;

        OperationMapKeys(String _name) {
            this.value = _name;
        }
    }
    public enum ListenerOperationType {
        REG,
        AUTH,
        LIST_REG,
        DELETE_REG,
        RENAME_REG
    }

    /**
     * Registration and removal are synchronized on this list, and the loops in onComplete and
     * onFailure iterate a copy taken under the lock.
     */
    private static final ArrayList<IOperationResultListener> listeners = new ArrayList<>();
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile OperationResultListener instance = null;

    private static ArrayList<IOperationResultListener> snapshotListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * A listener added twice is stored twice and gets each event twice; removeInstance drops one
     * occurrence.
     */
    public static void addInstance(IOperationResultListener inst) {
        synchronized (listeners) {
            listeners.add(inst);
        }
    }

    public static void removeInstance(IOperationResultListener inst) {
        synchronized (listeners) {
            listeners.remove(inst);
        }
    }

    private OperationResultListener(Context context) {
        addInstance(UserDataCache.getInstance(context));
    }

    /**
     * The context is used only on the first call, to reach UserDataCache; later calls ignore it.
     */
    public static OperationResultListener getInstance(Context context) {
        if(OperationResultListener.instance == null) {
            synchronized (OperationResultListener.class) {
                if (OperationResultListener.instance == null) {
                    OperationResultListener.instance = new OperationResultListener(context);
                }
            }
        }
        return OperationResultListener.instance;
    }

    @Override
    public void onComplete(ListenerOperationType type, IOperationResultListener.OperationData result, HashMap<String, String> extras) {
        for (IOperationResultListener listener : snapshotListeners()) {
            listener.onComplete(type, result, extras);
        }
    }

    @Override
    public void onFailure(ListenerOperationType type, RuntimeException exception, HashMap<String, String> extras) {
        for (IOperationResultListener listener : snapshotListeners()) {
            listener.onFailure(type, exception, extras);
        }
    }

    /**
     * Builds a one-entry map keyed by the enum's string value, e.g. REGISTRATIONS with an array
     * gives {"registrations": array}.
     */
    public static HashMap<String, Object> createHashMapWithResultData(OperationMapKeys key, Object data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key.value, data);
        return map;
    }
}
