/*
 * Holds the compile-time string constants used as log event prefixes and as attribute keys and
 * values. Most prefixes are built by appending to SMARTLOOK_PREFIX, so they start with
 * "SMARTLOOK_". Many end in an underscore, so they can be passed to getLogEvent as the
 * genericPrefix. Several prefixes nest inside others, which matters for any startsWith matching.
 * Each const val is inlined at its call sites at compile time, and all but three are internal to
 * the module.
 */
package com.intuit.smartlook.analytics.logging.utils

/**
 * Root of SMARTLOOK_PREFIX and so of every name derived from it. Changing it renames all of those,
 * but not the prefixes spelled out as literals, such as EVENT, REMOTE_CONFIG_PREFIX, AUTO_REJOIN,
 * WEBRTC_SCREENSHARE_PREFIX, SCREENSHARE_ICE_PREFIX and EXPERT_INFO.
 */
internal const val SMARTLOOK = "SMARTLOOK"

/**
 * Written as a literal and not read from any build setting in this code, so it has to be edited by
 * hand.
 */
internal const val WIDGET_VERSION = "8.16.0"

/**
 * Declared as a Long (0L), so it can be assigned to or compared with Long values without
 * conversion.
 */
internal const val RESET_DURATION_TIME = 0L

/**
 * Spelled out in full; it has the same shape as SMARTLOOK_PREFIX + "EVENT_" but does not follow
 * changes to SMARTLOOK.
 */
internal const val EVENT = "SMARTLOOK_EVENT_"

// Log prefixes
internal const val SMARTLOOK_PREFIX = SMARTLOOK + "_"
/**
 * The value "SMARTLOOK_CONFIG_" is also the start of CLIENT_CONFIG_PREFIX
 * ("SMARTLOOK_CONFIG_CLIENT_") and of REMOTE_CONFIG_PREFIX ("SMARTLOOK_CONFIG_REMOTE_"), so a
 * startsWith test on it matches both.
 */
internal const val SMARTLOOK_CONFIG_PREFIX = SMARTLOOK_PREFIX + "CONFIG_"
internal const val CLIENT_CONFIG_PREFIX = SMARTLOOK_PREFIX + "CONFIG_CLIENT_"
internal const val REMOTE_PREFIX = SMARTLOOK_PREFIX + "DATA_REMOTE_"
internal const val BEACONING_PREFIX = SMARTLOOK_PREFIX + "BEACONING_"
internal const val CONVERSATION_PREFIX = SMARTLOOK_PREFIX + "CONVERSATION_"
internal const val MEETING_PREVIEW = SMARTLOOK_PREFIX + "MEETING_PREVIEW_"
internal const val DATA_SOURCE_PREFIX = SMARTLOOK_PREFIX + "DATA_SOURCE_"
internal const val DIALOG_PREFIX = SMARTLOOK_PREFIX + "DIALOG_"
internal const val MEETING_CONTROLS_PREFIX = SMARTLOOK_PREFIX + "MEETING_VIEW_CONTROLS_"
internal const val MEETING_FEEDBACK_PREFIX = SMARTLOOK_PREFIX + "MEETING_VIEW_MEETING_FEEDBACK_"
internal const val CHIME_PREFIX = SMARTLOOK_PREFIX + "MEETING_VENDOR_CHIME_"
/**
 * Nests two levels: CHIME_PREFIX is "SMARTLOOK_MEETING_VENDOR_CHIME_", so this is
 * "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_". The call getLogEvent(CHIME_OBSERVER, "x") gives
 * "SMARTLOOK_MEETING_VENDOR_CHIME_OBSERVER_:x".
 */
internal const val CHIME_OBSERVER = CHIME_PREFIX + "OBSERVER_"
internal const val CHIME_SELF_VIDEO = CHIME_PREFIX + "SELF_VIDEO_"
internal const val MEETING_STATUS = SMARTLOOK_PREFIX + "MEETING_STATUS_"
internal const val GLANCE_PREFIX = SMARTLOOK_PREFIX + "VENDOR_GLANCE_"
/**
 * Its value "SMARTLOOK_SCREENSHARE_" begins SCREENSHARE_VIEW_PREFIX and the literal
 * WEBRTC_SCREENSHARE_PREFIX, so the three overlap under prefix matching.
 */
internal const val SCREENSHARE_PREFIX = SMARTLOOK_PREFIX + "SCREENSHARE_"
/**
 * "SMARTLOOK_MEETING_VIEW_" begins both MEETING_CONTROLS_PREFIX and MEETING_FEEDBACK_PREFIX, which
 * are built from SMARTLOOK_PREFIX directly rather than from this constant.
 */
internal const val MEETING_VIEW_PREFIX = SMARTLOOK_PREFIX + "MEETING_VIEW_"
internal const val SCREENSHARE_VIEW_PREFIX = SMARTLOOK_PREFIX + "SCREENSHARE_VIEW_"
internal const val MEETING_JOIN_CONVERSATION_PREFIX = SMARTLOOK_PREFIX + "MEETING_JOIN_CONVERSATION_"
/**
 * "SMARTLOOK_DATA_" also begins REMOTE_PREFIX ("SMARTLOOK_DATA_REMOTE_") and DATA_SOURCE_PREFIX
 * ("SMARTLOOK_DATA_SOURCE_").
 */
internal const val DATA_LAYER_PREFIX = SMARTLOOK_PREFIX + "DATA_"
internal const val SMARTLOOK_SDK_PREFIX = SMARTLOOK_PREFIX + "SDK_"
internal const val CUSTOMER_PRESENCE_PREFIX = SMARTLOOK_PREFIX + "CUSTOMER_PRESENCE_"
/**
 * Base for the ICE_ names built from it, which have no trailing underscore and so are whole names,
 * for example ICE_PLATFORM = "SMARTLOOK_ICE_PLATFORM". The literal SCREENSHARE_ICE_PREFIX also
 * starts with this value.
 */
internal const val SMARTLOOK_ICE = SMARTLOOK_PREFIX + "ICE_"
internal const val RUM = SMARTLOOK_PREFIX + "RUM_"
internal const val PUI = SMARTLOOK_PREFIX + "PUI_"
internal const val ICE_TOPIC_NAME = SMARTLOOK_ICE + "TOPIC_NAME"
internal const val ICE_PLATFORM = SMARTLOOK_ICE + "PLATFORM"
/**
 * Unprefixed "ICE" is the same string as MEETING_JOIN_THROUGH_ICE, so a plain equality check
 * cannot tell the two apart.
 */
internal const val ICE = "ICE"
internal const val ICE_EVENT_DATA = SMARTLOOK_ICE + "EVENT_DATA"
internal const val ICE_EVENT_METADATA = SMARTLOOK_ICE + "EVENT_METADATA"
internal const val ICE_SUBSCRIBE_TOPICS_FAILED = SMARTLOOK_ICE + "SUBSCRIBE_TOPICS_FAILED"
internal const val ICE_SUBSCRIPTION_ID = SMARTLOOK_ICE + "SUBSCRIPTION_ID"
internal const val VOIP = SMARTLOOK_PREFIX + "VOIP_"
/**
 * A literal rather than SMARTLOOK_PREFIX + something. Its value falls under
 * SMARTLOOK_CONFIG_PREFIX, unlike REMOTE_PREFIX, which falls under "SMARTLOOK_DATA_".
 */
internal const val REMOTE_CONFIG_PREFIX = "SMARTLOOK_CONFIG_REMOTE_"
internal const val SERVICE_PREFIX = SMARTLOOK_PREFIX + "SERVICE_"
internal const val LOCAL_CONFIG_RESPONSE = SMARTLOOK_PREFIX + "LOCAL_CONFIG_RESPONSE"
internal const val REMOTE_CONFIG_RESPONSE = SMARTLOOK_PREFIX + "REMOTE_CONFIG_RESPONSE"
internal const val REMOTE_CONFIG_CDN = SMARTLOOK_PREFIX + "REMOTE_CONFIG_CDN"
internal const val DATA_SOURCE = "DataSource"
internal const val COMPONENT = "component"
internal const val PUBLISH_RESULT = "publishResult"
internal const val MESSAGE = "MESSAGE"

internal const val ECS_PURPOSE = "ecsPurpose"
/**
 * Public, unlike most constants here, so code outside the module can use it. Because a const val
 * is inlined, such code keeps the old string until it is recompiled.
 */
const val ECS_ORG = "ecsOrg"

// RUM Constants
internal const val RUM_EVENT_INFO = "RUM_EVENT_INFO"


internal const val MEETING_STATUS_RESULT = "MEETING_STATUS_RESULT"
internal const val SIGNAL_STRENGTH = "SIGNAL_STRENGTH"
internal const val IS_MEETING_ACTIVE = "IS_MEETING_ACTIVE"

internal const val IS_PRESENT_IN_EXISTING = "IS_PRESENT_IN_EXISTING_LIST"
internal const val MEETING_MODE = "MEETING_MODE"

internal const val REGION = "REGION"

internal const val RECEIVED = "received"
internal const val EXPECTED = "expected"
internal const val FOUND = "found"
internal const val REASON = "reason"

// Statuses
internal const val MEETING_STATUS_UPDATE_EVENT = "MEETING_STATUS_UPDATE_EVENT"

// Meeting join through
internal const val MEETING_JOIN_THROUGH_AUTO_REJOIN = "AUTO_REJOIN"
/**
 * These join-through values are bare tags: MEETING_JOIN_THROUGH_VOIP is "VOIP", not the VOIP log
 * prefix "SMARTLOOK_VOIP_".
 */
internal const val MEETING_JOIN_THROUGH_VOIP = "VOIP"
internal const val MEETING_JOIN_THROUGH_PUI = "PUI"
internal const val MEETING_JOIN_THROUGH_ICE = "ICE"

// VoIP PayLoad Data
internal const val VOIP_PAYLOAD = "voip_payload"
internal const val VOIP_TIMEOUT = "voip_timeout"
internal const val VOIP_ALREADY_IN_MEETING = "voip_already_in_meeting"
internal const val VOIP_RINGER_MODE = "voip_ringer_mode"
internal const val VOIP_DISMISS_CUSTOMER_JOINED_MEETING = "voip_dismiss_customer_joined_meeting"
internal const val VOIP_ACTION_FROM = "voip_action_from"
internal const val VOIP_ACTION_FROM_NOTIFICATION = "NOTIFICATION"
internal const val VOIP_ACTION_FROM_FULL_SCREEN = "FULL_SCREEN_ACTIVITY"

// Auto Rejoin Util Constants
internal const val AUTO_REJOIN = "SMARTLOOK_AUTO_REJOIN_"
/**
 * Built from the literal AUTO_REJOIN, so this is "SMARTLOOK_AUTO_REJOIN_MEETING_" and does not
 * follow changes to SMARTLOOK.
 */
internal const val AUTO_REJOIN_MEETING = AUTO_REJOIN + "MEETING_"
internal const val AUTO_REJOIN_SCREENSHARE = AUTO_REJOIN + "SCREENSHARE_"

// Meeting Consent Type
internal const val MEETING_CONSENT_TYPE = "MEETING_CONSENT_TYPE"

// VoIP Bandwidth Incidents
internal const val BANDWIDTH_UP_SPEED = SMARTLOOK_PREFIX + "BANDWIDTH_UP_SPEED"
/**
 * Like BANDWIDTH_UP_SPEED, these append to SMARTLOOK_PREFIX but have no trailing underscore, so
 * they are complete names rather than prefixes.
 */
internal const val BANDWIDTH_DOWN_SPEED = SMARTLOOK_PREFIX + "BANDWIDTH_DOWN_SPEED"
internal const val IS_VOIP_FEATURE_FLAG = SMARTLOOK_PREFIX + "IS_VOIP_FEATURE_FLAG"
internal const val GLANCE_BRIDGE_SESSION_KEY = SMARTLOOK_PREFIX + "GLANCE_BRIDGE_SESSION_KEY"
internal const val MEETING_DURATION = "MEETING_DURATION"

// Chime Vendor state
internal const val CHIME_MEETING_STATUS = "CHIME_MEETING_STATUS"
/**
 * These two values are lowercase, unlike CHIME_MEETING_STATUS. String keys match case-sensitively,
 * so the exact spelling must be kept.
 */
internal const val CHIME_VIDEO_VISIBILITY_STATE = "chime_video_visibility_state"
internal const val GLANCE_VIDEO_VISIBILITY_STATE = "glance_video_visibility_state"
internal const val FEEDBACK = "FEEDBACK"

// Action keys
internal const val ACTION = "ACTION"
internal const val SUBSCRIPTION_ID = "subscriptionId"
internal const val TRIGGER_TYPE = "TRIGGER_TYPE"

// Session keys
internal const val SESSION_STATE = "SESSION_STATE"
internal const val INTENT_TYPE = "INTENT_TYPE"
internal const val INTENT_TYPE_FULL_SCREEN = "FULL_SCREEN"
internal const val INTENT_TYPE_CONTENT = "CONTENT"

internal const val LOCAL_TOPIC_NAME = "localTopicName"

internal const val SCREENSHARE_STATE = "SCREENSHARE_STATE"

/**
 * Public like ECS_ORG, so the same inlining rule applies to callers outside the module.
 */
const val PERMISSION_CONSENT_VIEW = "PERMISSION_CONSENT_VIEW"
const val MEETING_CONSENT_VIEW = "MEETING_CONSENT_VIEW"

internal const val IS_BANDWIDTH_LOW = "IS_BANDWIDTH_LOW"
internal const val SCREENSHARE_DURATION = "SCREENSHARE_DURATION"

internal const val MEETING_STATE = "MEETING_STATE"
internal const val SESSION_KEY = "sessionKey"
internal const val RESULT = "RESULT"
internal const val USER_AUTH_STATE = "userAuthState"
internal const val USER_AUTH_STATE_AUTHENTICATED = "Authenticated"
internal const val USER_AUTH_STATE_NOT_AUTHENTICATED = "NotAuthenticated"
internal const val DISCARDED_CREDENTIALS_MISMATCH = "CREDENTIALS_DO_NOT_MATCH"
internal const val DISCARDED_STATUS_FAILURE = "STATUS_FAILURE"

internal const val BACKGROUND_ID = "BackgroundId"
internal const val BACKGROUND_TYPE = "BackgroundType"
internal const val AUDIO_DEVICE_LIST = "AUDIO_DEVICES_LIST"
internal const val SELECTED_AUDIO_DEVICE = "SelectedAudioDevice"
internal const val VOLUME_LEVEL = "VOLUME_LEVEL"

internal const val MIC_STATE = "MicState"
internal const val CAMERA_STATE = "CameraState"
internal const val PERMISSION_STATE = "PermissionState"

internal const val PLATFORM = "platform"
internal const val HONOURING_PLATFORM = "honouringPlatform"

//Rejoin
internal const val REJOIN_SCREENSHARE_ID = "REJOIN_SCREENSHARE_ID"
internal const val REJOIN_SCREENSHARE_PROVIDER = "REJOIN_SCREENSHARE_PROVIDER"
internal const val REJOIN_CACHED_SCREENSHARE_ID = "REJOIN_CACHED_SCREENSHARE_ID"
internal const val REJOIN_CACHED_SCREENSHARE_PROVIDER = "REJOIN_CACHED_SCREENSHARE_PROVIDER"
internal const val REJOIN_AGENT_ID = "REJOIN_AGENT_ID"
internal const val REJOIN_CACHED_AGENT_ID = "REJOIN_CACHED_AGENT_ID"

internal const val MEETING_CONVERSATION_ID = "MeetingConversationId"
internal const val ATTENDEE_ID = "ATTENDEE_ID"
internal const val ATTENDEE_NAME = "ATTENDEE_NAME"
internal const val OPERATION_NAME = "OperationName"
internal const val COUNT_DOWN_TIME = "CountDownTime"

// Client
internal const val APP_ID_PRESENT = "appIdPresent"
internal const val APP_TOKEN_PRESENT = "appTokenPresent"
internal const val API_KEY = "apiKey"
internal const val GLANCE_CODE = "glanceCode"
internal const val GLANCE_TYPE = "glanceType"
internal const val GLANCE_MESSAGE = "glanceMessage"

//Remote config beacons
internal const val CONVERSATION_ID = "conversationId"
internal const val EXPERIENCE_ID = "experienceId"
internal const val STATUS = "status"

internal const val ENV_TYPE = "envType"

// Meeting Feedback Logs
internal const val FEEDBACK_SUBMITTED = "MEETING_FEEDBACK_SUBMITTED"
internal const val FEEDBACK_LIKED = "MEETING_FEEDBACK_LIKED"
internal const val FEEDBACK_DISLIKED = "MEETING_FEEDBACK_DISLIKED"
internal const val FEEDBACK_INIT = "MEETING_FEEDBACK_INIT"
internal const val FEEDBACK_DISMISS = "MEETING_FEEDBACK_DISMISS"
internal const val FEEDBACK_DISABLED_IN_REMOTE_CONFIG = "MEETING_FEEDBACK_DISABLED_IN_CONFIG"
internal const val FEEDBACK_ON_LEAVE_MEETING_DISABLED_IN_REMOTE_CONFIG = "MEETING_FEEDBACK_ON_LEAVE_MEETING_DISABLED_IN_CONFIG"

// Meeting Reconnection
internal const val IS_IN_CALL = "IS_IN_CALL"
internal const val IS_SCREENSHARE_ACTIVE = "IS_SCREENSHARE_ACTIVE"

internal const val SESSION_DETAILS = "SessionDetails"

// WebRTC Screen Share constants
internal const val WEBRTC_SCREENSHARE_PREFIX = "SMARTLOOK_SCREENSHARE_WEBRTC_"
internal const val SCREENSHARE_ICE_PREFIX = "SMARTLOOK_ICE_SCREENSHARE_"

internal const val DATA = "smlk_data"
internal const val SMARTLOOK_CLIENT = "smartlookClient"

internal const val PRODUCT_SKU = "ProductSku"
internal const val AUDIO_PROVIDER = "audioProvider"
internal const val VIDEO_PROVIDER = "videoProvider"
internal const val SCREENSHARE_PROVIDER = "screenshareProvider"
internal const val AUDIO_OUTPUT = "MEETING_AUDIO_OUTPUT"
internal const val ENVIRONMENT = "environment"
internal const val TIME = "TIME"
internal const val TIME_TAKEN = "timeTaken"
internal const val SERVICE_NAME = "SERVICE_NAME"
internal const val ACTIVE_TASKS_SIZE = "ACTIVE_TASKS_SIZE"
internal const val GROUP_ID = "groupId"
internal const val UNIVERSAL_ID = "universalId"
internal const val ERROR_MESSAGE = "ERROR_MESSAGE"
internal const val AUTH_ID = "authId"
internal const val PAYLOAD = "PAYLOAD"

// Experts flow Data
internal const val EXPERT_INFO = "SMARTLOOK_EXPERT_INFO_"
internal const val EXPERT_AUTH_ID = "ExpertAuthId"
