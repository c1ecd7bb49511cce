package com.intuit.identity

/**
 * An object representing a tenant capable of accessing the identity service.
 *
 * @param namespaceId The namespace ID assigned to the tenant.
 */
enum class IdentityTenant(val namespaceId: String) {
    /**
     * Each tenant carries a fixed namespace ID string, kept as given.
     */
    IntuitCustomer("50000003"),
    MintCustomer("50000026"),
    IntuitWorkforce("50000000");
}
