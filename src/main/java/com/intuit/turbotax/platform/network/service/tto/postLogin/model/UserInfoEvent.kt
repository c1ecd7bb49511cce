/*
 * Carries a user's name, account flags and Float product ids as a PageEventData payload for page
 * events.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

data class UserInfoEvent(
        val printed: Boolean,
        val priorYrUser: Boolean,
        val customerFirstName: String,
        val customerLastName: String,
        val paid: Boolean,
        val prodid: Float,
        val efiled: Boolean,
        val proDelegated: Boolean,
        val origProdid: Float) : PageEventData()
