package com.dorrotro.android.client.appsdk_plus.registration;

import com.dorrotro.android.client.appsdk.ResultType;

import java.util.List;

/**
 * Answers to UI how to display available Fido Methods and reports the operation completion status
 */
public interface IFidoRegistrationLiveData {
    /**
     * Reports an operation completion status
     *
     * @param resultType   {@link ResultType} of operation status
     * @param errorMessage if the operation status is FAILURE, can optionally provide message to be
     *                     reported to user, if available
     */
    void onOperationCompleted(ResultType resultType, String errorMessage);

    /**
     * Notifies that new Fido Methods list are available
     *
     * @param fidoMethods list of supported Fido Methods
     * @param resultType  {@link ResultType} of operation status
     * @param errorMessage if the operation status is FAILURE, can optionally provide message to be
     *                     reported to user, if available
     */
    void setMethods(List<FidoMethod> fidoMethods, ResultType resultType, String errorMessage);
}
