/*
 * Defines a refreshable repository contract for a nullable DashboardState, along with three
 * read-only boolean flags that implementations supply.
 */
package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface
import com.intuit.turbotax.platform.network.service.mytt.model.DashboardState

interface DashboardStateRepositoryInterface : RefreshableStateRepositoryInterface<DashboardState?> {
    val isFFA: Boolean
    val isPostFiling: Boolean
    val isTaxPrepDelegated: Boolean
}
