/*
 * Declares a refreshable repository contract whose held value is a nullable
 * EligibleProductFamilies, so absent data can be represented.
 */
package com.intuit.turbotaxuniversal.model.repository.interfaces

import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface
import com.intuit.turbotax.platform.network.service.commerce.product.model.EligibleProductFamilies

interface EligibleProductFamiliesStateRepositoryInterface : RefreshableStateRepositoryInterface<EligibleProductFamilies?>
