/*
 * Provides player topics, Int values for throttled topics keyed by topic, and a nullable override
 * of the whole NativePlayerConfig.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

import com.intuit.turbotax.platform.config.remote.model.NativePlayerConfig

interface NativePlayerConfigInterface {
    var overrideNativePlayerConfig: NativePlayerConfig?
    val topics: Set<String>
    val throttledTopics: Map<String, Int>
}
