/*
 * Constants shared by the push client: preference keys under which the installation, the
 * registration request and the current token are stored, plus header names, retry settings and
 * endpoint paths that PushClient passes with the installation to Util.getURL.
 */
package com.intuit.mobile.png.sdk;

public interface PushConstants {
    String LAUNCHED_BY_PNG = "launchedByPNG";
    String FCM_TOKEN_CURRENT = "fcmTokenCurrent";
    String REGISTRATION = "registrationObj";
    String AUTHORIZATION_HEADER = "Authorization";
    String AUTHORIZATION_HEADER_VALUE = "Intuit_APIKey intuit_apikey=";
    String BEARER = "Bearer ";
    String INTUIT_APPID_HEADER = "intuit_appid";
    String OFFERING_ID_HEADER = "intuit_offeringid";
    /**
     * Both aliases hold the same string as FCM_TOKEN_CURRENT, so all three names read and write
     * one stored token.
     */
    String FCM_TOKEN = FCM_TOKEN_CURRENT;
    String GCM_TOKEN = FCM_TOKEN_CURRENT;
    String INSTALLATION = "installationObj";
    int TIMEOUT_IN_SECONDS = 5;
    int BACKOFF_FACTOR = 2;
    int MAX_ATTEMPTS = 4;
    int TIME_TO_SLEEP_IN_MILLISECONDS = 500;
    String REGISTER_PATH = "/png/v3/register";
    String UNREGISTER_PATH = "/png/v3/unregister";
    String TOKEN_REFRESH_PATH = "/png/v3/tokenrefresh";
    String PUSH_OPEN_PATH = "/png/campaign/notificationstatus";
    String REMOVE_USER_PATH = "/png/v3/removeusers";
    String FAILURE = "Received error from PNG.\nError code= %s, description= %s, category= %s, pngStatusCode= %s";
    /**
     * registerPush uses this as the success-map key when no token exists yet and the request is
     * only saved.
     */
    String PNG_STATUS = "pushClientStatus";
}
