/*
 * Declares polling, vibration and FAQ settings for the conversational UI, most paired with a
 * nullable override.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface ConvoUiConfigInterface {
    /**
     * The polling values are Int, while the vibration values are Long.
     */
    val maxPollingDuration: Int
    val pollingInterval: Int
    val vibrationDuration: Long
    val vibrationInterval: Long
    /**
     * Unlike most members here, endpointUrl, openChannelFlag and opsAuthIDs have no override.
     */
    val endpointUrl: String
    val staticImageURL: String
    val openChannelFlag: String
    val faqHideHint: String
    val faqDomain: String
    val opsAuthIDs: List<String>
    var overrideMaxPollingDuration: Int?
    var overridePollingInterval: Int?
    var overrideVibrationDuration: Long?
    var overrideVibrationInterval: Long?
    var overrideStaticImageURL: String?
    var overrideFaqHideHint: String?
    var overrideFaqDomain: String?
    var overrideOpsAuthIDs : List<String>?
}
