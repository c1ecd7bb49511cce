/*
 * Masks private data by running hook sequences that hide or show it, gated by an enabled flag and
 * tracked by an active flag. enable and disable flip the flag and call resume or pause, which hand
 * a suspending block to doOperation to launch on the configured dispatcher. A mutex guards the
 * single pending job, so a new request is either dropped as redundant or cancels the running
 * sequence and launches its own. Releasing the player cancels the scope.
 */
package com.intuit.player.plugins.masking

import com.intuit.hooks.Hook
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.player.state.ReleasedState
import com.intuit.player.jvm.core.plugins.LoggerPlugin
import com.intuit.player.jvm.core.plugins.PlayerPlugin
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates.observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PrivateDataMaskingPlugin(val config: Config = Config.Default) : PlayerPlugin {
    private var logger: LoggerPlugin? = null

    /**
     * Set inside the hide sequence (true) and show sequence (false); logged only on a real change.
     */
    var active by observable(false) { _, old, new ->
        if (old != new) {
            logger?.debug("private data masking plugin is ${if (!new) "not " else ""}active")
        }
    }
        private set

    var enabled by observable(false) { _, old, new ->
        if (old != new) {
            logger?.debug("private data masking plugin is ${if (!new) "disabled" else "enabled"}")
        }
    }
        private set

    val hooks = PrivateDataMaskingPluginHooksImpl()

    /**
     * Config callbacks are tapped ahead of the logging taps, and before the later init block can
     * call enable.
     */
    init {
        hooks.run {
            beforeShowData.tap("config") { config.onBeforeShowData() }
            afterHideData.tap("config") { config.onAfterHideData() }

            beforeShowData.tap("logging") {
                logger?.debug("private data masking plugin is about to show data")
            }
            showData.tap("logging") {
                logger?.debug("private data masking plugin is showing data")
            }
            afterShowData.tap("logging") {
                logger?.debug("private data masking plugin just showed data")
            }
            beforeHideData.tap("logging") {
                logger?.debug("private data masking plugin is about to hide data")
            }
            hideData.tap("logging") {
                logger?.debug("private data masking plugin is hiding data")
            }
            afterHideData.tap("logging") {
                logger?.debug("private data masking plugin just hid data")
            }
        }
    }

    /**
     * Once the player reaches ReleasedState the scope is cancelled, and any job launched in it
     * afterwards is cancelled at once.
     */
    override fun apply(player: Player) {
        logger = player.logger
        player.hooks.state.tap {
            when (it) {
                is ReleasedState -> scope.cancel()
                else -> Unit
            }
        }
    }

    fun enable() {
        if (enabled) {
            return
        }

        // Must be set before resume, because doOperation does nothing while disabled.
        enabled = true
        resume()
    }

    fun disable() {
        if (!enabled) {
            return
        }

        // pause runs while still enabled for the same reason; the flag drops once the show job is
        // launched, not when it finishes.
        pause()
        enabled = false
    }

    fun resume() {
        doOperation(PendingOperation.Resuming) {
            // active flips after the before-hooks, so hideData taps already see the plugin as
            // active.
            hooks.beforeHideData.call()
            active = true
            hooks.hideData.call()
            hooks.afterHideData.call()
        }
    }

    fun pause() {
        doOperation(PendingOperation.Pausing) {
            hooks.beforeShowData.call()
            active = false
            hooks.showData.call()
            hooks.afterShowData.call()
        }
    }

    private var pending: Job? = null

    /**
     * As a context element keyed by its companion, the operation travels in the launched job's
     * context for doOperation to read back; active is the flag value it drives toward.
     */
    enum class PendingOperation(val active: Boolean) : CoroutineContext.Element {
        Pausing(false),
        Resuming(true);

        override val key: CoroutineContext.Key<PendingOperation> get() = PendingOperation

        companion object : CoroutineContext.Key<PendingOperation>
    }

    /**
     * Blocks the caller only until launch. Example: active false, nothing pending, resume launches
     * Resuming; a second resume returns early; a pause cancels it and launches Pausing.
     */
    private fun doOperation(operation: PendingOperation, block: suspend CoroutineScope.() -> Unit) {
        runBlocking {
            if (!enabled) {
                return@runBlocking
            }

            mutex.withLock {
                // a running operation of the same kind makes this one redundant, any other kind gets replaced
                if (pending?.isActive == true) {
                    if (pending?.pendingOperation == operation) {
                        return@runBlocking
                    }

                    pending?.cancel()
                } else if (active == operation.active) {
                    return@runBlocking
                }

                pending = scope.launch(operation, block = block)
            }
        }
    }

    private val scope by lazy {
        CoroutineScope(config.dispatcher)
    }

    private val mutex by lazy {
        Mutex()
    }

    /**
     * Must follow the pending, scope and mutex declarations, since enable reaches doOperation and
     * their delegates would still be uninitialized earlier.
     */
    init {
        if (config.defaultEnabled) {
            enable()
        }
    }

    /**
     * @property defaultEnabled flag indicating whether or not this plugin should start out enabled or disabled
     * @property dispatcher the coroutine dispatcher to use on
     * @property onBeforeShowData called as part of the [Hooks.beforeShowData] hook
     * @property onAfterHideData called as part of the [Hooks.afterHideData] hook
     */
    data class Config(
        val defaultEnabled: Boolean = false,
        val dispatcher: CoroutineDispatcher = Dispatchers.Default,
        val onBeforeShowData: suspend () -> Unit = {},
        val onAfterHideData: suspend () -> Unit = {},
    ) {
        companion object {
            /**
             * With every default kept, the plugin starts disabled.
             */
            val Default = Config()
        }
    }

    /**
     * resume and pause call these in before, main, after order.
     */
    abstract class Hooks : com.intuit.hooks.dsl.Hooks() {
        @AsyncParallel
        abstract val beforeShowData: Hook

        @AsyncParallel
        abstract val showData: Hook

        @AsyncParallel
        abstract val afterShowData: Hook

        @AsyncParallel
        abstract val beforeHideData: Hook

        @AsyncParallel
        abstract val hideData: Hook

        @AsyncParallel
        abstract val afterHideData: Hook
    }
}
