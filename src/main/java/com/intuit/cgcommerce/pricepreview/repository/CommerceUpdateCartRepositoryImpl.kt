/*
 * Subscribes to cart-update notifications through the topic-event base class, passing
 * "ICE_SUBSCRIPTION" as its first constructor argument. These events carry no payload, so
 * deserialize does nothing and each event is Unit. registerForCartUpdates only registers the fixed
 * cart-updated topic.
 */
package com.intuit.cgcommerce.pricepreview.repository

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import kotlinx.coroutines.CoroutineScope

class CommerceUpdateCartRepositoryImpl(
    sandbox: ISandbox,
    scope: CoroutineScope,
) : CommerceDefaultIceEventRepository<Unit>(
    "ICE_SUBSCRIPTION",
    sandbox,
    scope
), CommerceUpdateCartRepository {

    companion object {
        const val TOPIC_CART_UPDATE = "cgcs.tto.cart.Updated"
    }

    // Cart update events carry nothing to parse
    override fun deserialize(data: Any) {
    }

    override suspend fun registerForCartUpdates() {
        registerTopic(TOPIC_CART_UPDATE)
    }

}
