/*
 * Narrows the state repository contract to a nullable NavItemData, adding no members.
 */
package com.intuit.turbotax.mobile.tto.core.interfaces.repository

import com.intuit.turbotax.platform.common.model.NavItemData
import com.intuit.turbotax.platform.common.repository.StateRepositoryInterface

interface ShellNavItemDataRepositoryInterface : StateRepositoryInterface<NavItemData?> {}
