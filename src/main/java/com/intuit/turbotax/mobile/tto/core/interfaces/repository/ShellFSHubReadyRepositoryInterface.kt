/*
 * Narrows the shared state repository contract to a nullable Boolean.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellFSHubReadyRepositoryInterface : StateRepositoryInterface<Boolean?> {}
