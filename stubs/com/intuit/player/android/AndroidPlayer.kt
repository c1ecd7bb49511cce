// Stands in for the in-house player library (com.intuit.player.android): the Android player. It
// runs flows with the Kotlin player of com.intuit.player.jvm.core.player and turns each view of
// the flow into RenderableAssets through the asset types that its plugins register.
package com.intuit.player.android

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.hooks.SyncHook1
import com.intuit.player.jvm.core.player.HeadlessPlayer
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.player.state.InProgressState
import com.intuit.player.jvm.core.player.state.ReleasedState
import com.intuit.player.jvm.core.plugins.Plugin
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/** A plugin that is applied to the [AndroidPlayer] (after the player's own plugins). */
interface AndroidPlayerPlugin : Plugin {
    fun apply(androidPlayer: AndroidPlayer)
}

class AndroidPlayer(plugins: List<Plugin>) : HeadlessPlayer(
    plugins,
    SerializersModule { contextual(RenderableAsset::class, RenderableAsset.Serializer) },
) {
    constructor(vararg plugins: Plugin) : this(plugins.toList())

    /** Maps the context that assets are rendered with; each tap may wrap the context further. */
    class ContextHook : com.intuit.hooks.BaseHook<(HashMap<String, Any>, Context) -> Context>() {
        fun tap(name: String, callback: (Context) -> Context): String? =
            tap(name) { _: HashMap<String, Any>, context: Context -> callback(context) }

        fun call(context: Context): Context {
            val hookContext = HashMap<String, Any>()
            return taps.fold(context) { acc, tap -> tap.callback(hookContext, acc) }
        }
    }

    class Hooks : Player.Hooks() {
        val context = ContextHook()

        /** Called with the top asset of each view as it is shown or updated. */
        val update = SyncHook1<RenderableAsset>()

        /** Called when the player is released. */
        val release = SyncHook1<AndroidPlayer>()
    }

    override val hooks: Hooks = Hooks()

    /** A change made in a view that is written to the data when [commitPendingTransaction] runs. */
    interface PendingTransaction {
        fun commit()
    }

    private class Registration(
        val match: Map<String, Any>,
        val type: KClass<out RenderableAsset>,
        val factory: (AssetContext) -> RenderableAsset,
    )

    private val registrations = CopyOnWriteArrayList<Registration>()
    private val updateListeners = CopyOnWriteArrayList<(RenderableAsset?, Boolean) -> Unit>()
    private val pendingTransactions = LinkedHashMap<Any, PendingTransaction>()
    private val styledContexts = HashMap<Pair<Context, List<Int>>, Context>()

    init {
        runtime.format.decodeAsset = { node -> expandAsset(node, null) }
        applyPlugins()
        plugins.filterIsInstance<AndroidPlayerPlugin>().forEach { it.apply(this) }
    }

    /** Registers [factory] for assets whose "type" is [type]. */
    fun registerAsset(assetClass: KClass<out RenderableAsset>, type: String, factory: (AssetContext) -> RenderableAsset) =
        registerAsset(assetClass, mapOf("type" to type), factory)

    /**
     * Registers [factory] for assets that hold every value of [match] (nested maps match nested
     * objects). The registration that matches the most values wins; among equals, the later one.
     */
    fun registerAsset(assetClass: KClass<out RenderableAsset>, match: Map<String, Any>, factory: (AssetContext) -> RenderableAsset) {
        registrations += Registration(match, assetClass, factory)
    }

    /** Called with the top asset of each view: true for a new view, false for an update of it. */
    fun onUpdate(listener: (asset: RenderableAsset?, animateTransition: Boolean) -> Unit) {
        updateListeners += listener
    }

    /** [context] themed with [styles], the same wrapper for the same context and styles. */
    fun getCachedStyledContext(context: Context, styles: List<Int>?): Context {
        if (styles.isNullOrEmpty()) return context
        return synchronized(styledContexts) {
            styledContexts.getOrPut(context to styles) {
                styles.fold(context) { acc, style -> ContextThemeWrapper(acc, style) }
            }
        }
    }

    fun registerPendingTransaction(key: Any, transaction: PendingTransaction) {
        synchronized(pendingTransactions) { pendingTransactions[key] = transaction }
    }

    /** Commits and forgets every pending transaction. */
    fun commitPendingTransaction() {
        val pending = synchronized(pendingTransactions) { pendingTransactions.values.toList().also { pendingTransactions.clear() } }
        pending.forEach { it.commit() }
    }

    val inProgressState: InProgressState? get() = state as? InProgressState

    /** The asset of [node] built by its registered type, for rendering with [context]. */
    fun expandAsset(node: Node, context: Context?): RenderableAsset {
        val asset = Asset(node)
        val registration = registrations.withIndex()
            .mapNotNull { (index, r) -> matchCount(r.match, node)?.let { Triple(it, index, r) } }
            .maxWithOrNull(compareBy<Triple<Int, Int, Registration>> { it.first }.thenBy { it.second })
            ?.third
        val factory = registration?.factory ?: ::UnknownAsset
        return factory(AssetContext(context, asset, this, factory))
    }

    /** The number of values of [match] that [node] holds, or null when one is missing. */
    private fun matchCount(match: Map<*, *>, node: Node): Int? = match.entries.sumOf { (key, expected) ->
        val actual = node[key.toString()]
        when {
            expected is Map<*, *> -> (actual as? Node)?.let { matchCount(expected, it) } ?: return null
            actual?.toString() == expected?.toString() -> 1
            else -> return null
        }
    }

    override fun onView(view: Node, newView: Boolean) {
        val top = expandAsset(view, null)
        hooks.update.call(top)
        updateListeners.forEach { it(top, newView) }
    }

    override fun release() {
        if (state == ReleasedState) return
        hooks.release.call(this)
        super.release()
        updateListeners.clear()
        synchronized(pendingTransactions) { pendingTransactions.clear() }
    }
}

/** Stands for an asset whose type no plugin registered: it renders an empty, hidden view. */
private class UnknownAsset(assetContext: AssetContext) : RenderableAsset(assetContext) {
    override fun initView(): View = View(requireContext()).apply { visibility = View.GONE }

    override fun View.hydrate() {}
}
