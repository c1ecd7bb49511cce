/*
 * Renders a yes/no feedback asset. The serialized Data supplies two action assets and up to three
 * optional texts. createView builds the binary feedback component, and hydrate copies the texts
 * onto it, wires its answer callback to beacon the matching action, and sets automation tags.
 */
package com.intuit.player.android.cg.assets.wasthishelpful

import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.feedback.CGDSBinaryFeedback
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import kotlinx.serialization.Serializable

internal class WasThisHelpful(
    assetContext: AssetContext,
) :
    PluginAsset<WasThisHelpful.Data>(
        assetContext,
        WasThisHelpful.Data.serializer(),
    ) {

    /**
     * Both actions are required when deserializing, while the three texts default to null when
     * absent.
     */
    @Serializable
    internal data class Data(
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val affirmativeAction: RenderableAsset,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val negativeAction: RenderableAsset,
        val message: String? = null,
        val affirmativeMessage: String? = null,
        val negativeMessage: String? = null,
    ) : AssetData()

    override fun createView(): View = CGDSBinaryFeedback(requireContext())

    override fun View.hydrate() {

        (this as CGDSBinaryFeedback).apply {
            questionText = data.message
            message = data.affirmativeMessage
            altMessage = data.negativeMessage
            // Beacon the action that matches the chosen answer
            callback = {
                with(if (it) data.affirmativeAction else data.negativeAction) {
                    // Inside with, asset and asset.id belong to the chosen action's asset, not
                    // this asset, so the beacon carries that action's id as its data.
                    beacon(
                        asset = asset,
                        action = BeaconAction.clicked,
                        element = BeaconElement.button,
                        data = asset.id,
                    )
                }
            }

            // The question tag is built from this asset's own id plus a suffix, so id "q1" gives
            // "q1-original-message", while the answer tags reuse each action asset's id.
            setQuestionTag(R.id.data_automation_id, asset.id + "-original-message")
            setAffirmativeTag(R.id.data_automation_id, data.affirmativeAction.asset.id)
            setNegativeTag(R.id.data_automation_id, data.negativeAction.asset.id)
        }
    }
}
