/*
 * Exposes native player topic settings from the remote nativePlayerConfig, lowercasing topic names
 * on every read so lookups must use lowercase keys, and forwards a whole-object player override to
 * the override store.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.remote.model.NativePlayerConfig

class NativePlayerConfiguration(
    val remote: RemoteConfigGetterInterface,
    val override: RemoteConfigOverrideInterface
) : NativePlayerConfigInterface {

    override val topics: Set<String>
        get() {
            // Names that differ only in case collapse into one entry, e.g. ["News", "news"] gives
            // {"news"}.
            return remote.nativePlayerConfig.topics.map { topic -> topic.lowercase() }.toSet()
        }

    override val throttledTopics: Map<String, Int>
        get() {
            // If two keys collide after lowercasing, mapKeys keeps the value of the later entry in
            // iteration order.
            return remote.nativePlayerConfig.throttledTopics.mapKeys { entry -> entry.key.lowercase() }
        }


    override var overrideNativePlayerConfig: NativePlayerConfig?
        get() = override.overrideNativePlayerConfig
        set(overrideNativePlayerConfig) {
            override.overrideNativePlayerConfig = overrideNativePlayerConfig
        }
}
