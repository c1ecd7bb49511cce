package com.intuit.turbotax.platform.pushnotifications.const_

/**
 * Constants used by push domain
 */
object PushConstants {

    /**
     * Intent constants
     */
    object Intent {
        /**
         * Name of intent extra key used for determining whether an activity was started by PNG.
         *
         * Example: An activity is started via notification tap resulting from a PNG push delivery.
         */
        const val INTENT_EXTRA_LAUNCH_FROM_PNG: String = "LAUNCH_FROM_PNG"

        /**
         * Name of intent extra key containing the campaign ID.
         *
         * Example: Which campaign drove the notification.
         */
        const val INTENT_EXTRA_PNG_CAMPAIGN_ID: String = "PNG_CAMPAIGN_ID"

        /**
         * Name of intent extra key containing the campaign name.
         *
         * Example: Which campaign drove the notification.
         */
        const val INTENT_EXTRA_PNG_CAMPAIGN_NAME: String = "PNG_CAMPAIGN_NAME"


        /**
         * Name of intent extra key containing the test ID.
         *
         * Example: Which test, if applicable, drove the notification.
         */
        const val INTENT_EXTRA_PNG_TEST_ID: String = "PNG_TEST_ID"

        /**
         * Name of intent extra key containing the recipe ID.
         *
         * Example: Which recipe drove the notification.
         */
        const val INTENT_EXTRA_PNG_RECIPE_ID: String = "PNG_RECIPE_ID"

        /**
         * Name of intent extra key containing the push ID.
         *
         * Example: Which push generated the notification.
         */
        const val INTENT_EXTRA_PNG_PUSH_ID: String = "PNG_PUSH_ID"

        /**
         * Name of intent extra key containing the push text.
         *
         * Example: What message resulted in the creation of the notification.
         */
        const val INTENT_EXTRA_PNG_PUSH_TEXT: String = "PNG_PUSH_TEXT"

        /**
         * Name of intent extra key containing the campaign app ID.
         */
        const val INTENT_EXTRA_PNG_CAMPAIGN_APP_ID: String = "PNG_CAMPAIGN_APP_ID"
    }

    /**
     * Beacon tagging name constants
     */
    object Beacons {
        /**
         * Id pertaining to push notification delivery tagging.
         */
        const val PUSH_NOTIFICATION_BEACON_DELIVERED: String = "PUSH_NOTIFICATION_BEACON_DELIVERED"

        /**
         * Id pertaining to pre-launch beacon tagging.
         */
        const val STARTUP_PRELAUNCH_BEACON_TYPE: String = "STARTUP_PRELAUNCH_BEACON_TYPE"

    }

}
