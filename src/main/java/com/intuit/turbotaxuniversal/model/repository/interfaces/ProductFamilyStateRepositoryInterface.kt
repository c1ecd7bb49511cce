package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface
import com.intuit.turbotax.platform.network.service.commerce.product.model.ProductFamilyResponse

/**
 * Inject to get ProductFamily.
 */
interface ProductFamilyStateRepositoryInterface : RefreshableStateRepositoryInterface<ProductFamilyResponse?>
