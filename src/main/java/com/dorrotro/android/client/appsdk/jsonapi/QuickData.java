package com.dorrotro.android.client.appsdk.jsonapi;

import android.content.Context;
import android.util.Base64;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;

import java.security.SecureRandom;

/**
 * What a quick authentication needs without an init round trip to the server: the app ID and the
 * registration (aaid, keyID) to use. The server hands it out in its finish message; the app keeps
 * it as JSON and passes it back with the next authentication.
 */
public class QuickData {
    private static final int CHALLENGE_LENGTH = 32;
    private static final SecureRandom random = new SecureRandom();

    @Expose
    public String appID;
    @Expose
    public String aaid;
    @Expose
    public String keyID;
    @Expose
    public QuickAuthData quickAuthData = new QuickAuthData();

    public boolean isNotEmpty() {
        return notEmpty(appID) && notEmpty(aaid) && notEmpty(keyID);
    }

    /**
     * Creates a new random challenge (URL-safe Base64 without padding) for the local request.
     */
    public void generateChallenge() {
        byte[] bytes = new byte[CHALLENGE_LENGTH];
        random.nextBytes(bytes);
        if (quickAuthData == null) {
            quickAuthData = new QuickAuthData();
        }
        quickAuthData.challenge = Base64.encodeToString(bytes,
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * @param json quick data as kept by the app; null gives empty quick data
     * @throws AppSDKException FAILURE when the JSON is not quick data
     */
    public static QuickData fromJson(String json) {
        if (json == null || json.isEmpty()) {
            return new QuickData();
        }
        try {
            QuickData data = new Gson().fromJson(json, QuickData.class);
            return data == null ? new QuickData() : data;
        } catch (JsonSyntaxException e) {
            throw new AppSDKException(ResultType.FAILURE, "Invalid quick auth data", e);
        }
    }

    /**
     * @param message finish message of the server (URL-safe Base64 of a {@link Message})
     * @return the quick data the server sent, as the JSON the app keeps and passes back as
     * "quickAuthData"; null when the server sent none
     */
    public static String fromServer(String message, Context context) {
        try {
            String json = new String(Base64.decode(message.getBytes(Charsets.utf8Charset), Base64.URL_SAFE),
                    Charsets.utf8Charset);
            Message msg = new Gson().fromJson(json, Message.class);
            if (msg != null && msg.quickData != null && msg.quickData.isNotEmpty()) {
                msg.quickData.quickAuthData = new QuickAuthData();
                return msg.quickData.toJson();
            }
        } catch (IllegalArgumentException | JsonSyntaxException e) {
            Logger.w("QuickData", "Server message for " + context.getPackageName() + " has no valid quick data");
        }
        return null;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
