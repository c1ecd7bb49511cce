/*
 * Narrows the state repository contract to a nullable list of RefundData, adding no members.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.mobile.tto.shell.repository.RefundData
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellRefundRepositoryInterface : StateRepositoryInterface<List<RefundData>?> {}
