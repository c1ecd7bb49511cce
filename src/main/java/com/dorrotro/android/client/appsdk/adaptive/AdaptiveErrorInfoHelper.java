/*
 * Translates adaptive server statuses into SDK result types and attaches adaptive details to
 * AppSDKException objects for error reporting.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk.ResultType;

public class AdaptiveErrorInfoHelper extends ErrorInfoHelper {
    /**
     * Groups server statuses into result types. Any status not listed maps to FAILURE, and a null
     * status throws NullPointerException from the switch.
     */
    public static ResultType adaptiveStatus2ResultType(AdaptiveStatus status) {
        switch (status) {
            case INTERNAL_SERVER_ERROR:
            case UNACCEPTABLE_CONTENT:
            case BAD_REQUEST:
                return ResultType.SERVER_ERROR;
            case SECURITY_EXCEPTION:
            case RULESET_VERIFICATION_EXCEPTION:
                return ResultType.SERVER_VERIFICATION_ERROR;
            case REGISTRATION_NOT_FOUND:
                return ResultType.SERVER_USER_NOT_FOUND;
            case USER_CANCELED:
                return ResultType.CANCELED;
            case MAX_ATTEMPTS_REACHED:
                return ResultType.USER_LOCKOUT;
            case OPERATION_EXPIRED:
                return ResultType.USER_NOT_RESPONSIVE;
            case SUCCESS:
                return ResultType.SUCCESS;
            default:
                return ResultType.FAILURE;
        }
    }

    /**
     * The message text comes from the status resolved against the given context, while the result
     * type follows the mapping above.
     */
    public static AppSDKException getAppSDKException(AdaptiveStatus status, Context context) {
        return new AppSDKException(adaptiveStatus2ResultType(status), status.getMessage(context));
    }

    /**
     * Adds the method, serialised by Gson as an AdaptiveMethod, under adaptiveMethod in the
     * exception's existing additional data or in a new object. A null method leaves the exception
     * unchanged.
     */
    public static void setAdaptiveMethod(AppSDKException ex, AdaptiveMethod method) {
        if (method != null) {
            JsonObject additionalData = ex.getAdditionalData();
            if (additionalData == null) additionalData = new JsonObject();
            additionalData.add("adaptiveMethod", new Gson().toJsonTree(method, AdaptiveMethod.class));
            ex.setAdditionalData(additionalData);
        }
    }

    /**
     * Stores the enum constant's name through the base helper; a null operation is ignored.
     */
    public static void setOperationType(AppSDKException ex, AdaptiveOperation operationType) {

        if (operationType != null) {
            ErrorInfoHelper.setOperationType(ex, operationType.name());
        }
    }
}
