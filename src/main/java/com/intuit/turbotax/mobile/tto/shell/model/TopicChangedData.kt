/*
 * Pairs the previous and active topic strings; each defaults to empty.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class TopicChangedData(
    val prevTopic: String = "",
    val activeTopic: String = ""
)
