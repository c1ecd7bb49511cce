/*
 * Carries one flag saying whether a discount is applied.
 */
package com.intuit.fullservice.data.network.models

data class ToggleDiscount(val applied: Boolean)
