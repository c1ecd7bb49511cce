package com.dorrotro.android.client.appsdk.adaptive.register;

import com.dorrotro.android.client.appsdk.ResultType;

import java.util.List;

/**
 * Receives the results of the adaptive registration tasks.
 */
public interface IRegistrationLiveData {
    void onOperationCompleted(ResultType resultType, String message);

    void setMethods(List<MethodRegDisplay> methodDisplays, ResultType resultType, String message);
}
