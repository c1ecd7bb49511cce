/*
 * Narrows the state repository contract to a nullable PageFullyLoadedEventData, adding no members
 * of its own.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.mobile.tto.shell.model.PageFullyLoadedEventData
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellPageFullyRenderedRepositoryInterface : StateRepositoryInterface<PageFullyLoadedEventData?> {}
