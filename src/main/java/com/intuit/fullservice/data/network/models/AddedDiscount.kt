/*
 * Wraps a list of applied discounts; the list itself is never null.
 */
package com.intuit.fullservice.data.network.models

data class AddedDiscount(val discounts: List<AppliedDiscount>)
