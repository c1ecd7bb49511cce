// Stands in for the in-house player library (com.intuit.player.jvm.core.player). The real player
// runs its core in JavaScript; this replacement runs a flow in Kotlin: it reads the flow's JSON
// content, keeps its data model, resolves the current view's {{binding}} references against the
// data, and follows the navigation (VIEW, ACTION, EXTERNAL, FLOW and END states).
package com.intuit.player.jvm.core.player

import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.MapNode
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.hooks.SyncHook1
import com.intuit.player.jvm.core.bridge.runtime.PlayerRuntime
import com.intuit.player.jvm.core.bridge.serialization.format.RuntimeFormat
import com.intuit.player.jvm.core.data.DataController
import com.intuit.player.jvm.core.flow.Flow
import com.intuit.player.jvm.core.flow.FlowController
import com.intuit.player.jvm.core.flow.FlowInstance
import com.intuit.player.jvm.core.flow.NamedState
import com.intuit.player.jvm.core.flow.state.NavigationFlowActionState
import com.intuit.player.jvm.core.flow.state.NavigationFlowEndState
import com.intuit.player.jvm.core.flow.state.NavigationFlowFlowState
import com.intuit.player.jvm.core.flow.state.NavigationFlowViewState
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.player.jvm.core.player.state.ErrorState
import com.intuit.player.jvm.core.player.state.InProgressState
import com.intuit.player.jvm.core.player.state.NotStartedState
import com.intuit.player.jvm.core.player.state.PlayerFlowState
import com.intuit.player.jvm.core.player.state.ReleasedState
import com.intuit.player.jvm.core.plugins.LoggerPlugin
import com.intuit.player.jvm.core.plugins.Plugin
import com.intuit.player.jvm.core.plugins.PlayerPlugin
import com.intuit.player.jvm.core.plugins.RuntimePlugin
import com.intuit.player.jvm.core.view.View
import com.intuit.player.jvm.core.view.ViewController
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

abstract class Player {
    open class Hooks {
        val flowController = SyncHook1<FlowController>()
        val viewController = SyncHook1<ViewController>()
        val view = SyncHook1<View>()
        val dataController = SyncHook1<DataController>()
        val state = SyncHook1<PlayerFlowState>()
        val onStart = SyncHook1<Flow>()
    }

    abstract val hooks: Hooks

    abstract val plugins: List<Plugin>

    /** All logger plugins as one. */
    abstract val logger: LoggerPlugin

    abstract val state: PlayerFlowState

    /** Starts the flow of the JSON [flow]; [onComplete] receives its end or its error. */
    abstract fun start(flow: String, onComplete: (Result<CompletedState>) -> Unit = {})

    abstract fun release()
}

/**
 * The player without a screen. Applies its plugins, then runs one flow at a time.
 */
open class HeadlessPlayer(
    override val plugins: List<Plugin>,
    module: SerializersModule = EmptySerializersModule(),
) : Player() {
    override val hooks: Hooks = Hooks()

    val runtime = PlayerRuntime(module)

    override val logger: LoggerPlugin = object : LoggerPlugin {
        private fun each(block: LoggerPlugin.() -> Unit) = plugins.filterIsInstance<LoggerPlugin>().forEach(block)
        override fun trace(vararg args: Any) = each { trace(*args) }
        override fun debug(vararg args: Any) = each { debug(*args) }
        override fun info(vararg args: Any) = each { info(*args) }
        override fun warn(vararg args: Any) = each { warn(*args) }
        override fun error(vararg args: Any) = each { error(*args) }
    }

    final override var state: PlayerFlowState = NotStartedState
        private set(value) {
            field = value
            hooks.state.call(value)
        }

    private var onComplete: ((Result<CompletedState>) -> Unit)? = null
    private var flow: Flow? = null
    private var views: Map<String, Node> = emptyMap()

    /** Applies the plugins; subclasses call this once they are set up. */
    protected fun applyPlugins() {
        plugins.filterIsInstance<RuntimePlugin>().forEach { it.apply(runtime) }
        plugins.filterIsInstance<PlayerPlugin>().forEach { it.apply(this) }
    }

    override fun start(flow: String, onComplete: (Result<CompletedState>) -> Unit) {
        if (state == ReleasedState) throw IllegalStateException("player is released")
        this.onComplete = onComplete
        val content = try {
            RuntimeFormat.fromJson(Json.parseToJsonElement(flow)) as? Map<*, *>
                ?: throw IllegalArgumentException("flow content is not a JSON object")
        } catch (e: Exception) {
            fail(Flow(MapNode(emptyMap(), runtime)), e)
            return
        }
        val flowNode = runtime.format.wrap(content) as Node
        val running = Flow(flowNode)
        this.flow = running
        try {
            views = running.views.associateBy { it.getString("id") ?: "" }
            hooks.onStart.call(running)
            @Suppress("UNCHECKED_CAST")
            val data = DataController(content["data"] as? Map<String, Any?>, runtime)
            hooks.dataController.call(data)
            val viewController = ViewController()
            hooks.viewController.call(viewController)
            val flowController = FlowController(
                running.navigation ?: throw IllegalArgumentException("flow ${running.id} has no navigation"),
            ) { instance, named -> enter(running, instance, named) }
            state = InProgressState(running, data, flowController, viewController) { fail(running, it) }
            data.onUpdate.tap("view") { _ -> refreshView() }
            hooks.flowController.call(flowController)
            flowController.start()
        } catch (e: Exception) {
            fail(running, e)
        }
    }

    private fun enter(running: Flow, instance: FlowInstance, named: NamedState) {
        val progress = state as? InProgressState ?: return
        try {
            when (val value = named.value) {
                is NavigationFlowViewState -> showView(progress, value.ref)
                is NavigationFlowActionState -> instance.transition(evaluate(progress.data, value.exp)?.toString() ?: "")
                is NavigationFlowFlowState -> progress.flowController.start(value.ref)
                is NavigationFlowEndState -> complete(running, value)
                else -> Unit // EXTERNAL states wait for a plugin to transition
            }
        } catch (e: Exception) {
            fail(running, e)
        }
    }

    private var currentRef: String? = null

    private fun showView(progress: InProgressState, ref: String) {
        currentRef = ref
        val initial = views[ref] ?: throw IllegalStateException("flow ${progress.flow.id} has no view $ref")
        val resolved = runtime.format.wrap(resolve(initial, progress)) as Node
        val view = View(MapNode(mapOf("initialView" to initial, "lastUpdate" to resolved), runtime))
        hooks.view.call(view)
        progress.viewController.update(view)
        onView(resolved, true)
    }

    /** Re-resolves the current view after the data changed. */
    private fun refreshView() {
        val progress = state as? InProgressState ?: return
        val ref = currentRef ?: return
        if (progress.flowController.current?.currentState?.value !is NavigationFlowViewState) return
        val initial = views[ref] ?: return
        val resolved = runtime.format.wrap(resolve(initial, progress)) as Node
        val view = View(MapNode(mapOf("initialView" to initial, "lastUpdate" to resolved), runtime))
        progress.viewController.update(view)
        onView(resolved, false)
    }

    /** Called with each resolved view; [newView] is false for updates of the same view. */
    protected open fun onView(view: Node, newView: Boolean) {}

    private fun complete(running: Flow, end: NavigationFlowEndState) {
        val progress = state as? InProgressState ?: return
        val data = RuntimeFormat.toJson(progress.data.snapshot())!!
        val completed = CompletedState(running, end, data)
        state = completed
        onComplete?.also { onComplete = null }?.invoke(Result.success(completed))
    }

    private fun fail(running: Flow, error: Throwable) {
        if (state is ErrorState || state == ReleasedState) return
        logger.error("flow ${running.id} failed", error)
        state = ErrorState(running, error)
        onComplete?.also { onComplete = null }?.invoke(Result.failure(error))
    }

    override fun release() {
        if (state == ReleasedState) return
        state = ReleasedState
        runtime.release()
    }

    /**
     * A copy of [node] with each {{binding}} in its strings (but expressions, "exp") replaced by
     * the data value, and the
     * functions of the base asset transforms added to its assets: an asset with a "binding" gets
     * its "value" from the data and a "set" function that writes it; an action gets a "run"
     * function that evaluates its "exp" and then transitions with its "value".
     */
    protected fun resolve(node: Any?, progress: InProgressState): Any? = when (node) {
        is Map<*, *> -> {
            val out = LinkedHashMap<String, Any?>()
            node.forEach { (k, v) -> out[k.toString()] = if (k == "exp") v else resolve(v, progress) }
            if (out["id"] is String && out["type"] is String) addAssetFunctions(node, out, progress)
            out
        }
        is List<*> -> node.map { resolve(it, progress) }
        is String -> resolveString(node, progress.data)
        else -> node
    }

    private fun addAssetFunctions(original: Map<*, *>, asset: MutableMap<String, Any?>, progress: InProgressState) {
        (original["binding"] as? String)?.let { binding ->
            if (original["value"] == null) asset["value"] = progress.data.get(binding)?.let { resolveScalar(it) }
            asset["set"] = { value: Any? -> progress.data.set(binding, value) }
        }
        if (asset["type"] == "action") {
            val exp = original["exp"]
            val value = asset["value"] as? String
            asset["run"] = Invokable { _ ->
                if (exp != null) evaluate(progress.data, exp)
                if (value != null) progress.flowController.transition(value)
            }
        }
    }

    private fun resolveScalar(value: Any?): Any? = if (value is Map<*, *> || value is List<*>) value else value?.toString()

    companion object {
        private val TEMPLATE = Regex("""\{\{([^{}]+)}}""")
        private val ASSIGNMENT = Regex("""^\s*\{\{([^{}]+)}}\s*=\s*(.+?)\s*$""")

        fun resolveString(text: String, data: DataController): Any? =
            TEMPLATE.replace(text) { match -> data.get(match.groupValues[1].trim())?.toString() ?: "" }

        /**
         * Evaluates expressions: "{{a.b}} = <value>" writes the data, "{{a.b}}" reads it, and a
         * quoted string, number or boolean is that value. A list runs each and gives the last.
         */
        fun evaluate(data: DataController, exp: Any?): Any? = when (exp) {
            null -> null
            is List<*> -> exp.fold(null as Any?) { _, e -> evaluate(data, e) }
            is String -> ASSIGNMENT.matchEntire(exp)?.let { m ->
                literal(data, m.groupValues[2]).also { data.set(m.groupValues[1].trim(), it) }
            } ?: literal(data, exp)
            else -> exp
        }

        private fun literal(data: DataController, text: String): Any? {
            val t = text.trim()
            return when {
                t.length >= 2 && (t.startsWith("'") && t.endsWith("'") || t.startsWith("\"") && t.endsWith("\"")) -> t.substring(1, t.length - 1)
                t == "true" -> true
                t == "false" -> false
                t == "null" -> null
                t.toIntOrNull() != null -> t.toInt()
                t.toDoubleOrNull() != null -> t.toDouble()
                TEMPLATE.matchEntire(t) != null -> data.get(TEMPLATE.matchEntire(t)!!.groupValues[1].trim())
                else -> t
            }
        }
    }
}
