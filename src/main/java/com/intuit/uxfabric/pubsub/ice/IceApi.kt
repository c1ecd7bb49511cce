/*
 * Lifecycle events, each tagged with a fixed number: foreground 1, background 2, destroy 3.
 */
package com.intuit.uxfabric.pubsub.ice

enum class IceApi(val value: Int) {
    ON_FORE_GROUND(1),
    ON_BACK_GROUND(2),
    DESTROY(3)
}
