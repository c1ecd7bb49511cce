// Stands in for the in-house player library (com.intuit.player.jvm.plugins.metrics): times how
// long each view of a flow takes to render.
package com.intuit.player.jvm.plugins.metrics

import com.intuit.player.jvm.core.flow.Flow
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.plugins.PlayerPlugin

/** A span of time; [CompletedTiming] once it has ended. */
sealed class Timing {
    abstract val startTime: Long
}

class PendingTiming(override val startTime: Long) : Timing()

class CompletedTiming(override val startTime: Long, val endTime: Long) : Timing() {
    val duration: Long get() = endTime - startTime
}

/** The render of one view (named by its navigation state). */
class RenderMetrics(val stateName: String?, val timing: Timing)

/** The metrics of one flow. */
class PlayerFlowMetrics(val flow: Flow?, val timing: Timing)

/**
 * Starts a render timing at each view the player shows; [renderEnd] ends it and reports it to
 * [onRenderEnd] with the view's metrics and the flow's.
 */
class MetricsPlugin(
    private val clock: () -> Long = System::currentTimeMillis,
    private val onRenderEnd: (Timing?, RenderMetrics?, PlayerFlowMetrics?) -> Unit,
) : PlayerPlugin {
    private var flowMetrics: PlayerFlowMetrics? = null
    private var render: RenderMetrics? = null

    override fun apply(player: Player) {
        player.hooks.onStart.tap("metrics") { flow -> flowMetrics = PlayerFlowMetrics(flow, PendingTiming(clock())) }
        player.hooks.flowController.tap("metrics") { controller ->
            controller?.hooks?.flow?.tap("metrics") { instance ->
                instance?.hooks?.transition?.tap("metrics") { _, to -> render = RenderMetrics(to?.name, PendingTiming(clock())) }
            }
        }
        player.hooks.view.tap("metrics") { _ ->
            if (render == null) render = RenderMetrics(null, PendingTiming(clock()))
        }
    }

    /** Ends the timing of the view being rendered. */
    fun renderEnd() {
        val pending = render ?: return
        render = null
        val timing = CompletedTiming(pending.timing.startTime, clock())
        onRenderEnd(timing, RenderMetrics(pending.stateName, timing), flowMetrics)
    }
}
