/*
 * Holds the event names for SDK setup, initialization, teardown and screen-share steps as
 * compile-time string constants in a companion object, so callers read them as
 * SmartlookSdkLogEvent.SETUP_STARTED without creating an instance.
 */
package com.intuit.smartlook.analytics.logging.events

class SmartlookSdkLogEvent {

    companion object {

        const val SETUP_STARTED = "SMARTLOOK_SDK_SETUP_STARTED"
        const val SETUP_SUCCESS  = "SMARTLOOK_SDK_SETUP_SUCCESS"

        const val INITIALIZATION_STARTED  = "SMARTLOOK_SDK_INITIALIZATION_STARTED"
        const val INITIALIZATION_SUCCESS = "SMARTLOOK_SDK_INITIALIZATION_SUCCESS"
        const val INITIALIZATION_FAILED = "SMARTLOOK_SDK_INITIALIZATION_FAILED"

        const val DE_INITIALIZED = "SMARTLOOK_SDK_DEINITIALIZED"
        const val RESUME_SCREEN_SHARE_INVOKED = "SMARTLOOK_SDK_CLIENT_INVOKED_RESUME_SCREEN_SHARE"
        const val PAUSE_SCREEN_SHARE_INVOKED = "SMARTLOOK_SDK_CLIENT_INVOKED_PAUSE_SCREEN_SHARE"
        const val DE_INITIALIZED_WHEN_MEETING_ACTIVE = "SMARTLOOK_SDK_DEINITIALIZED_WHEN_MEETING_ACTIVE"
        const val DE_INITIALIZED_WHEN_SCREEN_SHARE_ACTIVE = "SMARTLOOK_SDK_DEINITIALIZED_WHEN_SCREEN_SHARE_ACTIVE"

        /**
         * The value ends in _FAILED, which the constant name does not, so match these events by
         * the string value rather than by the constant name.
         */
        const val COMPONENT_NULL = "SMARTLOOK_SDK_COMPONENT_NULL_FAILED"
        const val SKIP_SETUP_CALL = "SMARTLOOK_SDK_SKIP_SETUP_CALL_AS_ALREADY_INITIALIZED"

        const val IS_SCREENSHARE_ACTIVE = "SMARTLOOK_SDK_IS_SCREENSHARE_ACTIVE"

    }

}
