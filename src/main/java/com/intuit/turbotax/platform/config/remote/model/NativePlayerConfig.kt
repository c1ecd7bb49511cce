/*
 * Holds native player settings: a global switch, the set of enabled topic names and an optional
 * throttle value for each topic, looked up by name.
 */
package com.intuit.turbotax.platform.config.remote.model

data class NativePlayerConfig(
    var enabled: Boolean = false,
    var topics: Set<String> = setOf(),
    var throttledTopics: Map<String, Int> = mapOf()
) {

    /**
     * Returns null when the topic has no entry in throttledTopics.
     */
    fun topicThrottle(topic: String) = throttledTopics.get(topic)

    fun isTopicEnabled(topic: String) = topics.contains(topic)

    fun enableTopic(topic: String, enable: Boolean) {
        // The read-only set is replaced with a changed copy. Adding a topic that is already
        // present, or removing one that is absent, leaves the contents as they were.
        topics = if (enable) {
            topics.toMutableSet().apply { add(topic) }
        } else {
            topics.toMutableSet().apply { remove(topic) }
        }
    }

    companion object {
        const val TOPIC_GTKM = "GTKM"
    }
}
