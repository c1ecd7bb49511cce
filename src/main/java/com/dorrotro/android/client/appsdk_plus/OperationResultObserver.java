/*
 * Turns listener events into LiveData: once added with OperationResultListener.addInstance, each
 * event is posted as an OperationResult. postValue may be called from any thread and delivers on
 * the main thread, and values posted in quick succession can be merged so observers see only the
 * latest.
 */
package com.dorrotro.android.client.appsdk_plus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public class OperationResultObserver implements IOperationResultListener {
    private final MutableLiveData<OperationResult> liveData;

    public OperationResultObserver() {
        liveData = new MutableLiveData<>();
    }

    public MutableLiveData<OperationResult> getLiveData() {
        return liveData;
    }

    @Override
    public void onComplete(OperationResultListener.ListenerOperationType type, OperationData result, HashMap<String, String> extras) {
        liveData.postValue(new OperationResult(Boolean.TRUE, type, result, null, extras));
    }

    @Override
    public void onFailure(OperationResultListener.ListenerOperationType type, RuntimeException exception, HashMap<String, String> extras) {
        liveData.postValue(new OperationResult(Boolean.FALSE, type, null, exception, extras));
    }
}
