package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

/**
 * Auth method UI Implementation.
 * The next methods meant to be used with this:-
 * <p> {@link ExternalAuthMethodUI#processCredential(String)}
 * <p> {@link ExternalAuthMethodUI#finish(AdaptiveMethod)}
 * <p> {@link ExternalAuthMethodUI#setLiveData(IExternalAuthLiveData)} (to bind live data from activity).
 */
public class ExternalAuthMethodUI extends MethodUI {
    /**
     * These are instance fields set per object, despite their constant-style names.
     */
    public final String EXTERNAL_METHOD_TYPE;
    public final String EXTERNAL_METHOD_NAME;
    public static final String USER_VERIFICATION_KEY = "userVerificationData";
    private final HashMap<String, String> userInfo;
    private IExternalAuthLiveData liveData;
    private AdaptiveMethod authMethod;

    /**
     * Constructor
     * @param externalMethodType : the external method type
     * @param externalMethodName : the external method name used for the authentication
     * @param userInfo : the user info
     */
    public ExternalAuthMethodUI(String externalMethodType, String externalMethodName, HashMap<String, String> userInfo) {
        this.EXTERNAL_METHOD_TYPE = externalMethodType;
        this.EXTERNAL_METHOD_NAME = externalMethodName;
        this.userInfo = userInfo;
    }

    @Override
    public void finish(AdaptiveMethod method) {
        // Finishing always reports cancel, whatever method is passed.
        onUICompleted(method, IMethodUI.OperationState.OP_CANCEL);
    }

    @Override
    protected void getInitDataUI(List<AdaptiveMethod> list) {
        // Only the first method in the list is used. An empty list throws
        // IndexOutOfBoundsException.
        this.authMethod = list.get(0);
        // Ask the UI for the credential.
        liveData.onGetCredential(
                userInfo.get("userName"),
                this.authMethod
                        .data
                        .get(USER_VERIFICATION_KEY)
                        .getAsString()
        );
    }

    @Override
    protected void getUpdateDataUI(AdaptiveMethod method) {
        // Unknown or other states restart the method with OP_INIT. A null state throws
        // NullPointerException.
        switch (method.state) {
            case "SUCCEEDED":
                onUICompleted(method, IMethodUI.OperationState.OP_SUCCESS);
                break;
            case "PENDING":
                onUICompleted(method, IMethodUI.OperationState.OP_UPDATE);
                break;
            default:
                onUICompleted(method, IMethodUI.OperationState.OP_INIT);
                break;
        }
    }

    /** Process the credential
     *
     * @param credential the credential result
     */
    public void processCredential(String credential) {
        // Reached without a prior getInitDataUI, so there is no method to update and the operation
        // is cancelled.
        if (authMethod == null) {
            onUICompleted(null, IMethodUI.OperationState.OP_CANCEL);
            return;
        }

         JsonObject json = new JsonObject();
        json.addProperty("credential", credential);
        // Replaces all of the method's data with just the credential. The original verification
        // data is dropped.
        authMethod.data = json;
        // Tell our client that the authMethod has new data.
        onUICompleted(authMethod, IMethodUI.OperationState.OP_UPDATE);
    }

    /** set the live data
     *
     * @param liveData live data
     * @return the method UI
     */
    public ExternalAuthMethodUI setLiveData(IExternalAuthLiveData liveData) {
        this.liveData = liveData;
        return this;
    }
}
