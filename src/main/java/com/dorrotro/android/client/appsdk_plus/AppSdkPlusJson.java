package com.dorrotro.android.client.appsdk_plus;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * Parameters of an AppSDK+ call that another app passes as JSON (passport SDK intent): the
 * method to call, the server configuration and the method's arguments.
 */
public class AppSdkPlusJson {

    /** AppSDK+ methods that can be called. */
    public enum Method {
        register,
        deregister,
        update,
        checkRegPossible,
        authenticate,
        transact,
        checkTransPossible,
        checkAuthPossible,
        clearLocalRegistrations,
        hasPlatformAuthenticator
    }

    public Method method;
    public String regServerURL;
    public String authServerURL;
    public String serverAdapter;
    public ProtocolType protocolType = ProtocolType.UAF;
    public boolean sendDiscoveryInfo;
    public List<String> sessionKeys;
    public SessionData sessionData;
    public HashMap<String, String> extras;
    /** The registration to work on (deregister, update); holds its "handle". */
    public transient JSONObject jsonRegAuthrInfo;
    public RegData regData;
    public String transactionID;
    public String appIDUrl;
    public String policy;
    public String aaid;

    /**
     * @param json the call's parameters; an unknown method name leaves method null
     * @throws AppSDKException PROTOCOL_ERROR when the JSON cannot be read
     */
    public static AppSdkPlusJson deserialize(String json) {
        if (json == null) {
            throw new AppSDKException(ResultType.PROTOCOL_ERROR, "No parameters");
        }
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            JsonElement regAuthrInfo = object.remove("jsonRegAuthrInfo");
            if (regAuthrInfo == null) {
                regAuthrInfo = object.remove("regAuthrInfo");
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(SessionData.class, new SessionDataDeserializer())
                    .create();
            AppSdkPlusJson result = gson.fromJson(object, AppSdkPlusJson.class);
            if (regAuthrInfo != null && regAuthrInfo.isJsonObject()) {
                result.jsonRegAuthrInfo = new JSONObject(regAuthrInfo.toString());
            } else if (regAuthrInfo != null && regAuthrInfo.isJsonPrimitive()) {
                result.jsonRegAuthrInfo = new JSONObject(regAuthrInfo.getAsString());
            }
            if (result.protocolType == null) {
                result.protocolType = ProtocolType.UAF;
            }
            return result;
        } catch (JsonParseException | IllegalStateException | JSONException e) {
            throw new AppSDKException(ResultType.PROTOCOL_ERROR, "Invalid parameters", e);
        }
    }
}
