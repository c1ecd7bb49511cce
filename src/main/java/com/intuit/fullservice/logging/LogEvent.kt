package com.intuit.fullservice.logging

/**
 * Receiver event name. These strings are the event names written to logs, so changing one splits
 * log queries.
 */
const val RECEIVER_EVENT = "RECEIVER"
/**
 * SMS event name. Values must stay distinct so events can be told apart.
 */
const val SMS_EVENT = "SMS"
/**
 * Navigation event name.
 */
const val NAVIGATION_EVENT = "NAVIGATION_EVENT"

/**
 * Widget lifecycle event name
 */
const val FS_INITIALIZATION_EVENT = "WIDGET_INIT"
/**
 *  Widget Resume
 */
const val APP_RESUME = "WIDGET_RESUME"


/**
 * API Data retrieval event name.
 */
const val APP_DATA_RETRIEVAL_EVENT = "API_DATA_RETRIEVAL"


/**
 * Webview event name.
 */
const val WEBVIEW_RENDERING_EVENT = "WEBVIEW_RENDERING"
/**
 * Webview setup event name. This value keeps the _EVENT suffix, unlike the rendering and upload
 * names.
 */
const val WEBVIEW_SETUP_EVENT = "WEBVIEW_SETUP_EVENT"
/**
 * Webview upload event name. This value has no _EVENT suffix.
 */
const val WEBVIEW_UPLOAD_EVENT = "WEBVIEW_UPLOAD"

/**
 * Widget bootstrap event name.
 */
const val WIDGET_BOOTSTRAP = "WIDGET_BOOTSTRAP"

/**
*FullService Configuration event name.
*/
const val FS_CONFIGURATION_EVENT = "FS_CONFIGURATION_SETUP"

/**
 * User Engagement Retrieval event name.
 */
const val USER_ENGAGEMENT_RETRIEVAL_EVENT = "USER_ENGAGEMENT_RETRIEVAL"

/**
 *  AD ID Generation event name.
 */
const val AD_ID_GENERATION_EVENT = "AD_ID_GENERATION"

/**
 * Bridge Extension action event name.
 */
const val BRIDGE_EXTENSION_ACTION_EVENT = "BRIDGE_EXTENSION_ACTION"

/**
 * Info Gathering Notification event
 */
const val INFO_GATHERING_NOTIFICATION_EVENT = "INFO_GATHERING_NOTIFICATION_EVENT"

/**
 * Smart Look event name.
 */
const val SMART_LOOK_EVENT = "SMART_LOOK"

/**
 * Chat New Message event name.
 */
const val CHAT_NEW_MESSAGE_EVENT = "TRITON_NEW_MESSAGE"

/**
 * Triton deep link event name.
 */
const val TRITON_DEEP_LINK_EVENT = "TRITON_DEEP_LINK_EVENT"

/**
 * Top bar triton engagement action event name.
 */
const val TOP_BAR_ACTION = "TOP_BAR_ACTION"

/**
 * events related to content of publisher and subscriber.
 */
const val PUB_SUB_EVENT = "PUBSUB"

/**
 * Facebook messenger event name.
 */
const val FACEBOOK_MESSENGER_EVENT = "FB_MESSENGER"

/**
 * Image capture event name.
 */
const val IMAGE_CAPTURE_EVENT = "IMAGE_CAPTURE"

/**
 * get cart action event name.
 */
const val GET_CART_EVENT = "GET_CART"

/**
 * Download pdf event name.
 */
const val EVENT_DOWNLOAD_PDF = "DOWNLOAD_PDF"

/**
 * Document preview event name
 */
const val DOCUMENT_PREVIEW_EVENT = "DOCUMENT_PREVIEW"

/**
 * Engagement Created Event name
 */
const val ENGAGEMENT_CREATED_EVENT = "ENGAGEMENT_CREATED_EVENT"
/**
 * Expert Matched Event name
 */
const val EXPERT_MATCHED_EVENT = "EXPERT_MATCHED_EVENT"
/**
 * Milestone Updated Event name
 */
const val ENGAGEMENT_MILESTONE_UPDATED_EVENT = "ENGAGEMENT_MILESTONE_UPDATED_EVENT"

/**
 * FullService logger tag.
 */
const val FS_LOG_COMPONENT = "FullServiceAndroidWidget"
/**
 * Feature flag initialization event name, used as the default for FeatureFlagLogEvent.
 */
const val FEATURE_FLAG_INIT_EVENT = "FEATURE_FLAG_INIT"
