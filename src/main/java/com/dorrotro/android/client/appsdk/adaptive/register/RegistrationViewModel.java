/*
 * Holds the registration screen's two streams, the method list and the last add or delete result,
 * as LiveData that outlives recreation of the fragment's view. It implements IRegistrationLiveData
 * so background tasks can feed both streams.
 */
package com.dorrotro.android.client.appsdk.adaptive.register;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrotro.android.client.appsdk.ResultType;

import java.util.List;

public class RegistrationViewModel extends ViewModel
        implements IRegistrationLiveData {

    private final MutableLiveData<RegResultParam> methodRegDisplayLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<ResultType, String>> operationResultLiveData = new MutableLiveData<>();

    public MutableLiveData<RegResultParam> getMethodRegDisplayLiveData() {
        return methodRegDisplayLiveData;
    }

    public MutableLiveData<Pair<ResultType, String>> getOperationResult() {
        return operationResultLiveData;
    }

    @Override
    public void onOperationCompleted(ResultType resultType, String message) {
        // postValue lets tasks call this off the main thread; if several values are posted before
        // the main thread runs, observers see only the latest.
        operationResultLiveData.postValue(new Pair<>(resultType, message));
    }

    @Override
    public void setMethods(List<MethodRegDisplay> methodDisplays, ResultType resultType, String message) {
        methodRegDisplayLiveData.postValue(new RegResultParam(methodDisplays, resultType, message));
    }

    /**
     * Bundles the list with the result type and message from the same load; on failure the list is
     * empty.
     */
    public static class RegResultParam {
        public final List<MethodRegDisplay> methodRegDisplays;
        public final ResultType resultType;
        public final String message;

        RegResultParam(List<MethodRegDisplay> methodDisplays, ResultType resultType, String message) {
            this.methodRegDisplays = methodDisplays;
            this.resultType = resultType;
            this.message = message;
        }
    }
}
