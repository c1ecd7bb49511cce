/*
 * Groups string constants for the document upload extension's event payload keys, the setup
 * remote-config trigger and the config file locations.
 */
package com.intuit.chatactionbutton.configuration.common

internal class Constants {

    interface Extension {
        companion object {
            const val EXTENSION_ID = "docUpload"
            const val EVENT_ID = "eventId"
            const val DATA = "data"
        }
    }

    interface RemoteConfigTrigger {
        companion object {
            const val TRIGGERED_FROM_SETUP = "SETUP"
        }
    }

    companion object {
        private const val CDN_REPO = "chatactionbuttonmobile"
        /**
         * These paths keep the <env> placeholder, and the CDN URL also keeps <env_path>, so both
         * must be substituted before use.
         */
        const val CONFIG_PATH_LOCAL = "configs/$CDN_REPO-<env>.json"
        const val REMOTE_CONFIG_CDN_URL =
            "https://$CDN_REPO<env_path>.config-cdn.a.intuit.com/$CDN_REPO-android,android_<env>.json"
    }
}
