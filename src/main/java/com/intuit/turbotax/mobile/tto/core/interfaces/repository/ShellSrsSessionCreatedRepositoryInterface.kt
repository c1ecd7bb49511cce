/*
 * Narrows the state repository contract to a nullable SrsSessionCreatedData and adds three
 * nullable string getters for routing and entity-key information.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.mobile.tto.shell.model.SrsSessionCreatedData
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellSrsSessionCreatedRepositoryInterface : StateRepositoryInterface<SrsSessionCreatedData?> {
    fun getTtoRoutingInfo(): String?
    fun getTkeRoutingInfo(): String?
    fun getDpEntityKey(): String?
}
