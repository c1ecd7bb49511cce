/*
 * Binds the generic refreshable state repository contract to nullable offering usages, for
 * OfferingUsageRepository to implement.
 */
package com.intuit.turbotaxuniversal.model.repository

import com.intuit.turbotax.platform.common.repository.RefreshableStateRepositoryInterface
import com.intuit.turbotax.platform.network.service.identity.model.AuthOfferingUsages

interface OfferingUsageRepositoryInterface : RefreshableStateRepositoryInterface<AuthOfferingUsages?>
