// Stands in for the in-house player library (com.intuit.player.plugins.pubsub): lets the content
// publish events (through a runtime function) that app code subscribes to.
package com.intuit.player.plugins.pubsub

import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.runtime.Runtime
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.PlayerPlugin
import com.intuit.player.jvm.core.plugins.RuntimePlugin
import java.util.UUID

class PubSubPlugin(val config: Config = Config()) : PlayerPlugin, RuntimePlugin {
    /** [publish] is the name of the runtime function that publishes an event. */
    data class Config(val publish: String = "publish", val subscribe: String = "subscribe")

    private val subscriptions = LinkedHashMap<String, Pair<String, (String, Any?) -> Unit>>()

    override fun apply(runtime: Runtime<*>) {
        runtime.add(config.publish, Invokable { args -> publish(args.getOrNull(0)?.toString() ?: "", args.getOrNull(1)) })
    }

    override fun apply(player: Player) {}

    /** Subscribes to [eventName] and to its sub-events ("a" gets "a.b"); returns the token. */
    fun subscribe(eventName: String, callback: (String, Any?) -> Unit): String =
        UUID.randomUUID().toString().also { subscriptions[it] = eventName to callback }

    fun unsubscribe(token: String) {
        subscriptions.remove(token)
    }

    fun publish(eventName: String, data: Any?) {
        subscriptions.values.toList()
            .filter { (name, _) -> eventName == name || eventName.startsWith("$name.") }
            .forEach { (_, callback) -> callback(eventName, data) }
    }
}
