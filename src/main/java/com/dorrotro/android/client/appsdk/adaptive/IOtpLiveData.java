package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk.adaptive.OtpMethodUI.OtpStatus;

/**
 * UI of a one-time-code method: asks for the identifier (phone number or e-mail) and then for the
 * code sent to it.
 */
public interface IOtpLiveData {

    /** Where the code is sent. */
    enum OtpMethodType {
        SMS,
        EMAIL,
        SMS_EMAIL
    }

    /** Ask for the identifier; status tells whether an earlier attempt failed. */
    void onGetIdentifier(IMethodUI.OperationType operationType, OtpMethodType otpMethodType, OtpStatus status);

    /** The identifier the code was sent to. */
    void onConfirmIdentifier(OtpMethodType methodType, String identifier);

    /** Ask for the code; status tells whether an earlier code was wrong. */
    void onGetCode(OtpStatus status);

    /** The method ended with the given status. */
    void onFinish(OtpStatus status);
}
