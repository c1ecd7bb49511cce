/*
 * Implements the suggestion flow's live-data callbacks with three observable holders: method lists
 * with their result, final operation results, and permission prompts. Every setter uses postValue,
 * so the background tasks can call it. Observers receive each value on the main thread, and values
 * posted in quick succession may collapse into the latest one.
 */
package com.dorrotro.android.client.appsdk.adaptive.suggest;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;

import java.util.List;

public class SuggestRegViewModel extends ViewModel implements ISuggestRegistrationLiveData {

    private final MutableLiveData<SuggestRegResultParam> methodsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<ResultType, String>> operationResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> askPermissionLiveData = new MutableLiveData<>();

    @Override
    public void askPermission(boolean reg) {
        // The controller passes its enforceRegistration flag here, so observers learn whether
        // registration is enforced.
        askPermissionLiveData.postValue(reg);
    }

    public MutableLiveData<Boolean> getAskPermission() {
        return askPermissionLiveData;
    }

    public MutableLiveData<SuggestRegResultParam> getMethods() {
        return methodsLiveData;
    }

    public MutableLiveData<Pair<ResultType, String>> getOperationResult() {
        return operationResultLiveData;
    }

    @Override
    public void onOperationCompleted(ResultType resultType, String exceptionMessage) {
        // The message is null on success, as resolvePromise posts.
        operationResultLiveData.postValue(new Pair<>(resultType, exceptionMessage));
    }

    @Override
    public void setMethods(List<List<AdaptiveMethod>> methods, ResultType resultType, String exceptionMessage) {
        // Wraps all three values in one object so observers get them together.
        methodsLiveData.postValue(new SuggestRegResultParam(methods, resultType, exceptionMessage));
    }


    /**
     * Immutable snapshot of one method-list update.
     */
    public static class SuggestRegResultParam {

        public final List<List<AdaptiveMethod>> methods;
        public final ResultType resultType;
        public final String message;

        SuggestRegResultParam(List<List<AdaptiveMethod>> methods, ResultType status, String message) {
            this.methods = methods;
            this.resultType = status;
            this.message = message;
        }
    }
}
