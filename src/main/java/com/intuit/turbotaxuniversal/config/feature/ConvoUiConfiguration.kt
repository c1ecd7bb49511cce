/*
 * Gathers ConvoUi settings, mostly from the remote source: vibration timings, ops auth IDs, a
 * static image URL, the polling interval and maximum polling duration, and the FAQ domain and hide
 * hint. Only the endpoint URL and open-channel flag come from the static source. Each
 * remote-backed value has a nullable override property that reads and writes the override store
 * directly. The plain getters do not consult those overrides, so callers choose which one to use.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.ConvoUiConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class ConvoUiConfiguration(val remote: RemoteConfigGetterInterface, val static: StaticConfigInterface, val overrides: RemoteConfigOverrideInterface) : ConvoUiConfigInterface {
    /**
     * Vibration interval and duration are Long, while the polling values below are Int. Each
     * override property uses the same type as its base value, so an override must use the same
     * numeric width.
     */
    override val vibrationInterval: Long
        get() = remote.convoUIVibrationInterval

    override val vibrationDuration: Long
        get() = remote.convoUIVibrationDuration

    override val opsAuthIDs: List<String>
        get() = remote.convoUIOpsAuthIDs

    override val staticImageURL: String
        get() = remote.staticConvoUIImageURL

    override val pollingInterval: Int
        get() = remote.convoUIPollingInterval

    override val maxPollingDuration: Int
        get() = remote.convoUIMaxPollingDuration

    /**
     * The endpoint URL and open-channel flag come from the static source and have no override
     * property, so they cannot be changed at runtime through this class.
     */
    override val endpointUrl: String
        get() = static.convoUiEndpointUrl

    override val openChannelFlag: String
        get() = static.convoUiOpenChannelFlag

    override val faqDomain: String
        get() = remote.convoUiFaqDomain

    override val faqHideHint: String
        get() = remote.convoUiFaqHideHint

    /**
     * Assigning null is forwarded unchanged to the override store, because this class keeps no
     * value of its own.
     */
    override var overrideVibrationInterval: Long?
        get() = overrides.overrideConvoUIVibrationInterval
        set(value) {
            overrides.overrideConvoUIVibrationInterval = value
        }

    override var overrideVibrationDuration: Long?
        get() = overrides.overrideConvoUIVibrationDuration
        set(value) {
            overrides.overrideConvoUIVibrationDuration = value
        }

    override var overrideOpsAuthIDs: List<String>?
        get() = overrides.overrideConvoUIOpsAuthIDs
        set(value) {
            overrides.overrideConvoUIOpsAuthIDs = value
        }

    override var overrideStaticImageURL: String?
        get() = overrides.overrideStaticConvoUIImageURL
        set(value) {
            overrides.overrideStaticConvoUIImageURL = value
        }

    override var overridePollingInterval: Int?
        get() = overrides.overrideConvoUIPollingInterval
        set(value) {
            overrides.overrideConvoUIPollingInterval = value
        }

    override var overrideMaxPollingDuration: Int?
        get() = overrides.overrideConvoUIMaxPollingDuration
        set(value) {
            overrides.overrideConvoUIMaxPollingDuration = value
        }

    override var overrideFaqDomain: String?
        get() = overrides.overrideConvoUiFaqDomain
        set(value) {
            overrides.overrideConvoUiFaqDomain = value
        }

    override var overrideFaqHideHint: String?
        get() = overrides.overrideConvoUiFaqHideHint
        set(value) {
            overrides.overrideConvoUiFaqHideHint = value
        }
}
