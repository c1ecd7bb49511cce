/*
 * Creates the variability service from an entitlement client and returns it only through
 * VariabilityInterface.
 */
package com.intuit.mobile.platform.variability.factory

import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface
import com.intuit.mobile.platform.entitlement.repository.EntitlementInterface
import com.intuit.mobile.platform.variability.Variability
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface

class VariabilityFactory: VariabilityFactoryInterface {

    override fun create(entitlementRepositoryInterface: EntitlementClientInterface): VariabilityInterface {
        // The client must also implement EntitlementInterface; otherwise this cast throws
        // ClassCastException when create is called.
        return Variability(entitlementRepositoryInterface as EntitlementInterface)
    }
}
