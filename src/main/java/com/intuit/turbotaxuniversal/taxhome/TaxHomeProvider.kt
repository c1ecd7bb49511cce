/*
 * Implements TaxHomeProviderInterface by reading from the entitlement SKU manager, the dashboard
 * state repository and the SRS session repository. Each property is a getter, so it reads its
 * source again on every access and caches nothing. A null dashboard state or null routing info
 * comes back as an empty string.
 */
package com.intuit.turbotaxuniversal.taxhome

import com.intuit.turbotax.mobile.taxhome.interfaces.TaxHomeProviderInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSrsSessionCreatedRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import javax.inject.Inject

class TaxHomeProvider @Inject constructor(
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val srsSessionInfoRepository: ShellSrsSessionCreatedRepositoryInterface,
) : TaxHomeProviderInterface {

    override val sku: Sku
        get() = entitlementSkuManager.sku

    override val dashboardState: String
        get() = dashboardStateRepository.state?.dashboard.orEmpty()

    override val tkeRoutingInfo: String
        get() = srsSessionInfoRepository.getTkeRoutingInfo().orEmpty()

    override val ttoRoutingInfo: String
        get() = srsSessionInfoRepository.getTtoRoutingInfo().orEmpty()

}
