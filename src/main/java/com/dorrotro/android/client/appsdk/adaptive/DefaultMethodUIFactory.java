/*
 * Maps adaptive method type strings ("Email OTP", "SMS OTP", "FIDO Auth", "FIDO OOB Auth") to
 * method UI objects, localized titles, instructions and icons. createMethodUI picks a concrete
 * method UI by type. For the OTP and OOB types it also gives that UI a default live-data object
 * bound to the same ActivityProxy. The Activity overload first resolves the proxy and then
 * delegates. For "FIDO Auth", the title and icon can come from a named policy in the SDK config's
 * policyMap, with the built-in string resources used when the policy, its key or the resource is
 * absent. Unknown types throw, except in getIcon, which returns null.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sample implementation of MethodUIFactory that has the ability to provide UI
 * for following methods:-
 * <p> 1. FIDO Auth
 * <p> 2. FIDO OOBAuth (QR Code)
 * <p> 3. Sending OTP code to a user (SMS or Email)
 */
public class DefaultMethodUIFactory extends MethodUIFactory {

    /**
     * Only "FIDO Auth" with a non-null policyName reads the config, so policy overrides never
     * apply to the OTP or OOB types. methodType must be non-null because equals is called on it.
     * The result is null when policyMap is absent or has no entry for policyName; Gson throws if
     * policyMap is not a JSON object.
     */
    private JsonObject getPolicy(Context context, String methodType, String policyName) {
        if (methodType.equals("FIDO Auth") && (policyName != null)) {
            JsonElement policyMap = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.policyMap);
            if (policyMap != null) {
                return policyMap.getAsJsonObject().getAsJsonObject(policyName);
            }
        }
        return null;
    }

    @Override
    public IMethodUI createMethodUI(Activity activity, String methodType, HashMap<String, String> userInfo) {
        // Delegates to the ActivityProxy overload so that both entry points share one switch over
        // method types.
        return createMethodUI(ActivityProxy.find(activity), methodType, userInfo);
    }

    @Override
    public List<List<AdaptiveMethod>> getGroups() {
        // Returns a single group that pairs the email and SMS OTP methods; getTitle has titles for
        // the combined key "Email OTP|SMS OTP" made of these two types.
        List<List<AdaptiveMethod>> combinations = new ArrayList<>();
        List<AdaptiveMethod> list = new ArrayList<>();
        list.add(new AdaptiveMethod("Email OTP", "OTP Using Email"));
        list.add(new AdaptiveMethod("SMS OTP", "OTP Using SMS"));
        combinations.add(list);
        return combinations;
    }

    @Override
    public String getIcon(String methodType, String policyName, Context context) {
        String icon = null;
        JsonObject policy = getPolicy(context, methodType, policyName);
        // The icon is returned only when the policy carries an "icon" key. There is no built-in
        // fallback icon, so callers get null for every other case.
        if ((policy != null) && policy.has("icon")) {
            icon = policy.get("icon").getAsString();
        }
        return icon;
    }

    @Override
    public String getInstructions(String methodType, Context context) {

        String instructions;
        // Only the two OTP types have instructions, so a FIDO type reaches default and throws. A
        // null methodType throws NullPointerException from the String switch.
        switch (methodType) {
            case "Email OTP":
                instructions = context.getResources().getString(R.string.nnl_appsdk_adaptive_email_instruction);
                break;
            case "SMS OTP":
                instructions = context.getResources().getString(R.string.nnl_appsdk_adaptive_phone_instruction);
                break;
            default:
                // Only the OTP methods have instructions.
                throw new IllegalArgumentException("No Instructions found");
        }

        return instructions;
    }

    @Override
    public String getTitle(String methodType, Operation operation, Context context) {

        // -1 marks that no case matched. The outer switch picks the operation and the inner one
        // the type; for example ("FIDO OOB Auth", Trans) gives nnl_appsdk_adaptive_oob_auth_trans,
        // and ("Email OTP", Auth) gives nnl_appsdk_adaptive_email_otp.
        int titleID = -1;
        switch (operation) {
            case Reg:
                switch (methodType) {
                    case "Email OTP":
                        titleID = R.string.nnl_appsdk_adaptive_email_otp_reg;
                        break;
                    case "SMS OTP":
                        titleID = R.string.nnl_appsdk_adaptive_sms_otp_reg;
                        break;
                    case "Email OTP|SMS OTP":
                        titleID = R.string.nnl_appsdk_adaptive_email_sms_otp_reg;
                        break;
                    case "FIDO Auth":
                        titleID = R.string.nnl_appsdk_adaptive_fido_auth_reg;
                        break;
                    case "FIDO OOB Auth":
                        titleID = R.string.nnl_appsdk_adaptive_oob_auth_reg;
                        break;
                }
                break;
            case Trans:
                switch (methodType) {
                    case "Email OTP":
                        titleID = R.string.nnl_appsdk_adaptive_email_otp_trans;
                        break;
                    case "SMS OTP":
                        titleID = R.string.nnl_appsdk_adaptive_sms_otp_trans;
                        break;
                    case "Email OTP|SMS OTP":
                        titleID = R.string.nnl_appsdk_adaptive_email_sms_otp_trans;
                        break;
                    case "FIDO Auth":
                        titleID = R.string.nnl_appsdk_adaptive_fido_auth_trans;
                        break;
                    case "FIDO OOB Auth":
                        titleID = R.string.nnl_appsdk_adaptive_oob_auth_trans;
                        break;
                }
                break;
            case Auth:
                switch (methodType) {
                    case "Email OTP":
                        titleID = R.string.nnl_appsdk_adaptive_email_otp;
                        break;
                    case "SMS OTP":
                        titleID = R.string.nnl_appsdk_adaptive_sms_otp;
                        break;
                    case "Email OTP|SMS OTP":
                        titleID = R.string.nnl_appsdk_adaptive_email_sms_otp;
                        break;
                    case "FIDO Auth":
                        titleID = R.string.nnl_appsdk_adaptive_fido_auth;
                        break;
                    case "FIDO OOB Auth":
                        titleID = R.string.nnl_appsdk_adaptive_oob_auth;
                        break;
                }
                break;
        }

        // An unknown type, or an operation other than Reg, Trans or Auth, leaves the sentinel in
        // place and throws.
        if (titleID == -1) {
            throw new IllegalArgumentException(String.format("No title found for \"%s\" identifier, while \"%s\" operation", methodType, operation));
        }

        return context.getResources().getString(titleID);
    }

    @Override
    public boolean isSupported(String methodType) {
        // Lists the same four types that createMethodUI handles. The combined "Email OTP|SMS OTP"
        // key has titles but is reported as unsupported.
        switch (methodType) {
            case "Email OTP":
            case "SMS OTP":
            case "FIDO Auth":
            case "FIDO OOB Auth":
                return true;
        }

        return false;
    }

    @Override
    public IMethodUI createMethodUI(ActivityProxy activityProxy, String methodType, HashMap<String, String> userInfo) {
        // The OTP and OOB UIs get the application context, while the FIDO Auth UI receives the
        // proxy itself.
        Context context = activityProxy.getApplicationContext();

        IMethodUI methodUI;
        switch (methodType) {
            case "Email OTP":
            case "SMS OTP":
                // UI for SMS/Email OTP.
                OtpMethodUI otpUI = new OtpMethodUI(context);
                // The live data gets both the proxy and the UI so it can show dialogs in the
                // current activity and route the user's choice back into the UI.
                otpUI.setLiveData(new DefaultOtpLiveData(activityProxy, otpUI));
                methodUI = otpUI;
                break;
            case "FIDO OOB Auth":
                // UI for FIDO OOB (QR code).
                FidoOOBAuthMethodUI fidoOOBAuthMethodUI = new FidoOOBAuthMethodUI(context, userInfo);
                fidoOOBAuthMethodUI.setLiveData(new DefaultOobLiveData(activityProxy, fidoOOBAuthMethodUI));
                methodUI = fidoOOBAuthMethodUI;
                break;
            case "FIDO Auth":
                methodUI = new FidoAuthMethodUI(activityProxy, userInfo);
                break;
            default:
                // Any type outside the four above fails with AppSDKException and
                // ResultType.FAILURE.
                throw new AppSDKException(ResultType.FAILURE, "MethodType not supported");
        }

        return methodUI;
    }

    @Override
    public String getTitle(String methodType, String policyName, Operation operation, Context context) {

        // The policy's "title" is looked up by resource name with a null type, so the name must
        // carry its own type, such as "string/entry". A getIdentifier result of 0 means not found,
        // and that case, like a missing policy or key, falls through to the built-in title.
        JsonObject policy = getPolicy(context, methodType, policyName);
        if ((policy != null) && policy.has("title")) {
            String name = policy.get("title").getAsString();
            int id = context.getResources().getIdentifier(name, null, context.getPackageName());
            if (id != 0) {
                return context.getResources().getString(id);
            }
        }
        return getTitle(methodType, operation, context);
    }
}
