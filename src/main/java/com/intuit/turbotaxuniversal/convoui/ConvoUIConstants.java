package com.intuit.turbotaxuniversal.convoui;

/**
 * Common class for SmartLook constants
 */
public class ConvoUIConstants {
    public static final String CONVERSATION_ID = "CONVERSATION_ID";
    public static final String GLANCE_USER_NAME_KEY = "username";
    public static final String GLANCE_SESSION_KEY_KEY = "sessionkey";
    public static final String GLANCE_SESSION_END_REASON_KEY = "reason";

    /*
     * Intent Extra Key for the agent info
     **/
    public static final String BUNDLE_INTENT_EXTRA_AGENT_INFO = "BUNDLE_INTENT_EXTRA_AGENT_INFO";


    /*
    * CustomData keys to send to Glance from TTU for introspection
    **/
    public static final String CUSTOM_AGENT_ID_KEY = "Agent_Id__c";
    public static final String CUSTOM_SOS_CASE_NUMBER_KEY = "SOSCaseNumber__c";
    public static final String CUSTOM_AUTH_ID_KEY = "Auth_Id__c";
    public static final String CUSTOM_UNIVERSAL_ID_KEY = "Universal_Id__c";

    /*
    * Keys for parsing the Custom data (sent from the /availAgent service) which contains the Glance/SOS URL and additional data
    **/
    public static final String KEY_VIDEOROUTE = "videoRoute"; // Key in availAgent response to tell if the call is routed to Glance or SOS (Smartlook)
    public static final String KEY_AGENT_ID = "agentId"; // Key inside the 'context' from availAgent response
    public static final String KEY_SOS_CASE_NUMBER = "sosCaseNumber"; // Key inside the 'context' from availAgent response
    public static final String KEY_AUTH_ID = "authId"; // Key inside the 'context' from availAgent response
    public static final String KEY_UNIVERSAL_ID = "universalId"; // Key inside the 'context' from availAgent response
    public static final String KEY_REMAINING_TIME_IN_SEC = "remainingTimeInSec";
    public static final String KEY_WORKGROUP = "workgroup";
    public static final String KEY_TIMESTAMP = "timestamp";

    /*
    * Numbers that signify the Smartlook/ConvoUI accept call time out and the minimum time limit to accept
    **/
    public static final double DEFAULT_ACCEPT_CALL_TIME_OUT = 30.0;
    /**
     * Below this many seconds left, there is too little time to accept a call.
     */
    public static final double MIN_TIME_REQUIRED_TO_ACCEPT_CALL = 3; // 3 sec minimum required for accepting
    public static final String BUNDLE_POLLING_WINDOW_MAXIMIZED_KEY = "BUNDLE_POLLING_WINDOW_MAXIMIZED_KEY";
    public static final String BUNDLE_SOS_END_REASON_KEY = "BUNDLE_SOS_END_REASON_KEY";
    public static final String BUNDLE_AGENT_INFO_MAP_KEY = "BUNDLE_AGENT_INFO_MAP_KEY";

    public static final String GLANCE_SAVE_PREF_NAME = "glanceSavePref";
    public static final String GLANCE_SAVE_SESSION_ID_KEY = "glanceSaveSessionId";

    /**
     * Seconds to wait between agent-availability polls.
     */
    public static final int DEFAULT_CONVOUI_POLLING_INTERVAL_IN_SEC = 3; // 3 sec polling interval between consecutive polling calls to check agent availability

    /**
     * Default value for max poll time for Contact Us timer if configuration value not available.
     * Unit: seconds
     * Presently set to 11 minutes (a minute higher than Convo).
     */
    public static final int DEFAULT_CONTACT_US_MAX_POLLING_DURATION_IN_SEC = 11 * 60;

    /**
     * Default value for max poll time for Convo UI timer if configuration value not available
     * Presently set to 10 minutes.
     * Unit: seconds
     */
    public static final int DEFAULT_CONVOUI_MAX_POLLING_DURATION_IN_SEC = 10 * 60;

    /*
    * Tech IDs to route to Glance or SOS
    **/
    public static final String GLANCE_TECH_ID = "ROUTE_TO_GLANCE";
    public static final String SOS_TECH_ID = "ROUTE_TO_SMARTLOOK";

    /*
    * Unknown value indicator
    **/
    public static final String UNKNOWN_VALUE = "unknown";

    /*
    * Bundle key for an external message body
    **/
    public static final String BUNDLE_EXTERNAL_MESSAGE_BODY = "BUNDLE_EXTERNAL_MESSAGE_BODY";

    /*
    * groupID for the TPC feature
    **/
    public static final String APP_FEATURE_TPC = "taxPayerCenter";

    /*
    * groupID for the TTO feature
    **/
    public static final String APP_FEATURE_TTO = "tto";

    /* GroupID constant for the MyTT feature */
    public static final String APP_FEATURE_MYTT = "mytt";

    // Permission status denied
    public static final int BUNDLE_PERMISSION_STATUS_DENIED = 2;
    // Permission status allowed
    public static final int BUNDLE_PERMISSION_STATUS_ALLOWED = 1;
    // Smartlook flow last state
    public static final String BUNDLE_SMARTLOOK_FLOW_LAST_STATE_IDENTIFIER = "BUNDLE_SMARTLOOK_FLOW_LAST_STATE_IDENTIFIER";
    // Permission status bundle key
    public static final String BUNDLE_PERMISSION_STATUS_KEY = "BUNDLE_PERMISSION_STATUS_KEY";
    /**
     * Length limit of 80 characters.
     */
    public static final int STRINGLENGTH_LIMITER = 80;
}
