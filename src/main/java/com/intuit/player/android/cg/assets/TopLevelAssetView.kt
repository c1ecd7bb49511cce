package com.intuit.player.android.cg.assets

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.intuit.player.android.cg.assets.databinding.ViewContentBinding

/**
 * The abstract implementation of the [FrameLayout] component for customized player views.
 *
 * @param context The context in which the [TopLevelAssetView] operates, such as an activity's context.
 */
abstract class TopLevelAssetView(
    context: Context
) : FrameLayout(context),
    PluginAsset.DispatchTouchListenerHolder {

    /**
     * Children such as validation badges may draw outside the bounds or padding without being
     * clipped.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    override var dispatchTouchListener: OnDispatchTouchEvent = {}

    /**
     * Passes the [MotionEvent] to the [dispatchTouchListener].
     * @param ev The motion event to be dispatched.
     * @return [Boolean] based on the [FrameLayout] dispatchTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The listener sees every event before normal dispatch and cannot consume it.
        dispatchTouchListener(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The [LinearLayout] used as the container for an asset's contents.
     */
    protected val assetContentContainer by lazy {
        // Inflated without a parent, so the container is not attached until a subclass adds it.
        ViewContentBinding.inflate(LayoutInflater.from(context)).root
    }
}
