/*
 * Tracks the InputView that last took focus and, when a touch lands outside it, clears that focus
 * and hides the soft keyboard. Only a weak reference is kept, so the plugin does not hold a view
 * alive. The hide request carries a main-looper ResultReceiver, and when it reports the keyboard
 * hidden, the keyboard is shown again if some input has registered focus in the meantime.
 */
package com.intuit.player.android.cg.assets

import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.android.cg.assets.input.InputView
import java.lang.ref.WeakReference

class InputFocusPlugin : AndroidPlayerPlugin {
    private var viewWithFocus: WeakReference<InputView>? = null
    private val resultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            if (resultCode == InputMethodManager.RESULT_HIDDEN) {
                restoreKeyboardIfNecessary()
            }
        }
    }

    internal fun registerInputHasFocus(view: InputView) {
        viewWithFocus = WeakReference(view)
    }

    internal fun unregisterInput(view: InputView) {
        // Tracking is cleared only if this view is still the tracked one, so a late unregister
        // from an earlier view does not drop a newer one.
        if (viewWithFocus?.get() == view) {
            viewWithFocus = null
        }
    }

    internal fun clearFocusFromInput(event: MotionEvent) {
        if (viewWithFocus?.get()?.hasFocus() == true && !isEventOnTopOfFocusedView(event)) {
            viewWithFocus?.get().also {
                // Tracking is cleared before hiding, so the hidden callback restores the keyboard
                // only if another input registers focus in between.
                viewWithFocus = null
            }?.let {
                it.clearFocus()
                hideKeyboard(it)
            }
        } else if (viewWithFocus?.get()?.hasFocus() != true) {
            // The tracked view has lost focus or been collected, so the stale reference is
            // dropped.
            viewWithFocus = null
        }
    }

    private fun isEventOnTopOfFocusedView(event: MotionEvent): Boolean {
        val view = viewWithFocus?.get() ?: return false

        val frame = Rect()
        view.getGlobalVisibleRect(frame)

        // rawX and rawY are screen coordinates, which match the global visible rect.
        return frame.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0, resultReceiver)
    }

    private fun restoreKeyboardIfNecessary() {
        viewWithFocus?.get()?.let {
            it.postDelayed(
                {
                    val inputMethodManager = it.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.showSoftInput(it.findFocus(), 0)
                },
                100,
            )
        }
    }

    override fun apply(androidPlayer: AndroidPlayer) {
    }
}
