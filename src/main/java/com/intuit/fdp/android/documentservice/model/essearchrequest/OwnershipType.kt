/*
 * Ownership cases a filter can select; OfferingFilters parcels them by name.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

enum class OwnershipType {
    OWNED, SHAREDBY, SHAREDTO
}
