package com.dorrotro.android.client.appsdk.adaptive.suggest;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;

import java.util.List;

/**
 * Receives the results of the registration suggestion tasks.
 */
public interface ISuggestRegistrationLiveData {
    /**
     * Ask the user whether to register.
     *
     * @param reg true when the registration is enforced
     */
    void askPermission(boolean reg);

    void onOperationCompleted(ResultType resultType, String message);

    void setMethods(List<List<AdaptiveMethod>> methods, ResultType resultType, String message);
}
