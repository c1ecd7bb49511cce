/*
 * Narrows the state repository contract to a nullable ProductId, adding no members.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.mobile.tto.shell.model.ProductId
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellProductIdRepositoryInterface : StateRepositoryInterface<ProductId?> {}
