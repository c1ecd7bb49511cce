/*
 * Plain class holding a topic id; equality compares references, not topicId.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class Topic(
    val topicId: String
)
