/*
 * Narrows the state repository contract to a nullable ScreenInfoObj, adding no members of its own.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.mobile.tto.shell.repository.ScreenInfoObj
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellSetScreenInfoRepositoryInterface : StateRepositoryInterface<ScreenInfoObj?> {}
