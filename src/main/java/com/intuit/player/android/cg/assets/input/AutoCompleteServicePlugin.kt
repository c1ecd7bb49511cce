/*
 * Connects the JavaScript autocomplete plugin to a native callback. apply runs the plugin script,
 * registers a Kotlin function as the runtime global _autoCompleteCallback, and then builds the
 * JavaScript plugin instance, passing it that global. Each call from JavaScript returns a runtime
 * promise that the native callback resolves with its results.
 */
package com.intuit.player.android.cg.assets.input

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.Promise
import com.intuit.player.jvm.core.bridge.runtime.Runtime
import com.intuit.player.jvm.core.plugins.JSScriptPluginWrapper
import kotlinx.serialization.serializer

class AutoCompleteServicePlugin(
    private val callback: AutocompleteServiceCallback,
) : JSScriptPluginWrapper("AutocompletePlugin.AutocompleteServicePlugin", "autocomplete-plugin.js") {

    override fun apply(runtime: Runtime<*>) {
        // Runs first, so the AutocompletePlugin namespace exists before buildInstance evaluates
        // the constructor expression.
        runtime.execute(script)
        // Exposed to the JS plugin, which calls it with the search arguments and awaits the returned promise
        val autoCompleteCallback: (Node) -> Promise = { args: Node ->
            runtime.Promise { resolve, _ ->
                val serverArgs = args.deserialize(AutocompleteHookArgs.serializer())
                // The promise settles only when the callback invokes resolve, and the reject
                // handler is not used.
                callback.getResults(serverArgs.currentSearch, serverArgs.modifier, resolve)
            }
        }
        val format = runtime.format
        // The function is encoded with the runtime's own serializers, so JavaScript receives it as
        // a callable value.
        runtime.add(
            "_autoCompleteCallback",
            format.encodeToRuntimeValue(format.serializersModule.serializer<(Node) -> Promise>(), autoCompleteCallback)
        )
        // This must follow runtime.add, because the constructor expression refers to
        // _autoCompleteCallback by name.
        instance =
            buildInstance(runtime, "new AutocompletePlugin.AutocompleteServicePlugin(`AutocompleteServicePlugin`, _autoCompleteCallback)")
    }
}
