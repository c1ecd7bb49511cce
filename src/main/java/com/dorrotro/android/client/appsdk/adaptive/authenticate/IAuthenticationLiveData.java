/*
 * Callbacks through which the authentication tasks, the controller and the fragments push results,
 * method lists, passkey checks and sign-in requests to the UI. UserNameFragment casts its instance
 * to AuthenticationViewModel, so any other implementation fails there.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;

import java.util.HashMap;
import java.util.List;

public interface IAuthenticationLiveData {

    void onOperationCompleted(ResultType resultType, String message);

    void onPasskeyCheckResult(Boolean result);

    void setMethods(List<List<AdaptiveMethod>> methods, MethodUIFactory.Operation opType, ResultType resultType, String message);

    void showSignInPage(HashMap<String, String> params);
}
