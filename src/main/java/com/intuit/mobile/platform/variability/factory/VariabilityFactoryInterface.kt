package com.intuit.mobile.platform.variability.factory

import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface

/**
 * Implementations build a VariabilityInterface around an entitlement client that the caller
 * supplies.
 */
interface VariabilityFactoryInterface {

    /**
     * This function creates an implementation of {@link VariabilityInterface}
     * @parameter entitlementRepositoryInterface repository interface instance which the variability service interacts with
     */
    fun create(entitlementRepositoryInterface: EntitlementClientInterface): VariabilityInterface
}
