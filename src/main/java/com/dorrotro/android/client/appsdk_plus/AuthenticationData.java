/*
 * Carries the data of one registration or authentication step: session data, profile values, extra
 * JSON, an out-of-band reference, the operation, quick data and a platform authenticator flag.
 * setAuthenticationData overwrites every instance field with the source's values, and toString
 * prints only the fields that are set.
 */
package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDK2;

import java.util.HashMap;

public class AuthenticationData {
    public SessionData sessionData;
    public HashMap<String, String> profileData;
    public JsonObject additionalInfo;
    public String oobRefId;
    public AppSDK2.Operation operation;
    public static final String USER_NAME = "userName";
    public String quickData;
    public boolean isPlatformAuthenticator;
    public AuthenticationData() {
    }

    /**
     * Assigns references, so this object and source then share the same SessionData, profile map
     * and JsonObject; source must not be null.
     */
    public void setAuthenticationData(AuthenticationData source) {
        sessionData = source.sessionData;
        profileData = source.profileData;
        additionalInfo = source.additionalInfo;
        oobRefId = source.oobRefId;
        operation = source.operation;
        quickData = source.quickData;
        isPlatformAuthenticator = source.isPlatformAuthenticator;
    }

    @Override
    public String toString() {
        // Fields that are unset print nothing, e.g. with only isPlatformAuthenticator true the
        // result is AuthenticationData:{,platformAuthenticator}.
        return String.format("%s:{%s%s%s%s%s%s%s}", "AuthenticationData",
                sessionData != null ? "session:" + sessionData.getMap() : "",
                profileData != null ? ",profileData:" + profileData : "",
                additionalInfo != null ? ",additionalInfo:" + additionalInfo : "",
                quickData != null ? ",quickData:" + quickData : "",
                oobRefId != null ? ",oobRefId:" + oobRefId : "",
                operation != null ? ",operation:" + operation : "",
                isPlatformAuthenticator ? ",platformAuthenticator" : ""
        );
    }

}
