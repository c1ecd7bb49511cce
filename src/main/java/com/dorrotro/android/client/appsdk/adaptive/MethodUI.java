/*
 * Turns callback-style method UIs into IMethodUI getters: subclasses report through onUICompleted,
 * which stores the state and method the getter returns. getUpdateData clears both first, so a
 * round without onUICompleted answers OP_CANCEL with the data unchanged; getInitData does not
 * clear them.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import java.util.List;

public abstract class MethodUI implements IMethodUI {

    private AdaptiveMethod uiMethod = null;
    private OperationState uiState = OperationState.OP_CANCEL;
    protected OperationType mOperationType;

    public OperationState getInitData(List<AdaptiveMethod> authPolicies, AdaptiveMethod uimethod, OperationType operationType) {
        mOperationType = operationType;
        getInitDataUI(authPolicies);
        if (uiMethod != null)
            uimethod.copyFrom(uiMethod);

        return uiState;
    }

    public OperationState getUpdateData(AdaptiveMethod authPolicyStatus) {
        uiMethod = null;
        uiState = OperationState.OP_CANCEL;
        getUpdateDataUI(authPolicyStatus);
        if (null != uiMethod) {
            // The last method passed to onUICompleted during this round supplies the outgoing data.
            authPolicyStatus.data = uiMethod.data;
        }
        return uiState;
    }

    protected abstract void getUpdateDataUI(AdaptiveMethod authPolicyStatus);

    protected abstract void getInitDataUI(List<AdaptiveMethod> authPolicies);

    public void onUICompleted(AdaptiveMethod authPolicy, OperationState op) {
        uiState = op;
        // A null method updates only the state and keeps the last method given.
        if (null != authPolicy) {
            uiMethod = authPolicy;
        }
    }

}
