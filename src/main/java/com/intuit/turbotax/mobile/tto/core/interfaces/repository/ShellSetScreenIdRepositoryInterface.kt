/*
 * Narrows the state repository contract to a nullable SetScreenId, adding no members of its own.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.mobile.tto.shell.model.SetScreenId
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellSetScreenIdRepositoryInterface : StateRepositoryInterface<SetScreenId?> {}
