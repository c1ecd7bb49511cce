/*
 * Sort direction for a SortBy, written to Parcels by constant name.
 */
package com.intuit.genericDataLayer

enum class SortOrder {
    ASC,
    DESC
}
