package com.dorrotro.android.client.appsdk.adaptive;

import java.util.List;

/**
 * The UI of one adaptive authentication method (FIDO, FIDO out-of-band, OTP, external). The
 * adaptive job asks it for the data of the method when the method starts
 * ({@link #getInitData}) and for each further step ({@link #getUpdateData}); the returned state
 * tells the job whether to go on, stop or cancel. {@link #finish} is called with the server's
 * final answer for the method (or null).
 */
public interface IMethodUI {

    /**
     * State of the method's UI after a call.
     */
    enum OperationState {
        /** The method was started; the server is asked for the next step. */
        OP_INIT,
        /** The UI has new data for the running method. */
        OP_UPDATE,
        /** The method completed on the device. */
        OP_SUCCESS,
        /** The user or the UI cancelled the method. */
        OP_CANCEL,
        /** The method is locked (too many failed attempts). */
        OP_LOCKED
    }

    /**
     * The kind of operation the method runs in.
     */
    enum OperationType {
        AUTHENTICATION,
        REGISTRATION
    }

    /**
     * Starts the method's UI.
     *
     * @param authPolicies  the methods of the policy that are offered
     * @param uiMethod      receives the data entered for the method
     * @param operationType the kind of operation
     * @return the state of the UI
     */
    OperationState getInitData(List<AdaptiveMethod> authPolicies, AdaptiveMethod uiMethod,
                               OperationType operationType);

    /**
     * Hands the server's status of the running method to the UI and asks for the next data.
     *
     * @param authPolicyStatus the method's status; its data is replaced by the UI's data
     * @return the state of the UI
     */
    OperationState getUpdateData(AdaptiveMethod authPolicyStatus);

    /**
     * Ends the method's UI.
     *
     * @param completedMethod the server's final answer for the method, or null
     */
    void finish(AdaptiveMethod completedMethod);
}
