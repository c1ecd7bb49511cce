/*
 * Groups several rendered input assets under an optional label with actions, and renders them
 * through InputGroupView. Of the row validations in its Data, it exposes just one for display.
 */
package com.intuit.player.android.cg.assets.inputGroup

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.validation.Validation
import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

class InputGroup(
    assetContext: AssetContext,
) : PluginAsset<InputGroup.Data>(
    assetContext = assetContext,
    serializer = Data.serializer()
) {
    override fun createView(): View {
        return InputGroupView(requireContext())
    }

    /**
     * Expects the view made by createView; other View types fail the cast.
     */
    override fun View.hydrate() {
        (this as InputGroupView).hydrate(this@InputGroup)
    }

    /**
     * Only the severest row validation is reported (the first of equal severity); null when the
     * list is absent or empty.
     */
    val errorsAndWarnings: Validation?
        get() = data.rowValidations?.minByOrNull { it.severity }

    /**
     * Lists default to empty; rowValidations stays null when absent.
     */
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val values: List<RenderableAsset> = emptyList(),
        val actions: List<RenderableAsset> = emptyList(),
        val rowValidations: List<Validation>? = null
    ) : AssetData()
}
