/*
 * Drives the one-time-code step of adaptive sign-in. It asks the UI layer, through IOtpLiveData,
 * for an email address or phone number, checks its format, then asks for the code, and reports
 * each step to the MethodUI base through onUICompleted with an OperationState. getInitDataUI
 * decides from the offered methods which identifier kinds are accepted, processIdentifier builds
 * currentMethod from the entered value, and processCode sends a copy of it carrying the code.
 * getUpdateDataUI maps server states and error codes onto OtpStatus values; an error kept in
 * pendingStatus is shown on the next identifier or code prompt and then reset to SUCCESS.
 * setLiveData must be called before any prompt is issued.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class OtpMethodUI extends MethodUI {

    public static final String EMAIL_METHOD_NAME = "OTP Using Email";
    public static final String SMS_METHOD_NAME = "OTP Using SMS";
    public static final String EMAIL_METHOD_TYPE = "Email OTP";
    public static final String SMS_METHOD_TYPE = "SMS OTP";
    /**
     * Application context taken from the constructor; it is only used to build the
     * AdaptiveAntiHammering instance in getUpdateDataUI.
     */
    private final Context appContext;

    /**
     * Outcome shown alongside a prompt; each constant carries a string resource id, and SUCCESS
     * uses 0 to mean no message.
     */
    public enum OtpStatus {
        SUCCESS(0),
        INVALID_PHONE_OR_EMAIL(R.string.nnl_appsdk_adaptive_otp_error_invalid_identifier),
        INVALID_EMAIL(R.string.nnl_appsdk_adaptive_otp_error_invalid_email),
        INVALID_PHONE(R.string.nnl_appsdk_adaptive_otp_error_invalid_phone),
        INVALID_OTP(R.string.nnl_appsdk_adaptive_otp_error_invalid_otp),
        EMAIL_DOES_NOT_EXIST(R.string.nnl_appsdk_adaptive_otp_error_email_not_exists),
        PHONE_DOES_NOT_EXIST(R.string.nnl_appsdk_adaptive_otp_error_phone_not_exists),
        EMAIL_ALREADY_EXISTS(R.string.nnl_appsdk_adaptive_otp_error_email_already_exists),
        PHONE_ALREADY_EXISTS(R.string.nnl_appsdk_adaptive_otp_error_phone_already_exists),
        METHOD_LOCKED(R.string.nnl_appsdk_adaptive_otp_error_method_locked),
        METHOD_EXPIRED(R.string.nnl_appsdk_adaptive_otp_error_expired);

        private final int messageResId;

        OtpStatus(int resId) {
            this.messageResId = resId;
        }

        public String getLocalizedMessage(Context context) {
            // SUCCESS has id 0, so it yields an empty message instead of a resource lookup.
            if (messageResId == 0) {
                return "";
            } else {
                return context.getString(messageResId);
            }
        }
    }

    private IOtpLiveData liveData;
    /**
     * Method built from the last accepted identifier. It is null until processIdentifier succeeds
     * and is set back to null after an identifier-related failure, which makes getInitDataUI
     * prompt for the identifier again.
     */
    private AdaptiveMethod currentMethod = null;
    /**
     * Which identifier kinds the current prompt accepts; set by getInitDataUI and read by
     * processIdentifier to validate input.
     */
    private IOtpLiveData.OtpMethodType methodType;
    /**
     * Error waiting to be shown on the next onGetIdentifier or onGetCode call; it is reset to
     * SUCCESS right after it is passed on.
     */
    private OtpStatus pendingStatus = OtpStatus.SUCCESS;

    public OtpMethodUI(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void setLiveData(IOtpLiveData data) {
        liveData = data;
    }

    /**
     * Reports cancellation for currentMethod, which is null if no identifier has been accepted
     * yet.
     */
    public void cancel() {
        onUICompleted(currentMethod, OperationState.OP_CANCEL);
    }

    /**
     * Only notifies the live data; the completed method passed in is not used.
     */
    @Override
    public void finish(AdaptiveMethod completedMethod) {
        liveData.onFinish(OtpStatus.SUCCESS);
    }

    @Override
    protected void getInitDataUI(List<AdaptiveMethod> initMethods) {
        // With no accepted identifier, this picks the prompt kind. Exactly one offered method
        // gives EMAIL if its type is "Email OTP" and SMS for any other type; zero or several
        // methods give SMS_EMAIL. For example, offers [Email OTP, SMS OTP] give SMS_EMAIL.
        if (currentMethod == null) {
            IOtpLiveData.OtpMethodType methodType;
            if (initMethods.size() == 1) {
                String type = initMethods.get(0).type;
                methodType = type.equals(EMAIL_METHOD_TYPE) ? IOtpLiveData.OtpMethodType.EMAIL : IOtpLiveData.OtpMethodType.SMS;
            } else {
                methodType = IOtpLiveData.OtpMethodType.SMS_EMAIL;
            }
            this.methodType = methodType;
            liveData.onGetIdentifier(mOperationType, methodType, pendingStatus);
            pendingStatus = OtpStatus.SUCCESS;
        } else {
            // An identifier is already known, so a copy of it is resubmitted with OP_INIT instead
            // of prompting again.
            onUICompleted(currentMethod.clone(), OperationState.OP_INIT);
        }
    }

    @Override
    protected void getUpdateDataUI(AdaptiveMethod updatedMethod) {
        ArrayList<AdaptiveMethod> methods = new ArrayList<>();
        methods.add(updatedMethod);
        // Built for every update but only consulted for METHOD_NOT_REGISTERED.
        AdaptiveAntiHammering antiHammering = AdaptiveAntiHammering.getInstance(appContext, methods);
        switch (updatedMethod.state) {
            case "AWAITING_USER_ACTION":
                liveData.onGetCode(pendingStatus);
                pendingStatus = OtpStatus.SUCCESS;
                break;
            case "SUCCEEDED":
                liveData.onFinish(OtpStatus.SUCCESS);
                onUICompleted(updatedMethod, OperationState.OP_SUCCESS);
                break;
            case "LOCKED":
                liveData.onFinish(OtpStatus.METHOD_LOCKED);
                onUICompleted(updatedMethod, OperationState.OP_LOCKED);
                break;
            case "FAILED":
                // Identifier and code errors only set pendingStatus here; error codes not listed
                // leave it unchanged, normally SUCCESS.
                switch (updatedMethod.errorCode) {
                    case "OTP_MISSING_ERROR":
                    case "OTP_INVALID_ERROR":
                        pendingStatus = OtpStatus.INVALID_OTP;
                        break;
                    case "OTP_EXPIRATION_ERROR":
                        pendingStatus = OtpStatus.METHOD_EXPIRED;
                        break;
                    case "MOBILE_NUMBER_VALIDATION_ERROR":
                        pendingStatus = OtpStatus.INVALID_PHONE;
                        break;
                    case "METHOD_ALREADY_SETUP":
                        pendingStatus = updatedMethod.type.equals(EMAIL_METHOD_TYPE) ? OtpStatus.EMAIL_ALREADY_EXISTS : OtpStatus.PHONE_ALREADY_EXISTS;
                        break;
                    case "METHOD_NOT_REGISTERED":
                        // An unknown identifier counts as a failed attempt for this method type.
                        // If the type is already locked, or incrementFailedCount returns true, the
                        // flow ends as locked with no method and returns before the common
                        // handling below.
                        if (antiHammering.getLockedState(updatedMethod.type) > 0 || antiHammering.incrementFailedCount(updatedMethod.type)) {
                            liveData.onFinish(OtpStatus.METHOD_LOCKED);
                            onUICompleted(null, OperationState.OP_LOCKED);
                            return;
                        } else {
                            pendingStatus = updatedMethod.type.equals(EMAIL_METHOD_TYPE) ? OtpStatus.EMAIL_DOES_NOT_EXIST : OtpStatus.PHONE_DOES_NOT_EXIST;
                        }
                        break;
                    // Sending the email failed, so the step is cancelled; the check further down
                    // skips the extra OP_INIT report for this code.
                    case "EMAIL_OTP_SEND_ERROR":
                        onUICompleted(updatedMethod, OperationState.OP_CANCEL);
                        break;
                }
                if (OtpStatus.INVALID_OTP.equals(pendingStatus) || OtpStatus.METHOD_EXPIRED.equals(pendingStatus)) {
                    // Ask for the code again, showing the error
                    liveData.onGetCode(pendingStatus);
                    pendingStatus = OtpStatus.SUCCESS;
                    break;
                }
                // Other failures drop the identifier, so the next getInitDataUI call prompts for
                // it again and shows pendingStatus.
                currentMethod = null;
                if (!updatedMethod.errorCode.equals("EMAIL_OTP_SEND_ERROR")) {
                    onUICompleted(updatedMethod, OperationState.OP_INIT);
                }
                break;
            // Any other state is handed back unchanged with OP_INIT.
            default:
                onUICompleted(updatedMethod, OperationState.OP_INIT);
        }
    }

    public void processConfirmIdentifier() {
        onUICompleted(currentMethod, OperationState.OP_INIT);
    }

    public void processIdentifier(String identifier) {
        String method = null;
        if (identifier.matches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}$")) {
            method = EMAIL_METHOD_TYPE;
        } else if (identifier.matches("^\\+[0-9]{6,14}$")) {
            method = SMS_METHOD_TYPE;
        }

        IOtpLiveData.OtpMethodType type = null;
        if (EMAIL_METHOD_TYPE.equals(method)) {
            type = IOtpLiveData.OtpMethodType.EMAIL;
        } else if (SMS_METHOD_TYPE.equals(method)) {
            type = IOtpLiveData.OtpMethodType.SMS;
        }

        // Checks the kind against what methodType allows, and a failure re-shows the identifier
        // prompt with the error. When no error is found, method is never null, since each branch
        // rejects a null type.
        OtpStatus error = OtpStatus.SUCCESS;
        switch (methodType) {
            case EMAIL:
                if (!IOtpLiveData.OtpMethodType.EMAIL.equals(type)) {
                    error = OtpStatus.INVALID_EMAIL;
                }
                break;
            case SMS:
                if (!IOtpLiveData.OtpMethodType.SMS.equals(type)) {
                    error = OtpStatus.INVALID_PHONE;
                }
                break;
            case SMS_EMAIL:
                if (type == null) {
                    error = OtpStatus.INVALID_PHONE_OR_EMAIL;
                }
                break;
        }
        if (error != OtpStatus.SUCCESS) {
            liveData.onGetIdentifier(mOperationType, methodType, error);
        } else {
            if (method.equals(EMAIL_METHOD_TYPE)) {
                currentMethod = new AdaptiveMethod(method, EMAIL_METHOD_NAME);
            } else {
                currentMethod = new AdaptiveMethod(method, SMS_METHOD_NAME);
            }
            // The identifier travels in the method's data as "identifier". The UI is asked to
            // confirm it, and processConfirmIdentifier then submits currentMethod.
            currentMethod.data = new JsonObject();
            currentMethod.data.addProperty("identifier", identifier);
            liveData.onConfirmIdentifier(type, identifier);
        }
    }

    /**
     * Resubmits the same identifier method with OP_INIT, the same report used when the identifier
     * was confirmed.
     */
    public void resendCode() {
        onUICompleted(currentMethod, OperationState.OP_INIT);
    }

    /**
     * Works on a copy, so currentMethod keeps its identifier data for resends. The copy's data is
     * replaced with only the "otp" value and sent as OP_UPDATE. This requires an accepted
     * identifier.
     */
    public void processCode(String otpCode) {
        AdaptiveMethod codeMethod = currentMethod.clone();
        codeMethod.data = new JsonObject();
        codeMethod.data.addProperty("otp", otpCode);
        onUICompleted(codeMethod, OperationState.OP_UPDATE);
    }
}
