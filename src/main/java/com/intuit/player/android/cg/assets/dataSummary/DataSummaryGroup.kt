/*
 * Declares the asset that decodes its content into Data and renders it through a
 * DataSummaryGroupView, which it fills by handing itself over in hydrate. Whether a divider shows
 * is decided by an explicit true hasDivider first, and otherwise by asking the player's first
 * CheckPathPlugin about this asset's id.
 */
package com.intuit.player.android.cg.assets.dataSummary

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.plugins.warnPluginNotFound
import com.intuit.player.plugins.checkpath.CheckPathPlugin
import kotlinx.serialization.Serializable

/**
 * An asset plugin for DataSummaryGroup view
 */
class DataSummaryGroup(assetContext: AssetContext) : PluginAsset<DataSummaryGroup.Data>(assetContext, DataSummaryGroup.Data.serializer()) {
    /**
     * Every field has a default, so keys absent from the content decode as null, or as false for
     * hasDivider.
     */
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val description: RenderableAsset? = null,
        val items: List<RenderableAsset>? = null,
        val context: DataSummaryContext? = null,
        val actions: List<RenderableAsset>? = null,
        val toggle: Invokable<Unit>? = null,
        val hasDivider: Boolean? = false,
    ) : AssetData()

    /**
     * The view is built empty here; the asset's data reaches it only in hydrate.
     */
    override fun createView(): View = DataSummaryGroupView(requireContext())

    /**
     * The cast holds only for views made by createView; any other View type throws
     * ClassCastException.
     */
    override fun View.hydrate() {
        (this as DataSummaryGroupView).hydrate(this@DataSummaryGroup)
    }

    /**
     * Provides whether this asset should display divider
     */
    internal fun shouldShowDivider(): Boolean = if (data.hasDivider == true) true else {
        // Without a registered CheckPathPlugin no divider is shown
        val plugin: CheckPathPlugin? = player.plugins.filterIsInstance<CheckPathPlugin>().firstOrNull()
            ?: player.warnPluginNotFound(CheckPathPlugin::class.java.simpleName)
        // A false or null hasDivider both reach this point, where showDivider decides from the
        // asset id.
        plugin?.let { showDivider(it, asset.id) } ?: false
    }
}
