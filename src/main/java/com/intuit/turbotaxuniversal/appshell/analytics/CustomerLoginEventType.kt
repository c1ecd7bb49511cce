package com.intuit.turbotaxuniversal.appshell.analytics

import com.intuit.turbotax.platform.common.sku.Sku

/**
 * Login event types which are supported by ButtonManager
 */
sealed class CustomerLoginEventType {
    /**
     * No login event recorded
     */
    object None : CustomerLoginEventType()

    /**
     * Customer signed up; carries the selected [Sku]
     */
    data class SignUp(val sku: Sku) : CustomerLoginEventType()

    /**
     * Returning customer signed in again
     */
    object Relogin : CustomerLoginEventType()

    /**
     * First app launch in the season
     */
    object FirstAppOpenInSeason : CustomerLoginEventType()

    /**
     * First sign-in of the season
     */
    object FirstSignInForSeason : CustomerLoginEventType()

    /**
     * Treated as a new customer, like [SignUp], but without a SKU.
     */
    object SkipYear : CustomerLoginEventType()
}
