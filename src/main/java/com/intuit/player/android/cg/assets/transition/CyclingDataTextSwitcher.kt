/*
 * A TextSwitcher that rotates through a list of strings, sliding each new one up into place every
 * three seconds. setData restarts the cycle on a main-thread coroutine scope owned by the view,
 * and detaching from the window cancels that scope.
 */
package com.intuit.player.android.cg.assets.transition

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView

import com.intuit.player.android.cg.assets.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

private const val CYCLING_DATA_DELAY = 3000L

internal class CyclingDataTextSwitcher : TextSwitcher {
    /**
     * Has its own Job so the cycle is tied to this view, and runs on the Main dispatcher because
     * setText touches views.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.transition_slide_up_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.transition_slide_up_out)
        setFactory {
            TextView(context).apply {
                textSize = 16f
                gravity = Gravity.CENTER
            }
        }
    }

    constructor(context: Context) : super(context) {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.transition_slide_up_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.transition_slide_up_out)
        setFactory {
            TextView(context).apply {
                textSize = 16f
                gravity = Gravity.CENTER
            }
        }
    }

    fun setData(data: List<String>) {
        // Stops any running cycle first so two loops never alternate texts. An empty list just
        // stops cycling and leaves the current text.
        scope.coroutineContext.cancelChildren()
        if (data.isEmpty()) return
        scope.launch {
            repeatUpdate(data, CYCLING_DATA_DELAY) { list, index ->
                setText(list[index])
            }
        }
    }

    fun cleanup() {
        scope.cancel()
    }

    /**
     * Once cancelled here the scope stays cancelled, so coroutines launched by later setData calls
     * never run.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cleanup()
    }
}
