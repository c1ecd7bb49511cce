/*
 * Immutable record of one listener event, created only within this package; as
 * OperationResultObserver builds it, isSucceeded TRUE comes with result and a null exception,
 * FALSE with exception and a null result.
 */
package com.dorrotro.android.client.appsdk_plus;

import java.util.HashMap;

public class OperationResult {
    public final OperationResultListener.ListenerOperationType type;
    public final IOperationResultListener.OperationData result;
    public final RuntimeException exception;
    public final HashMap<String, String> extras;
    public final Boolean isSucceeded;

    OperationResult(Boolean isSucceeded, OperationResultListener.ListenerOperationType type, IOperationResultListener.OperationData result, RuntimeException exception, HashMap<String, String> extras) {
        this.isSucceeded = isSucceeded;
        this.type = type;
        this.result = result;
        this.exception = exception;
        this.extras = extras;
    }
}
