package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk.ResultType;

/**
 * UI of an out-of-band (QR code) FIDO method: told when the OOB operation starts, when the other
 * device picked it up, and how it ended.
 */
public interface IOobLiveData {
    /** The OOB operation started; the UI shows its QR code. */
    void onOperationStarted(OobInformation oobInformation, IMethodUI.OperationType operationType);

    /** The other device took the operation; oobData is its device information (JSON). */
    void onOobReceived(String oobData);

    /** The OOB operation is over; the UI closes. */
    void onFinish();

    void onOperationCompleted(ResultType resultType, String message);
}
