/*
 * Fixes the topic-event contract to Unit events and adds one suspending call to register for cart
 * updates.
 */
package com.intuit.cgcommerce.pricepreview.repository

interface CommerceUpdateCartRepository : CommerceIceEventRepository<Unit> {
    suspend fun registerForCartUpdates()
}
