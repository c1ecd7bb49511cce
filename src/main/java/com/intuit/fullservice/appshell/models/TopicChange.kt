package com.intuit.fullservice.appshell.models

/**
 * A data class that represents a topic change event.
 * @property activeTopic the current topic
 * @property prevTopic the previous topic switched away from
 */
data class TopicChange(val activeTopic: String, val prevTopic: String)
