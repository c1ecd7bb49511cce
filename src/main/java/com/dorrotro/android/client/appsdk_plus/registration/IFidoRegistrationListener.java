/*
 * Callbacks for FIDO registration: success hands over AuthenticationData, while failures of
 * registration or deregistration carry only a ResultType.
 */
package com.dorrotro.android.client.appsdk_plus.registration;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;

/**
 * Optional listener of the FIDO registration tasks.
 */
public interface IFidoRegistrationListener {
    void onRegisterCompleted(AuthenticationData data);

    void onRegisterFailed(ResultType resultType);

    void onDeregisterFailed(ResultType resultType);
}
