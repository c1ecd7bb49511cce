/*
 * Holds the authentication UI state as four LiveData streams and implements
 * IAuthenticationLiveData, so the tasks and the controller can feed it. Each callback uses
 * postValue, so it can be called from a worker thread. The UI observes the streams through the
 * getters. If several posts arrive before the main thread runs, observers see only the latest
 * value.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;

import java.util.HashMap;
import java.util.List;

public class AuthenticationViewModel extends ViewModel implements IAuthenticationLiveData {

    /**
     * Bundles the four setMethods arguments so that one LiveData value carries them together.
     */
    public static class AuthResultParam {

        public final MethodUIFactory.Operation opType;
        public final List<List<AdaptiveMethod>> methods;
        public final ResultType resultType;
        public final String message;

        AuthResultParam(
                List<List<AdaptiveMethod>> methods,
                MethodUIFactory.Operation opType,
                ResultType resultType,
                String message
        ) {
            this.methods = methods;
            this.opType = opType;
            this.resultType = resultType;
            this.message = message;
        }
    }

    private final MutableLiveData<AuthResultParam> methods = new MutableLiveData<>();
    private final MutableLiveData<HashMap<String, String>> showSignInPage = new MutableLiveData<>();
    private final MutableLiveData<Pair<ResultType, String>> operationResult = new MutableLiveData<>();
    /**
     * UserNameFragment observes this value to show the passkey button on true and hide it on
     * false.
     */
    private final MutableLiveData<Boolean> passkeyCheckResult = new MutableLiveData<>();

    public MutableLiveData<AuthResultParam> getMethods() {
        return methods;
    }

    public MutableLiveData<Pair<ResultType, String>> getOperationResult() {
        return operationResult;
    }

    public MutableLiveData<Boolean> getPasskeyCheckResult() {
        return passkeyCheckResult;
    }

    public MutableLiveData<HashMap<String, String>> getShowSignInPage() {
        return showSignInPage;
    }

    public void onOperationCompleted(ResultType resultType, String message) {
        // The result type and the message travel as one Pair, so an observer gets both from a
        // single update.
        operationResult.postValue(new Pair<>(resultType, message));
    }

    public void onPasskeyCheckResult(Boolean result) {
        passkeyCheckResult.postValue(result);
    }

    public void setMethods(List<List<AdaptiveMethod>> methods,
                           MethodUIFactory.Operation operation,
                           ResultType resultType, String message
    ) {
        // The this. prefix is required because the parameter named methods hides the field with
        // the same name.
        this.methods.postValue(new AuthResultParam(methods, operation, resultType, message));
    }

    public void showSignInPage(HashMap<String, String> params) {
        showSignInPage.postValue(params);
    }
}
