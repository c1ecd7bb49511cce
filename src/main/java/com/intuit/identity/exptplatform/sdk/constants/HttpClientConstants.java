/*
 * Holds REST path templates, auth header templates and per-service idle-connection caps for the
 * SDK's HTTP clients. Each value to insert is marked %s, and the slots are filled left to right,
 * so arguments must follow the order of the placeholders.
 */
package com.intuit.identity.exptplatform.sdk.constants;

public class HttpClientConstants {

    /**
     * The single slot follows env/, and the path ends in a slash, so whatever is appended becomes
     * the next path segment.
     */
    public static final String REMOTE_FFS_PATH_EXTENSION = "api/v6/flags/env/%s/users/";

    public static final int DATA_SERVICE_MAX_IDLE_CONNECTIONS = 2;
    public static final int MONITORING_SERVICE_MAX_IDLE_CONNECTIONS = 2;
    public static final int PERSISTENT_SERVICE_MAX_IDLE_CONNECTIONS = 4;

    public static final int TARGETING_SERVICE_MAX_IDLE_CONNECTIONS = 4;

    public static final int TRACKING_SERVICE_MAX_IDLE_CONNECTIONS = 2;

    public static final int TAGDATA_SERVICE_MAX_IDLE_CONNECTIONS = 4;


    /**
     * Begins with a slash and has no slot, unlike the relative templates below, which take one
     * value each.
     */
    public static final String REMOTE_V6_ASSIGNMENTS_PATH_EXTENSION = "/api/v6/assignments/";

    public static final String REMOTE_GET_ASSIGNMENTS_PATH_EXTENSION = "api/v6/assignments/businessUnits/%s/users";

    public static final String REMOTE_GET_ASSIGNMENT_PATH_EXTENSION = "api/v6/assignments/experiments/%s/users";


    // Headers
    public static final String PRIVATE_AUTH_HEADER = "Intuit_IAM_Authentication intuit_appid=%s, intuit_app_secret=%s";
    /**
     * Three slots in order: app id, app secret, token. The parts are joined by commas with no
     * spaces.
     */
    public static final String OFFLINE_AUTH_HEADER = "Intuit_IAM_Authentication intuit_token_type=IAM-Offline-Ticket," +
            "intuit_appid=%s," +
            "intuit_app_secret=%s," +
            "intuit_token=%s";

    public static final String BEARER_AUTH_HEADER = "Bearer %s";

    /**
     * Five slots in order: app id, secret, token, user id, auth id.
     */
    public static final String PRIVATE_AUTH_PLUS_HEADER = "Intuit_IAM_Authentication intuit_appid=%s, " +
            "intuit_app_secret=%s, " +
            "intuit_token=%s, " +
            "intuit_userid=%s, " +
            "intuit_token_type=IAM-Ticket, " +
            "x_intuit_authid=%s";

    public static final String INTUIT_ORIGINATING_IP = "203.0.113.89";


}
