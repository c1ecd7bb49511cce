/*
 * Returns the given topic unchanged, whatever the user-state result passed with it.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState

internal class TopicTransform {
    suspend operator fun invoke(wrapper: ResultWrapper<UserState, Throwable>, topic: Topic): Topic {
        return topic
    }
}
