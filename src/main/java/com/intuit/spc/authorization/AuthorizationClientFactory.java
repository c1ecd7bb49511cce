package com.intuit.spc.authorization;

import android.content.Context;
import android.content.SharedPreferences;

import com.intuit.spc.authorization.dto.IdentityEnvironment;
import com.intuit.spc.authorization.handshake.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.LogUtil;
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil;

import javax.crypto.SecretKey;

/**
 * Factory for creating Instances of AuthorizationClient.
 */
public class AuthorizationClientFactory {

    private static final String TAG = "AuthorizationClientFactory";

    /**
     * Process-wide shared client. It stays null until a creation attempt succeeds or
     * setAuthorizationClient is called.
     */
    private static AuthorizationClient authorizationClient;

    /**
     * Create an instance of AuthorizationClient.
     * @param context - App Context
     * @param envType - Valid Identity Environment
     * @param appToken - Authorization Application Token
     * @param offeringId - Offering Identifier
     */
    public static void init(Context context, IdentityEnvironment envType, String appToken, String offeringId) {
        // Persists the environment so that createAuthorizationClient, which reads it back, can
        // rebuild the client later.
        SharedPreferences settings = context.getSharedPreferences("Authorization", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("EnvironmentType", envType.toString());
        // A null offeringId leaves any previously stored OfferingId unchanged.
        if(offeringId != null) {
            editor.putString("OfferingId", offeringId);
        }

        // commit writes synchronously, so the value is saved before createAuthorizationClient
        // reads it back below.
        editor.commit();

        //Load the authorization client properties
        ConfigurationUtil.loadProperties(context);

        // Runs after the properties are loaded and the environment is saved, because creating the
        // client depends on both.
        createAuthorizationClient(context, appToken);
    }

    /**
     * Returns an instance of AuthorizationClient. Last set instance of AuthorizationClient.
     * @param context - App Context
     * @param appToken - Authorization Application Token
     * @return the created client, or the previous one if creation failed
     */
    public static AuthorizationClient createAuthorizationClient(Context context, String appToken) {
        // Any failure is logged and swallowed. The static client then keeps its earlier value,
        // which may be null.
        try {
            SharedPreferences settings = context.getSharedPreferences("Authorization", Context.MODE_PRIVATE);
            String envTypeStr = settings.getString("EnvironmentType", null);
            // valueOf throws if nothing was stored, because the name is null, or if the stored
            // string matches no constant. Either way the catch below handles it.
            IdentityEnvironment envType = IdentityEnvironment.valueOf(envTypeStr);

            // The return value is discarded; this call runs only for whatever it throws or causes
            // while the configuration is read.
            ConfigurationUtil.getAuthorizationServerBaseUrl();

            // The client is always given a null encryption key here.
            SecretKey encryptionKey = null;

            authorizationClient = new AuthorizationClient(context, envType, appToken, encryptionKey);
        } catch (Exception ex) {
            LogUtil.e(TAG, ex.getMessage(), ex);
        }
        return authorizationClient;
    }

    public static AuthorizationClient getAuthorizationClient() {
        return authorizationClient;
    }

    /**
     * Replaces the shared client. Managers that were already built keep the client they captured.
     */
    public static void setAuthorizationClient(AuthorizationClient authorizationClient) {
        AuthorizationClientFactory.authorizationClient = authorizationClient;
    }
}
