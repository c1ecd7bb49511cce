/*
 * Supplies the ApolloClient that EntitlementService queries and clears the cache on.
 */
package com.intuit.mobile.platform.entitlement.service

import com.apollographql.apollo3.ApolloClient

internal interface EntitlementApolloClientInterface {
    val apolloClient: ApolloClient
}
