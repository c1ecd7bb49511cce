/*
 * Write-side contract that accepts a non-null Topic to set as current.
 */
package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotaxuniversal.model.Topic

interface TopicStateSetterRepositoryInterface {
    fun setTopic(topic: Topic)
}
