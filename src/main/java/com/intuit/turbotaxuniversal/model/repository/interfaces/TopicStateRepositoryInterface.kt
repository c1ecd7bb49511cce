/*
 * Exposes the current and previous Topic as nullable values with matching StateFlows, plus the
 * strategy used for topic state.
 */
package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.repository.StateRepositoryStrategy
import com.intuit.turbotaxuniversal.model.Topic
import kotlinx.coroutines.flow.StateFlow

interface TopicStateRepositoryInterface {
    val topic : Topic?
    val topicFlow : StateFlow<Topic?>
    val previousTopic : Topic?
    val previousTopicFlow: StateFlow<Topic?>

    val strategy : StateRepositoryStrategy<Topic?>
}
