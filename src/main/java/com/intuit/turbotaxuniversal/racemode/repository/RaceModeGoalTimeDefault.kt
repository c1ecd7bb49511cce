/*
 * Picks a default race-mode goal time from a Sku and whether the user is new, using one of two
 * lookup tables. The two tables differ in values and in which Skus they list. Any Sku missing from
 * the chosen table falls back to a shared default.
 */
package com.intuit.turbotaxuniversal.racemode.repository

import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Fallback returned by both tables for any Sku they do not list.
 */
private const val DEFAULT_GOAL_TIME = 43L

/**
 * For example, DIY_DELUXE returns 54 for a new user and 60 for an existing one. DIY_FREE returns
 * 37 for a new user but 43 for an existing one, because the existing-user table has no entry for
 * it and uses the fallback.
 */
fun getRaceModeGoalTimeDefaultBySku(sku: Sku, newUser: Boolean): Long {
    if (newUser) return getNewUserGoalTimeBySku(sku)
    else return getExistingUserGoalTimeBySku(sku)
}

/**
 * Get default goal times based on SKU for NEW USERS
 */
private fun getNewUserGoalTimeBySku(sku: Sku): Long {
    return when (sku) {
        Sku.DIY_FREE -> 37
        Sku.FREE_BME -> 37
        Sku.DIY_DELUXE -> 54
        Sku.DIY_PREMIER -> 85
        Sku.DIY_PREMIUM -> 85
        Sku.DIY_SELF_EMPLOYED -> 85
        Sku.PREMIUM_BME -> 85
        Sku.TTL_DELUXE -> 65
        Sku.TTL_PREMIER -> 104
        Sku.TTL_PREMIUM -> 104
        Sku.TTL_ADVISOR -> 104
        Sku.TTL_BASIC -> 42
        Sku.TTL_ASSISTED -> 42
        Sku.TTL_SELF_EMPLOYED -> 104
        Sku.TTL_ASSISTED_PLUS -> 65
        else -> DEFAULT_GOAL_TIME
    }
}

/**
 * Get default goal times based on SKU for EXISTING USERS
 */
private fun getExistingUserGoalTimeBySku(sku: Sku): Long {
    return when (sku) {
        Sku.DIY_DELUXE -> 60
        Sku.DIY_PREMIER -> 92
        Sku.DIY_PREMIUM -> 92
        Sku.DIY_SELF_EMPLOYED -> 92
        Sku.PREMIUM_BME -> 92
        Sku.TTL_DELUXE -> 68
        Sku.TTL_PREMIER -> 102
        Sku.TTL_PREMIUM -> 102
        Sku.TTL_ADVISOR -> 102
        Sku.TTL_BASIC -> 49
        Sku.TTL_ASSISTED -> 49
        Sku.TTL_SELF_EMPLOYED -> 102
        Sku.TTL_ASSISTED_PLUS -> 68
        else -> DEFAULT_GOAL_TIME
    }
}
