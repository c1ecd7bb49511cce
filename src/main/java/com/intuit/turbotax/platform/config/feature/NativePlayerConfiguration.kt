package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotax.platform.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotax.platform.config.remote.model.NativePlayerConfig

/**
 * Native player settings from remote config, with topic names normalised to lowercase so lookups
 * are case-insensitive.
 */
class NativePlayerConfiguration(
    val remote: RemoteConfigGetterInterface,
    val override: RemoteConfigOverrideInterface
) : NativePlayerConfigInterface {

    override fun getTopics(): Set<String> {
        // Topics differing only in case collapse to one entry, e.g. "Tax" and "tax" become
        // {"tax"}.
        return remote.nativePlayerConfig.topics.map { topic -> topic.lowercase() }.toSet()
    }

    override fun getThrottledTopics(): Map<String, Int> {
        // If two keys differ only in case, mapKeys keeps the value of the later one.
        return remote.nativePlayerConfig.throttledTopics.mapKeys { entry -> entry.key.lowercase() }
    }

    override fun setOverrideNativePlayerConfig(overrideNativePlayerConfig: NativePlayerConfig?) {
        override.overrideNativePlayerConfig = overrideNativePlayerConfig
    }

    override fun getOverrideNativePlayerConfig(): NativePlayerConfig? = override.overrideNativePlayerConfig
}
