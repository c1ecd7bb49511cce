/*
 * Narrows the state repository contract to a nullable PayloadNavObject, adding no members.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.platform.common.model.PayloadNavObject
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellNavDataRepositoryInterface : StateRepositoryInterface<PayloadNavObject?> {}
