/*
 * Declares jumping to a topic by numeric id or by path string, plus shared string constants for
 * both forms.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces

interface JumpToTopicDelegate {
    fun executeJumpToTopicById(topicId: Int)
    fun executeJumpToTopicByPath(topicPath: String)

    companion object {
        const val JUMP_TO_TOPIC_BY_ID = "TTO_JUMP_TO_TOPIC_BY_ID"
        const val JUMP_TO_TOPIC_BY_PATH = "UNSAFE_JUMP_TO_TOPIC_PATH"
        const val TOPIC = "topic"
        const val TOPIC_PATH = "topicPath"
    }
}
