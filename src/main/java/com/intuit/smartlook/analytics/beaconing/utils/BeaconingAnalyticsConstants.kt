/*
 * Groups the string values used to build analytics events, with one nested enum for each event
 * field: keys, scope, screen, action, object type, object and UI details, states, access points
 * and event type. Each constant holds a value string, and callers pass value rather than the
 * constant's name. Because of this, renaming a constant leaves the sent string unchanged, but
 * editing a value changes it. Names and values often differ, and some values repeat across enums
 * or within one enum.
 */
package com.intuit.smartlook.analytics.beaconing.utils

interface BeaconingAnalyticsConstants {

    /**
     * Naming mixes PascalCase and upper snake case. The values are mostly snake_case, but
     * UniversalId and AuthId map to camelCase strings.
     */
    enum class Keys(val value: String) {
        AcceptConsent("accept_consent"),
        ConsentForm("consent_form"),
        Smartlook("smartlook"),
        SmartlookAccept("smartlook_accept"),
        UniversalId("universalId"),
        AuthId("authId"),
        EventSenderName("event_sender_name"),
        EventSenderVersion("event_sender_version"),
        EventSenderPurpose("event_sender_purpose"),
        ScreenObjectState("screen_object_state"),
        ErrorDetails("error_details"),
        SmartlookAndroid("smartlookandroid"),
        Prod("prod"),
        /**
         * MEETING_ROOM has the same string as Screen.MEETING_ROOM. SystemPermissionDialogBeacons
         * passes this constant in the position right after the scope area.
         */
        MEETING_ROOM("meeting_room"),
        MEETING_ROOM_NOTIFICATION("meeting_room_notification"),
        MEETING_ROOM_BUTTONS("meeting_room_buttons"),
        AUDIO_DEVICE_SELECTION("audio_device_selection"),
        MEETING_ACCESS_POINT("meeting_access_point"),
        /**
         * This holds the same string as Screen.MEETING_NOTIFICATION, which VoipBeacons uses as
         * screenSource.
         */
        MEETING_NOTIFICATION("meeting_notification"),
        MEETING_IN_APP_NOTIFICATION("meeting_inapp_notification"),
        AUTO_REJOIN_VIDEO_MEETING("auto_rejoin_video_meeting"),
        VIDEO_JOIN("video_join"),
        /**
         * The value is "video_meeting_ended", so it does not match the constant's name.
         */
        VIDEO_MEETING_END("video_meeting_ended"),
        DOCUMENT_ID("document_id")
    }

    enum class ScopeArea(val value: String) {
        SMARTLOOK_MEETING("smartlook-meeting"),
        /**
         * SCREEN_SHARE maps to "cobrowse_host", which is also the prefix of several ObjectDetail
         * values used for the consent and screen-share screens.
         */
        SCREEN_SHARE("cobrowse_host")
    }

    enum class Screen(val value: String) {
        MEETING_NOTIFICATION("meeting_notification"),
        CONSENT_VIEW("consent_view"),
        REJOIN_CONSENT_VIEW("rejoin_consent_view"),
        CONNECTED_VIEW("connected_view"),
        AUTO_REJOIN_CONNECTING_VIEW("auto_rejoin_connecting"),
        MEETING_ROOM("meeting_room"),
        VIDEO_PREVIEW("video_preview")
    }

    /**
     * Object and UiActionType each have a single constant, so every event shown here reports
     * content and clicked.
     */
    enum class Object(val value: String) {
        Content("content")
    }

    enum class UiActionType(val value: String) {
        Clicked("clicked")
    }

    /**
     * EventType below carries the same two strings as this enum.
     */
    enum class Action(val value: String) {
        Viewed("viewed"),
        Engaged("engaged")
    }

    enum class UiObjectType(val value: String) {
        Message("message"),
        Button("button"),
        Link("link"),
        Close("close"),
        LIKE("like"),
        DISLIKE("dislike"),
        JOIN("join"),
        CANCEL("cancel"),
        AUDIO_OUTPUT("audio_output")
    }

    /**
     * Comments inside this enum group the constants by flow. Several values differ from the names,
     * for example the consent and screen-share entries, which map to "cobrowse_..." strings.
     */
    enum class ObjectDetail(val value: String) {
        Dismiss("dismiss"),
        SUCCESS("success"),
        FAILURE("failure"),

        // meeting notification
        ACCEPT("accept"),
        /**
         * ACCEPT and DECLINE share their strings with UiObjectDetail.ACCEPT and
         * UiObjectDetail.DECLINE. The strings alone therefore do not show which field a value was
         * sent in.
         */
        DISMISS_RINGING("dismiss_ringing"),
        DECLINE("decline"),

        PERMISSION_NEEDED("permission_needed"),
        PERMISSION_ACCESS_AUDIO_RECORDING("permission_access_audio_recording"),
        /**
         * The value here is "..._manage_phonecalls", while ScreenObjectState.MANAGE_PHONECALLS
         * uses "manage_phone_calls", with an extra underscore.
         */
        PERMISSION_ACCESS_MANAGE_PHONECALLS("permission_access_manage_phonecalls"),
        PERSISTENT_ACCESS_RENDERED("persistent_access_rendered"),
        FEEDBACK_FLOW_MEETING_ROOM_SURVEY("meeting_room_survey"),
        MEDIA_DEVICE_CHANGE("media_device_change"),

        // for accept consent
        CONSENT_VIEW_SHOWN("cobrowse_tab_launched"), // INITIAL CONSENT VIEW
        /**
         * Both consent-shown constants map to "..._cobrowse_tab_launched" strings rather than to
         * their names.
         */
        REJOIN_CONSENT_VIEW_SHOWN("rejoin_cobrowse_tab_launched"), // REJOIN CONSENT VIEW
        CONSENT_VIEW_ACCEPT_BUTTON("cobrowse_host_consent_accept_button"),
        CONSENT_VIEW_DECLINE_BUTTON("cobrowse_host_consent_decline_button"),
        SCREEN_SHARE_END_BUTTON("cobrowse_host_end_browse_button"),
        MEETING_FAILED("meeting_failed"),
        UNSTABLE_INTERNET_CONNECTION("unstable_internet_connection"),
        MEETING_ROOM_NETWORK_QUALITY("meeting_room_network_quality"),
        REJOIN_CONSENT_VIEW_ACCEPT_BUTTON("rejoin_cobrowse_accept_button"),
        REJOIN_CONSENT_VIEW_DECLINE_BUTTON("rejoin_cobrowse_decline_button"),
        SCREEN_SHARE_CONNECTED("cobrowse_host_sharing_screen"),
        SCREEN_SHARE_AGENT_JOINED("cobrowse_host_agent_joined"),

        // auto rejoin
        CONNECTING("connecting"),
        RECORD_SCREEN_PERMISSIONS("record_screen_permissions"),
        REJOIN_RECORD_SCREEN_PERMISSIONS("rejoin_record_screen_permissions"),
        SCREEN_ANNOTATION("screen_annotation"),

        // for pre video join
        JOIN("join"),
        MUTE("mute"),
        UN_MUTE("unmute"),
        CAMERA_ON("camera_on"),
        CAMERA_OFF("camera_off"),
        FLIP_CAMERA("flip_camera"),
        VIDEO_PREVIEW("video_preview"),
        AUDIO_SELECTION("audio_selection"),
        VIDEO_BACKGROUND("video_background"),
        /**
         * PHOTO_PERMISSION and CAMERA_PERMISSION have plural values, "photo_permissions" and
         * "camera_permissions".
         */
        PHOTO_PERMISSION("photo_permissions"),
        CAMERA_PERMISSION("camera_permissions"),

        // for in video chat
        SCREEN_SHARE_STATE("screenshare_state"),
        SCREEN_SHARE_FAILURE("screenshare_failure"),
        SCREEN_SHARE_ENDED("screenshare_ended"),

        /**
         * CUSTOMER and EXPERT sit outside any commented group.
         */
        CUSTOMER("customer"),
        EXPERT("expert")
    }

    /**
     * UiObjectDetail is the last positional value SystemPermissionDialogBeacons sends, and there
     * ALLOWED or DENIED records the dialog outcome.
     */
    enum class UiObjectDetail(val value: String) {
        ACCEPT("accept"),
        DECLINE("decline"),
        CONTINUE("continue"),
        CANCEL("cancel"),
        MEETING_ENDED("meeting_ended"),
        NETWORK_ISSUE("network_issue"),
        ALLOWED("allowed"),
        DENIED("denied"),
        AUDIO_MUTE("audio_mute"),
        AUDIO_UNMUTE("audio_unmute"),
        END_MEETING("end_meeting"),
        MEETING_VIEW_MINIMIZED("meeting_view_minimized"),
        MEETING_VIEW_MEDIUM("meeting_view_medium"),
        MEETING_VIEW_FULL_SCREEN("meeting_view_full_screen"),
        CONSENT_VIEW_ACCEPTED("cobrowse_host_consent_accept_button_clicked"), // initial consent view accepted
        CONSENT_VIEW_DECLINED("cobrowse_host_consent_decline_button_clicked"),
        /**
         * The signal strength constants use bare "high", "low" and "none".
         */
        SIGNAL_STRENGTH_HIGH("high"),
        SIGNAL_STRENGTH_LOW("low"),
        SIGNAL_STRENGTH_NONE("none"),

        // for screen annotation
        CHEVRON_CLICKED("chevron"),
        ANNOTATION_CLICK("click"),
        ANNOTATION_RECTANGLE("rect"),
        SCREEN_HEIGHT("height"),
        SCREEN_WIDTH("width"),
        DEVICE_LOCALE("locale"),

        // for video preview
        FRONT("front"),
        BACK("back"),
        VIDEO_ON("video_on"),
        VIDEO_OFF("video_off"),
        MORE("more"),
        /**
         * NONE and SIGNAL_STRENGTH_NONE both map to "none", so looking up a constant by its value
         * cannot tell them apart.
         */
        NONE("none"),
        BLUR("blur"),
        IMAGE("image"),

        // in video chat
        VIDEO_SETTINGS("video_settings"),
        KEEP_SHARING("keep_sharing"),
        STOP_SHARING("stop_sharing"),
        EXPERT_END_SESSION("expert_end_session")
    }

    /**
     * Each value names the permission shown, which the caller can pass as screenObjectState.
     */
    enum class ScreenObjectState(val value: String) {
        RECORDING_AUDIO("recording_audio"),
        MANAGE_PHONECALLS("manage_phone_calls")
    }

    /**
     * This enum mixes layout areas (body, overlay, header), screen-share starts (fresh, rejoin)
     * and meeting phases.
     */
    enum class UiAccessPointType(val value: String) {
        Body("body"),
        Overlay("overlay"),
        Headers("header"),
        SCREEN_SHARE_FRESH("fresh"),
        SCREEN_SHARE_REJOIN("rejoin"),
        BEFORE_MEETING("before_meeting"),
        DURING_MEETING("during_meeting")
    }

    /**
     * EventType has the same values as Action, "viewed" and "engaged".
     */
    enum class EventType(val value: String) {
        Viewed("viewed"),
        Engaged("engaged")
    }
}
