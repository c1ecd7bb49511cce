/*
 * Pairs each target environment's short id with its GraphQL endpoint URL.
 */
package com.intuit.mobile.platform.entitlement.model

enum class ConnectingEnvironment(val id: String, val url: String) {
    PROD("prod", "https://data.api.example/graphql"),
    E2E("e2e", "https://data-e2e.api.example/graphql")
}
