/*
 * Installs a setTimeout function into a script runtime that waits on the runtime's coroutine scope
 * and then calls the given callback. Errors go to the supplied exception handler. Without one,
 * they fail the player's in-progress state, or are rethrown when there is no player or no
 * in-progress state. apply(player) must run before errors can reach the player.
 */
package com.intuit.player.plugins.settimeout

import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.runtime.Runtime
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.player.state.getInProgressState
import com.intuit.player.jvm.core.plugins.PlayerPlugin
import com.intuit.player.jvm.core.plugins.PlayerPluginException
import com.intuit.player.jvm.core.plugins.RuntimePlugin
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetTimeoutPlugin(private val exceptionHandler: CoroutineExceptionHandler? = null) :
    RuntimePlugin,
    PlayerPlugin {
    private var player: Player? = null
    override fun apply(runtime: Runtime<*>) {
        // An existing setTimeout in the runtime is kept and not replaced.
        if (!runtime.containsKey("setTimeout")) {
            val setTimeoutImpl = { callback: Invokable<Any?>, timeout: Double ->
                runtime.scope.launch(
                    exceptionHandler ?: CoroutineExceptionHandler { _, ex ->
                        val exception = PlayerPluginException(
                            this::class.java.simpleName,
                            "Exception throw during setTimeout invocation",
                            ex,
                        )
                        player?.getInProgressState()?.fail(exception) ?: run {
                            throw exception
                        }
                    },
                ) {
                    // The timeout is taken as milliseconds and truncated toward zero, so 1500.9
                    // waits 1500 ms.
                    delay(timeout.toLong())
                    callback.invoke()
                }
                Unit
            }
            // Encodes the lambda as a runtime value so script code can call setTimeout(callback,
            // ms).
            runtime.add("setTimeout", runtime.format.encodeToRuntimeValue<Function2<Invokable<Any?>, Double, Unit>>(setTimeoutImpl))
        }
    }
    override fun apply(player: Player) {
        this.player = player
    }
}
