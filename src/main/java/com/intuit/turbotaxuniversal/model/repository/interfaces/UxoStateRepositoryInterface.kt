package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface
import com.intuit.turbotax.platform.network.service.uxo.model.UXONextRouteResponse

/**
 * Stores UXO states and supports flows.
 */
interface UxoStateRepositoryInterface : RefreshableStateRepositoryInterface<UXONextRouteResponse?>
