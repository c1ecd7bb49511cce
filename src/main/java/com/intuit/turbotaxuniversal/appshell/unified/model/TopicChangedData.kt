/*
 * Previous and active topic names, both empty unless given.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class TopicChangedData(
    val prevTopic: String = "",
    val activeTopic: String = ""
)
