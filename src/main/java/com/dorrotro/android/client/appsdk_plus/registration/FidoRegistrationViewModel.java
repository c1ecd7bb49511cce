/*
 * Links the background tasks to the fragment. Tasks call the two interface methods, which post
 * values to live data that the fragment observes on the main thread.
 */
package com.dorrotro.android.client.appsdk_plus.registration;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrotro.android.client.appsdk.ResultType;

import java.util.List;

/**
 * Helper class that provides communication channel between task and Ui
 */
public class FidoRegistrationViewModel extends ViewModel implements IFidoRegistrationLiveData {
    private final MutableLiveData<RegResultParam> fidoMethodsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<ResultType, String>> operationResult = new MutableLiveData<>();

    public MutableLiveData<RegResultParam> getFidoMethodsLiveData() {
        return fidoMethodsLiveData;
    }

    public MutableLiveData<Pair<ResultType, String>> getOperationResult() {
        return operationResult;
    }

    @Override
    public void onOperationCompleted(ResultType message, String errorMessage) {
        // postValue may be called from the task's background thread. If several values are posted
        // before the main thread handles them, observers see only the latest one.
        operationResult.postValue(new Pair<>(message, errorMessage));
    }

    @Override
    public void setMethods(List<FidoMethod> fidoMethods, ResultType resultType, String message) {
        fidoMethodsLiveData.postValue(new RegResultParam(fidoMethods, resultType, message));
    }

    /**
     * Simple data holder
     */
    public static class RegResultParam {
        /**
         * Null means the server returned no methods data, while an empty list means there were
         * none to show. The fragment handles these two cases differently.
         */
        public final List<FidoMethod> fidoMethods;
        public final ResultType resultType;
        public final String message;

        RegResultParam(List<FidoMethod> fidoMethods, ResultType resultType, String message) {
            this.fidoMethods = fidoMethods;
            this.resultType = resultType;
            this.message = message;
        }
    }
}
