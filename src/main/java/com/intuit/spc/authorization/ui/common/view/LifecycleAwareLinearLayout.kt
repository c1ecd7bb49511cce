/*
 * Gives a LinearLayout its own lifecycle, which follows window attachment, so lifecycle-aware
 * observers can hang off the view.
 */
package com.intuit.spc.authorization.ui.common.view

import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A [LinearLayout] for use in scenarios with a lifecycle aware dependency.
 */
abstract class LifecycleAwareLinearLayout(context: Context) : LinearLayout(context), LifecycleOwner {
    private val lifecycleRegister by lazy { LifecycleRegistry(this) }
    override val lifecycle: Lifecycle get() = lifecycleRegister

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The registry moves up to STARTED, passing CREATED, and on detach falls back to CREATED.
        // It never reaches RESUMED.
        lifecycleRegister.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegister.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
