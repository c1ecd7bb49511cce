/*
 * Converts Apollo offering-usage query data into AuthOfferingUsages, keeping only the edges whose
 * node has an offering id containing "turbotax".
 */
package com.intuit.turbotax.platform.network.service.identity

import com.auth.GetOfferingUsageQuery
import com.intuit.turbotax.platform.network.apollo.parser.ApolloResultParser
import com.intuit.turbotax.platform.network.service.identity.model.AuthOfferingUsage
import com.intuit.turbotax.platform.network.service.identity.model.AuthOfferingUsages

class OfferingUsageParser: ApolloResultParser<GetOfferingUsageQuery.Data, AuthOfferingUsages> {

    override fun parse(data: GetOfferingUsageQuery.Data): AuthOfferingUsages {
        val c360PersonAccount = data.c360PersonAccount
        // A null anywhere along the account, usage or edges path gives an empty list, not an
        // error.
        val edges = c360PersonAccount?.offeringUsage?.edges

        return AuthOfferingUsages(getOfferingUsageList(edges))
    }

    private fun getOfferingUsageList(usageList: List<GetOfferingUsageQuery.Edge?>?): List<AuthOfferingUsage> {
        val authOfferingUsages = mutableListOf<AuthOfferingUsage>()
        if (usageList != null) {
            for (item in usageList) {
                val node = item?.node
                val offeringId  = node?.offeringId

                // The substring test is case-sensitive: "x.turbotax.y" is kept and "TurboTax" is
                // dropped. Null edges, nodes and ids are skipped, and the kept entries stay in
                // their original order.
                if (node != null && offeringId != null && offeringId.contains("turbotax")) {
                    // The access time is null when previousAccessedDate is missing.
                    authOfferingUsages.add(AuthOfferingUsage(offeringId, node.previousAccessedDate?.time))
                }
            }
        }
        return authOfferingUsages
    }

}
