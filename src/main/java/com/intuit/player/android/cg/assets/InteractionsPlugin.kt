/*
 * Holds registries that let one asset animate or collapse others. Assets register their views by
 * asset id and submit interaction lists keyed by the declaring asset's id. The run methods act
 * only on entries already registered. Slide-ins are staggered by registry position, and toggles
 * flip Minimizable assets while animating bounds changes.
 */
package com.intuit.player.android.cg.assets

import android.view.View
import android.view.ViewGroup

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.android.cg.assets.common.Minimizable
import com.intuit.player.android.cg.assets.extensions.runSlideInAnimation

import java.lang.ref.WeakReference

class InteractionsPlugin : AndroidPlayerPlugin {

	/**
	 * Views are held weakly so the UI can release them, and a cleared reference is skipped.
	 */
	private val viewsMap: MutableMap<String, Pair<PluginAsset<out AssetData>, WeakReference<View>>> = mutableMapOf()
	private val interactionsMap: MutableMap<String, List<Interaction>> = mutableMapOf()

	fun registerView(asset: PluginAsset<out AssetData>, view: View) {
		viewsMap[asset.asset.id] = Pair(asset, WeakReference(view))
	}

	fun addInteractions(id: String, interactions: List<Interaction>) {
		interactionsMap[id] = interactions
	}

	fun runSlideInInteractions(id: String) {
		interactionsMap[id]?.run {
			filter { it.interactionType == Interaction.InteractionType.SlideInGroup }.forEach { slideIn ->
				viewsMap.keys.forEachIndexed { index, key ->
					if (slideIn.elements?.contains(key) == true) {
						// The delay uses the key's position in viewsMap, so the view at index 2
						// starts after 100 + 2 * 50 = 200.
						viewsMap[key]?.second?.get()?.runSlideInAnimation(SLIDE_IN_INITIAL_DELAY + (index * SLIDE_IN_INCREMENTAL_DELAY))
					}
				}
			}
		}
	}

	fun runToggleGroupInteraction(id: String) = getToggleGroupInteraction(id)
		.flatten()
		.forEach { interaction ->
			interaction.elements?.mapNotNull { viewsMap[it] }?.forEach { (asset, weakView) ->
				val view = weakView.get() as? ViewGroup
				// Only ViewGroups get the ChangeBounds transition, but the asset's state is
				// toggled either way.
				view?.let { TransitionManager.beginDelayedTransition(it, ChangeBounds()) }
				(asset as? Minimizable)?.toggleMinimizedState()
			}
		}

	/**
	 * Selects whole interaction lists in which some ToggleGroup entry names this id.
	 */
	private fun getToggleGroupInteraction(id: String) = interactionsMap.values.filter { interactions ->
		interactions.any { interaction ->
			interaction.interactionType == Interaction.InteractionType.ToggleGroup && interaction.elements?.contains(id) == true
		}
	}

	fun hasToggleInteraction(id: String) = getToggleGroupInteraction(id).isNotEmpty()

	override fun apply(androidPlayer: AndroidPlayer) {}
}
