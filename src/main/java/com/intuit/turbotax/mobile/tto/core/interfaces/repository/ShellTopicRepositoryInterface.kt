/*
 * Narrows the state repository contract to a nullable TopicChangedData, adding no members of its
 * own.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.mobile.tto.shell.model.TopicChangedData
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellTopicRepositoryInterface : StateRepositoryInterface<TopicChangedData?> {}
