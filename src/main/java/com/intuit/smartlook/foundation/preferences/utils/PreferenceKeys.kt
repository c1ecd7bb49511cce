/*
 * Holds the module-internal string constants that name the preference groups and the keys stored
 * in them, and every value starts with smartlook_. KEY_VOIP_INCOMING_CALL and
 * PREFERENCE_VOIP_INCOMING_CALL hold the same string. PREFERENCE_SMARTLOOK_CONFIGURATION's value
 * reads smartlook_meeting_configuration.
 */
package com.intuit.smartlook.foundation.preferences.utils

internal const val PREFERENCE_NOTIFICATION = "smartlook_notification"
internal const val PREFERENCE_MEETING_DATA = "smartlook_meeting_data"
internal const val PREFERENCE_MEETING_AUTO_JOIN = "smartlook_meeting_auto_join"
internal const val PREFERENCE_FEEDBACK = "smartlook_feedback"
internal const val PREFERENCE_SMARTLOOK_CONFIGURATION = "smartlook_meeting_configuration"

internal const val KEY_NOTIFICATION_PAYLOAD = "smartlook_notification_payload"
internal const val KEY_USER_SAVED_PAYLOAD = "smartlook_user_saved_payload"
internal const val KEY_USER_SAVED_PREVIEW_STATUS = "smartlook_user_saved_preview_status"
internal const val KEY_CUSTOMER_AUTH_ID = "smartlook_customer_auth_id"
internal const val KEY_FEEDBACK_SHOWN_ON_LEAVE_MEETING = "smartlook_feedback_shown_on_leave_meeting"
internal const val KEY_DATA_FOR_AUTO_REJOIN = "smartlook_data_for_auto_rejoin"
internal const val KEY_AUTO_REJOIN_MEETING = "smartlook_auto_rejoin_meeting"
internal const val KEY_AUTO_REJOIN_EXPIRY_TIME = "smartlook_auto_rejoin_expiry_time"
internal const val KEY_AUTO_REJOIN_SCREENSHARE = "smartlook_auto_rejoin_screenshare"
internal const val KEY_VOIP_INCOMING_CALL = "smartlook_voip_incoming_call"
internal const val PREFERENCE_VOIP_INCOMING_CALL = "smartlook_voip_incoming_call"
