/*
 * Receiver of the registration tasks' outcomes; each callback carries a ResultType and a message.
 */
package com.dorrotro.android.client.appsdk_plus.management;

import com.dorrotro.android.client.appsdk.ResultType;

import org.json.JSONArray;

/**
 * Receives the results of the registration management tasks.
 */
public interface IManageRegistrationsLiveData {
    void onRemoveCompleted(ResultType resultType, String message);

    void onRenameCompleted(ResultType resultType, String message);

    /**
     * The fetch task passes a null list with a message when loading fails.
     */
    void setMethods(JSONArray jsonRegList, ResultType resultType, String message);
}
