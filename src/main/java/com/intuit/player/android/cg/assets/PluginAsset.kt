/*
 * Base for decodable assets that wire into the interactions plugin. Construction submits the
 * asset's interactions under its id. The final initView registers the view from createView with
 * the plugin and, for views holding a dispatch touch listener, clears input focus on each touch
 * release.
 */
package com.intuit.player.android.cg.assets

import android.view.MotionEvent
import android.view.View

import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset

import kotlinx.serialization.KSerializer

abstract class PluginAsset<Data : AssetData>(
	assetContext: AssetContext,
	serializer: KSerializer<Data>
) : DecodableAsset<Data>(assetContext, serializer) {

	init {
		if (data.interactions.isNotEmpty()) {
			player.getInteractionsPlugin()?.addInteractions(asset.id, data.interactions)
		}
	}

	/**
	 * Subclasses override this rather than initView, which is final.
	 */
	protected open fun createView(): View = View(context)

	interface DispatchTouchListenerHolder {
		var dispatchTouchListener: ((event: MotionEvent?) -> Unit)
	}

	final override fun initView(): View = createView().also { view ->
		player.getInteractionsPlugin()?.registerView(this, view)
		(view as? DispatchTouchListenerHolder)?.run {
			dispatchTouchListener = { event ->
				when (event?.action) {
					MotionEvent.ACTION_UP -> {
						player.inputFocusPlugin?.clearFocusFromInput(event)
					}
				}
			}
		}
	}
}
