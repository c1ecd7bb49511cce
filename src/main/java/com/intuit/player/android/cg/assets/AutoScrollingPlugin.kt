/*
 * Scrolls the player's UI to a given view, throttled to one scroll per THROTTLE milliseconds.
 * apply taps each flow's skipTransition hook to set didNavigationFail, and clears targetScrollView
 * on release. scrollToViewOnError consumes that flag to jump at once through focus, while
 * smoothScrollToView waits for layout and smooth-scrolls the enclosing ScrollView.
 */
package com.intuit.player.android.cg.assets

import android.view.View
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.ScrollView
import com.intuit.hooks.BailResult
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.android.cg.assets.validation.Validation
import com.intuit.player.jvm.core.bridge.hooks.SyncHook1
import com.intuit.player.jvm.core.flow.FlowController
import com.intuit.player.jvm.core.flow.FlowInstance
import java.time.Clock

/** Plugin which adds support for autoscrolling (bumping) feature **/
public class AutoScrollingPlugin(
    public var targetScrollView: ScrollView? = null,
    private val clock: Clock = Clock.systemUTC(),
    public var didNavigationFail: Boolean = false
) : AndroidPlayerPlugin {

    override fun apply(androidPlayer: AndroidPlayer) {

        androidPlayer.onRelease {
            targetScrollView = null
        }

        // Every flow of every flow controller marks skipTransition calls as a failed navigation;
        // Continue lets the call proceed.
        androidPlayer.hooks.flowController.tap {
            it?.hooks?.flow?.tap {
                it?.hooks?.skipTransition?.interceptCall { _, _ ->
                    didNavigationFail = true
                    BailResult.Continue()
                }
            }
        }
    }

    /**
     * Millis of the last accepted scroll, shared by both paths; null until the first scroll.
     */
    private var latest: Long? = null

    public fun scrollToViewOnError(view: View, validation: Validation) {
        if (validation.trigger != "load" && didNavigationFail) {
            didNavigationFail = false
            doScrollToView(view, smooth = false)
        }
    }

    public fun smoothScrollToView(view: View) {
        doScrollToView(view, smooth = true)
    }

    private fun doScrollToView(view: View, smooth: Boolean) {
        val latest = latest
        // Example: last scroll at 1000, now 1400, so 400 ≤ 500 and the scroll is dropped.
        if (latest != null && clock.millis() - latest <= THROTTLE) {
            return
        }
        this.latest = clock.millis()

        if (!smooth) {
            view.parent?.requestChildFocus(view, view)
            return
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                var parent: ViewParent? = view.parent
                var totalTopOffset: Int = view.top
                val scrollView: ScrollView? = targetScrollView
                    ?: view.rootView.findViewById<View>(R.id.player_canvas)?.parent as? ScrollView
                // Sums ancestor tops up to the ScrollView, e.g. 20 + 100 + 300 = 420; if no
                // ScrollView is found, parent ends null and nothing scrolls.
                while (parent != null && parent != scrollView) {
                    (parent as? View)?.let {
                        totalTopOffset += it.top
                    }
                    parent = parent.parent
                }

                (parent as? ScrollView)?.run { smoothScrollTo(0, totalTopOffset) }

                // One-shot: the listener is removed so later layouts do not scroll again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
