/*
 * Holds the app's fixed values as compile-time constants, grouped into nested interfaces whose
 * companion objects act as namespaces, so each value is read as AppConstant.Group.NAME. The groups
 * hold string keys and identifiers, timings, view-state indices, notification and request codes,
 * pub-sub event names and topics, and config locations. Every member is a const val, so the
 * compiler inlines its value at each use site, and a changed value reaches other modules only
 * after they are recompiled. Several groups hold equal strings under different names, and these
 * are separate constants, so editing one leaves the others unchanged. No group holds state or
 * methods, so no call order applies.
 */
package com.intuit.smartlook.foundation.constants

/**
 * AppConstant declares no members of its own; it only encloses the groups, so an instance of it
 * gives access to nothing.
 */
class AppConstant {

    /**
     * The same shape, an interface with only a companion object, repeats for every group below;
     * the companion is the namespace that holds the values.
     */
    interface Smartlook {
        companion object {
            const val WIDGET_VERSION = "8.16.0"

            /**
             * Empty initial values
             */
            const val EMPTY_STRING = ""
            const val EMPTY_INT = 0
            const val EMPTY_UNIVERSAL_ID = ""

            const val DEFAULT_EXPERT_NAME = "Tax Expert"

            /**
             * Network Bandwidth threshold for Chime connection recovery
             * */
            const val BANDWIDTH_MIN_THRESHOLD = 250
            /**
             * Kotlin string equality is case-sensitive, so only the lowercase value "all" matches
             * this constant.
             */
            const val PUI_SUPPORTED_FOR_ALL_SKU = "all"

            const val INTENT_ACTION_MEETING_HOLD = "ON_MEETING_HOLD"
            const val INTENT_ACTION_MEETING_UNHOLD = "ON_MEETING_UNHOLD"
            const val INTENT_ACTION_SELF_VIDEO_REMOVED = "ON_SELF_VIDEO_REMOVED"
            const val MINIMUM_ATTENDEES_COUNT = 2
            const val IS_PROVIDER_INFO_FOR_SS_PRESENT = "IS_PROVIDER_INFO_FOR_SS_PRESENT"
            const val SUCCESS = "success"
            const val FAILURE = "failure"
            const val BACKGROUND = "BACKGROUND"
            const val CUSTOMER = "CUSTOMER"
            const val SMARTLOOK = "SMARTLOOK"
            /**
             * This value equals SMARTLOOK followed by an underscore, but it is written out as its
             * own literal, so renaming SMARTLOOK does not update it.
             */
            const val SMARTLOOK_PREFIX = "SMARTLOOK_"
            /**
             * The L suffix makes these Long values. FADE_OUT_DELAY of 4000 is numerically 3000 +
             * 1000, the sum of the two values above it, but nothing here derives it from them, so
             * changing one does not move the others.
             */
            const val FADE_IN_ANIMATION_DURATION = 1000L
            const val TOAST_DISPLAY_DURATION = 3000L
            const val FADE_OUT_DELAY = 4000L

            const val PLATFORM_KEY = "platform"
            const val PLATFORM_ANDROID = "android"
            const val PLATFORM_IOS = "ios"
            const val PLATFORM_WEB = "web"
            const val PLATFORM_IEP = "iep"

            /**
             * This is a const alias of PLATFORM_ANDROID, so it evaluates to "android" and follows
             * that constant if its value changes.
             */
            const val PLATFORM_CURRENT = PLATFORM_ANDROID
            const val HONORING_PLATFORM = "honoringPlatform"

            /**
             * Default duration in which an audio only call SDK waits for remote attendee to join
             */
            const val TIMEOUT_DURATION: Long = 5000

            /**
             * Network VoIP timeout duration
             * */
            const val VOIP_CALL_TIMEOUT_DURATION: Long = 15000
            /**
             * Network Just In case Background VoIP timeout duration if network call is still in progress
             * */
            const val VOIP_CALL_TIMEOUT_DURATION_WHEN_ALREADY_IN_CALL: Long = 2000

            const val SIGNAL = "signal"
            const val VOLUME = "volume"
            const val TOPIC = "topic"
            const val TARGET_TOPIC = "targetTopic"

            /**
             * The value "conversationId" is repeated in ExternalAction.CONVERSATION_ID_KEY and
             * VoipCallNotificationPayload.CONVERSATION_ID; the three are independent, so renaming
             * the key means editing each one.
             */
            const val CONVERSATION_ID = "conversationId"
            const val UNIVERSAL_ID = "universalId"
        }
    }

    interface Config {
        companion object {
            /**
             * This constant is private to Config's companion and is only read through the string
             * templates below. Templates built from const vals are still compile-time constants,
             * which is why the two strings below can be const.
             */
            private const val CDN_REPO = "smartlookmobile"
            const val WIDGET_ID = "vep-smartlook-android"
            const val ASSET_ID = "YOUR_ASSET_ID"
            const val WIDGET_ALIAS = "YOUR_ASSET_ALIAS"
            const val ASSET_ALIAS = "YOUR_ASSET_ALIAS"
            /**
             * This evaluates to "configs/smartlookmobile-<env>.json"; the <env> marker stays
             * literal text, and nothing in this group replaces it.
             */
            const val CONFIG_PATH_LOCAL = "configs/${CDN_REPO}-<env>.json"
            /**
             * CDN_REPO is interpolated twice, once in the host part and once in the file name, so
             * renaming it changes both. The <env_path> and <env> markers remain literal text.
             */
            const val REMOTE_CONFIG_CDN_URL = "https://${CDN_REPO}<env_path>.config-cdn.example/${CDN_REPO}-android,android_<env>.json"

        }
    }

    interface MeetingJoinFailureReason {
        companion object {
            const val ADDITIONAL_INFO = "ADDITIONAL_INFO"
            const val JOIN_API_FAILED = "JoinApiFailed"
            const val PERMISSION_DENIED = "PermissionDenied"
        }
    }

    interface MeetingView {
        companion object {
            /**
             * The meeting view indices run 0 to 3 with no gaps, so together they can index a
             * four-element list in this order.
             */
            const val INDEX_MEETING_VIEW_EXPANDED = 0
            const val INDEX_MEETING_VIEW_MEDIUM = 1
            const val INDEX_MEETING_VIEW_MINIMIZED = 2
            const val INDEX_MEETING_VIEW_COLLAPSED = 3

            const val MEETING_VIEW_SLIDE_ANIMATION_OFFSET_100 = 100
            const val MEETING_VIEW_SLIDE_ANIMATION_OFFSET_300 = 300
            const val MEETING_VIEW_SELF_VIEW_OFFSET = 600L
        }
    }

    interface ScreenShareView {
        companion object {
            /**
             * These indices do not line up with MeetingView: minimized is 0 here but 2 there, and
             * collapsed is 2 here but 3 there, so an index from one set must not be read with the
             * other.
             */
            const val INDEX_SCREEN_SHARE_VIEW_MINIMIZED = 0
            const val INDEX_SCREEN_SHARE_VIEW_MEDIUM = 1
            const val INDEX_SCREEN_SHARE_VIEW_COLLAPSED = 2
        }
    }

    interface MeetingData {
        companion object {
            const val MEETING_REJOIN_DATA = "MEETING_REJOIN_DATA"
        }
    }

    interface PersistentUi {
        companion object {
            /**
             * The stored strings speak of customer presence detection, not of the constant names;
             * any comparison sees only the value.
             */
            const val PERSISTENT_UI_DATA = "CUSTOMER_PRESENCE_DETECTED_DATA"
            const val TRIGGER_SHOW_PERSISTENT_UI = "SHOW_PUI_CUSTOMER_PRESENCE_DETECTED"
        }
    }

    interface ScreenShare {
        companion object {
            const val SCREENSHARE_CONVERSATION_ID = "SCREENSHARE_CONVERSATION_ID"
            const val AGENT_ID = "AGENT_ID"
        }
    }

    interface LocalPubSub {
        companion object {
            /**
             * KEY is the single key name "EVENT". The constants after it are event values, each
             * distinct from the others in this group.
             */
            const val KEY = "EVENT"

            const val ON_AUDIO_SESSION_STARTED = "ON_AUDIO_SESSION_STARTED"
            const val ON_AUDIO_SESSION_DROPPED = "ON_AUDIO_SESSION_DROPPED"
            const val ON_SIGNAL_STRENGTH_CHANGE = "ON_SIGNAL_STRENGTH_CHANGE"
            const val ON_AUDIO_SESSION_STOPPED = "ON_AUDIO_SESSION_STOPPED"
            const val ON_AUDIO_SESSION_STARTED_CONNECTING = "ON_AUDIO_SESSION_STARTED_CONNECTING"
            const val ON_AUDIO_SESSION_CANCELLED_RECONNECT = "ON_AUDIO_SESSION_CANCELLED_RECONNECT"
            /**
             * The value here drops the ON_AUDIO_ prefix of the name. Listeners that match by
             * string must use "OUTPUT_DEVICE_CHANGED", not the constant's name.
             */
            const val ON_AUDIO_OUTPUT_DEVICE_CHANGED = "OUTPUT_DEVICE_CHANGED"
            const val ON_MUTE_UN_MUTE_AUDIO = "ON_MUTE_UN_MUTE_AUDIO"
            const val ON_EXPERT_VOLUME_LEVEL_CHANGE = "ON_EXPERT_VOLUME_LEVEL_CHANGE"
            const val ON_CUSTOMER_VOLUME_LEVEL_CHANGE = "ON_CUSTOMER_VOLUME_LEVEL_CHANGE"
            const val ON_MEETING_REJOINED = "ON_MEETING_REJOINED"
            const val ON_CONNECTION_RECOVERED = "ON_CONNECTION_RECOVERED"

            const val ON_SIGNAL_STRENGTH_LOW = "ON_SIGNAL_STRENGTH_LOW"
            const val ON_CONNECTION_BECAME_POOR = "ON_CONNECTION_BECAME_POOR"

            /**
             * The names and values differ in underscores: ON_MAXIMIZEDVIEW holds
             * "ON_MAXIMIZED_VIEW" and ON_MINIMIZEDVIEW holds "ON_MINIMIZED_VIEW", while
             * ON_MEDIUMVIEW keeps no underscore in either.
             */
            const val ON_MAXIMIZEDVIEW = "ON_MAXIMIZED_VIEW"
            const val ON_MEDIUMVIEW = "ON_MEDIUMVIEW"
            const val ON_MINIMIZEDVIEW = "ON_MINIMIZED_VIEW"

            const val ON_SELF_VIDEO_TILE_PAUSED = "ON_SELF_VIDEO_TILE_PAUSED"
            const val ON_VIDEO_TILE_PAUSED = "ON_VIDEO_TILE_PAUSED"
            const val ON_PARTICIPANT_VIDEO_TILE_ADDED = "ON_PARTICIPANT_VIDEO_TILE_ADDED"
            const val ON_SELF_VIDEO_TILE_ADDED = "ON_SELF_VIDEO_TILE_ADDED"
            const val ON_VIDEO_TILE_REMOVED = "ON_VIDEO_TILE_REMOVED"
            const val ON_ALL_ATTENDEES_DROPPED = "ON_ALL_ATTENDEES_DROPPED"
            const val DISMISS_ACTIVE_FEEDBACK = "DISMISS_ACTIVE_FEEDBACK"

            /**
             * The values here lack the ON_ prefix and use past-tense words (STARTED, ENDED),
             * unlike their names.
             */
            const val ON_SCREEN_SHARE_START = "SCREEN_SHARE_STARTED"
            const val ON_SCREEN_SHARE_PAUSED = "SCREEN_SHARE_PAUSED"
            const val ON_SCREEN_SHARE_RESTART = "SCREEN_SHARE_RESTART"
            const val ON_SCREEN_SHARE_END = "SCREEN_SHARE_ENDED"

            const val PUBLISH_SESSION_ENDED_BEFORE_SS_REJOIN = "PUBLISH_SESSION_ENDED_BEFORE_SS_REJOIN"

            const val ON_VIDEO_SESSION_STARTED = "ON_VIDEO_SESSION_STARTED"
            const val ON_VIDEO_SESSION_STOPPED = "ON_VIDEO_SESSION_STOPPED"
            const val ON_VIDEO_SESSION_STARTED_CONNECTING = "ON_VIDEO_SESSION_STARTED_CONNECTING"

            const val NOTIFY_UPDATE_ITEM_VIDEO_ADAPTER = "NOTIFY_UPDATE_ITEM_VIDEO_ADAPTER"
            const val SCREEN_SHARE_STATUS_ACTIVE = "SCREEN_SHARE_STATUS_ACTIVE"
            const val SCREEN_SHARE_STATUS_PAUSED = "SCREEN_SHARE_STATUS_PAUSED"
            const val REQUEST_SCREEN_SHARE_STATUS = "REQUEST_SCREEN_SHARE_STATUS"
            const val REQUEST_SCREEN_SHARE_PAUSE = "REQUEST_SCREEN_SHARE_PAUSE"
            const val REQUEST_SCREEN_SHARE_RESUME = "REQUEST_SCREEN_SHARE_RESUME"

            const val SET_VOICE_FOCUS_ENABLED = "SET_VOICE_FOCUS_ENABLED"

            const val START_LOCAL_VIDEO = "START_LOCAL_VIDEO"

            const val TRIGGER_MEETING_REJOIN = "TRIGGER_MEETING_REJOIN"
            const val TRIGGER_SCREENSHARE_REJOIN = "TRIGGER_SCREENSHARE_REJOIN"

            const val CHANGE_TV_PLACEHOLDER_VISIBILITY = "CHANGE_TV_PLACEHOLDER_VISIBILITY"

            /**
             * All three topics share the prefix "SMARTLOOK.SDK." and differ only in the last
             * segment, so code that splits on dots sees the same first two parts.
             */
            const val PUB_SUB_PII_TOPIC = "SMARTLOOK.SDK.PII"
            const val PUB_SUB_INTERNAL_TOPIC = "SMARTLOOK.SDK.LOCAL_INTERNAL"
            const val PUB_SUB_EXTERNAL_TOPIC = "SMARTLOOK.SDK.EXTERNAL"
        }
    }

    interface ChimeContentShareStatus {
        companion object {
            const val EVENT = "ChimeContentSourceEvent"
            const val STATUS = "ChimeContentShareStatus"
        }
    }

    /**
     * VIDEO and AUDIO hold the same strings as VoipCallNotificationPayload.VIDEO_PROVIDER and
     * AUDIO_PROVIDER, but are defined separately.
     */
    interface Provider {
        companion object {
            const val VIDEO = "videoProvider"
            const val SCREENSHARE = "screenshareProvider"
            const val AUDIO = "audioProvider"
        }
    }

    interface ChimeMeetingEvents {
        companion object {
            const val CHIME_START_SUCCEEDED = "ChimeStartSucceeded"
            const val CHIME_START_FAILED = "ChimeStartFailed"
        }
    }

    /**
     * ACTION_KEY has the value "action", the same as Action.TYPE and
     * VoipCallNotificationPayload.ACTION.
     */
    interface ExternalAction {
        companion object {
            const val ACTION_KEY = "action"
            const val CONVERSATION_ID_KEY = "conversationId"
            const val DATA_KEY = "data"
        }
    }

    interface Notification {
        companion object {
            const val CHANNEL_ID_VOIP = "SMARTLOOK_VOIP_CHANNEL_ID"
            const val CHANNEL_ID_MISSED = "SMARTLOOK_VOIP_MISSED_CHANNEL_ID"
            const val CHANNEL_ID_SCREENSHARE = "SMARTLOOK_SCREENSHARE_CHANNEL_ID"
            /**
             * The four notification IDs are consecutive (975324563 to 975324566) and so are
             * distinct. With NotificationManager, posting a second notification under an ID that
             * is already in use replaces the first one, so new IDs must avoid this range.
             */
            const val NOTIFICATION_ID_VOIP_INCOMING_CALL: Int = 975324563
            const val NOTIFICATION_ID_VOIP_MISSED_CALL: Int = 975324564
            const val NOTIFICATION_ID_VOIP_ONGOING_CALL: Int = 975324565
            const val NOTIFICATION_ID_WEBRTC_ONGOING_SCREENSHARE = 975324566

            //Call code for request resolution intent.
            // This will allow Android to distinguish notification actions.
            const val VOIP_CALL_FULLSCREEN_ACTIVITY_REQUEST_CODE = 987654321
            /**
             * These continue the sequence 987654321, 987654322, 987654323, so all three request
             * codes are distinct, and any added code must keep them that way.
             */
            const val VOIP_CALL_ACTION_HANDLER_CODE_ANSWERED = 987654322
            const val VOIP_CALL_ACTION_HANDLER_CODE_MISSED_CALL_TAPPED = 987654323

        }
    }

    interface VoipCallNotificationPayload {
        companion object {
            const val ACTION = "action"
            const val AUDIO_PROVIDER = "audioProvider"
            const val VIDEO_PROVIDER = "videoProvider"
            const val COBROWSE_PROVIDER = "cobrowseProvider"
            const val CONVERSATION_ID = "conversationId"
            const val CALLER_NAME = "callerName"
            const val EXPIRY_TIME = "expiryTime"
            /**
             * In SimpleDateFormat and DateTimeFormatter pattern syntax, the quoted 'T' and 'Z' are
             * literal characters, so Z is not read as a zone offset, and the formatter's time zone
             * decides how the time is taken. yyyy gives a four-digit year and SSS gives three
             * digits of milliseconds.
             */
            const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        }
    }

    interface VoipCallNotificationAction {
        companion object {
            const val SHOW_INCOMING_VOIP_NOTIFICATION = "ACTION_SHOW_INCOMING_CALL_NOTIFICATION"
            const val SHOW_MISSED_VOIP_NOTIFICATION = "ACTION_SHOW_MISSED_CALL_NOTIFICATION"
            const val DISMISS_NOTIFICATION = "ACTION_DISMISS_INCOMING_CALL_NOTIFICATION"
            const val CALL_DECLINED = "ACTION_CALL_DECLINED"
            const val FINISH_INCOMING_CALL_FULLSCREEN = "ACTION_FINISH_INCOMING_CALL_SCREEN"
            const val VOIP_CALL_ACTION_HANDLER_ACTION_TYPE = "VOIP_CALL_ACTION_TYPE"
        }
    }

    interface OngoingMeetingNotificationAction {
        companion object {
            const val MEETING_STARTED = "ACTION_MEETING_STARTED"
            const val MEETING_ENDED = "ACTION_MEETING_ENDED"
        }
    }

    interface Action {
        companion object {
            const val TYPE = "action"
        }
    }

    /**
     * MAKE_AND_MANAGE_PHONE_CALLS, MICROPHONE and CAMERA are plain phrases, not manifest
     * permission names such as android.permission.CAMERA, so they cannot be passed to a permission
     * request as they stand.
     */
    interface Permissions {
        companion object {
            const val MAKE_AND_MANAGE_PHONE_CALLS = "Make and manage phone calls"
            const val KEY_IS_AUDIO_SUPPORTED = "KEY_IS_AUDIO_SUPPORTED"
            const val SCREENSHARE_REQUEST_CODE = 998877
            const val MICROPHONE = "Microphone"
            const val CAMERA = "Camera"
        }
    }

    /**
     * These are fixed tag strings, one per flow or view, each distinct from the others.
     */
    interface Logger {
        companion object {
            const val VOIP_FLOW = "VoipFlow"
            const val SCREENSHARE_FLOW = "ScreenshareFlow"
            const val WEBRTC_SCREENSHARE_FLOW = "WebRTCScreenshareFlow"
            const val FEEDBACK_FLOW = "FeedbackFlow"
            const val MEETING_FLOW = "MeetingFlow"
            const val AUTO_REJOIN_FLOW = "AutoRejoinFlow"
            const val PRESENCE_DETECTED_FLOW = "PresenceDetectedFlow"
            const val PUI_FLOW = "PersistentUIFlow"
            const val PREVIEW_VIEW = "PreviewView"
            const val LOADER_UI = "LoaderUI"
        }
    }

    /**
     * The activity entries are simple class names with no package. PACKAGE_FIDO is the single word
     * "fido", not a full dotted package name.
     */
    interface InValid {
        companion object {
            const val PACKAGE_FIDO = "fido"
            const val ACTIVITY_FIDO = "FidoApplicationUnlockActivity"
            const val ACTIVITY_INCOMING_CALL = "SmartlookIncomingCallActivity"
            const val ACTIVITY_NOTIFICATION_ACTION_HANDLER = "SmartlookNotificationActionHandlerActivity"
            const val ACTIVITY_ONBOARDING = "OnboardingActivity"
            const val ACTIVITY_SCREENSHARE_PERMISSION = "ScreensharePermissionsActivity"
            const val ACTIVITY_AUTH = "AuthorizationClientActivity"
            const val ACTIVITY_STARTUP = "StartUpActivity"
        }
    }

    interface NotificationChannelStatus {
        companion object {
            const val VOIP = "SMARTLOOK_VOIP"
            /**
             * This value begins with a dot, so on its own it is only a fragment of a dotted name.
             */
            const val ACTION = ".intent.NOTIFICATION_CHANNEL_STATUS"
            const val CHANNEL_NAME = "CHANNEL_NAME"
            const val CHANNEL_STATUS = "CHANNEL_STATUS"
            const val ENABLED = "Enabled"
            const val DISABLED = "Disabled"
        }
    }

    interface SelfView {
        companion object {
            /**
             * Both values are capitalized words, so a lowercase "low" or "none" does not equal
             * them.
             */
            const val SIGNAL_LOW = "Low"
            const val SIGNAL_NONE = "None"
        }
    }

    interface ConversationFilterKeys {
        companion object {
            const val CHANNEL_TYPE = "channelType"
            const val CONVERSATION_STATE = "conversationState"
            const val AUDIO_PROCESSING = "audioProcessing"
            const val BUSINESS_UNIT = "bu"
        }
    }

    interface FeedBackTiles {
        companion object {
            /**
             * These are display-style labels with spaces and mixed case, so a match by value must
             * reproduce them exactly.
             */
            const val DIFFICULTY_CONNECTING = "Difficulty connecting"
            const val SCREEN_SHARING = "Screen sharing"
            const val VIDEO = "Video"
            const val AUDIO = "Audio"
            const val SOMETHING_ELSE = "Something else"
            const val EASY_TO_CONNECT = "Easy to connect"
        }
    }

    interface ScreenshareAnnotation {
        companion object {
            /**
             * If a radius starts at CLICK_CIRCLE_DEFAULT_VALUE and grows by
             * CLICK_CIRCLE_EXPAND_DELTA per step, it goes from 0 to the 60 of
             * CLICK_CIRCLE_MAX_RADIUS in 20 steps, because 60 / 3 = 20.
             */
            const val CLICK_CIRCLE_DEFAULT_VALUE = 0
            const val CLICK_CIRCLE_EXPAND_DELTA = 3
            const val CLICK_CIRCLE_MAX_RADIUS = 60
        }
    }
}
