/*
 * Builds a group of choice tiles inside a CGDSTileGroup, with subclasses supplying the choice
 * list, a disabled check and the click handler. createChildView makes a jumbo or standard tile
 * depending on isJumbo, addChild appends it to the root group, and bindView fills a tile from the
 * choice at its index. Style, label and checked state are set on the main thread through the given
 * scope, while image, description, footer, corner icon and disabled state are set at once.
 */
package com.intuit.player.android.cg.assets.tiles

import android.content.Context
import com.intuit.android.cgDesignSystemsAndroid.components.tile.BaseTile
import com.intuit.android.cgDesignSystemsAndroid.components.tile.CGDSJumboTile
import com.intuit.android.cgDesignSystemsAndroid.components.tile.CGDSTile
import com.intuit.android.cgDesignSystemsAndroid.components.tile.CGDSTileGroup
import com.intuit.android.cgDesignSystemsAndroid.components.tile.StyleableTile
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.CacheableView
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.SuspendableBoundView
import com.intuit.player.android.cg.assets.common.BasicChoiceOption
import com.intuit.player.android.cg.assets.text.launchOnMain
import kotlinx.coroutines.CoroutineScope

abstract class CacheableTileGroup<T : PluginAsset<out AssetData>>(val context: Context, root: CGDSTileGroup, private val isJumbo: Boolean) :
    CacheableView<T, StyleableTile>(root), SuspendableBoundView<T, StyleableTile> {

    /**
     * Evaluated per asset on every bind; bindView indexes the result by child index, so that index
     * must be below the list size or the lookup throws.
     */
    abstract val choices: T.() -> List<BasicChoiceOption>

    abstract val isAssetDisabled: T.() -> Boolean

    abstract fun onChoiceClicked(asset: T, index: Int, isChecked: Boolean)

    /**
     * Only jumbo tiles get a footer, because bindView sets it just for CGDSJumboTile.
     */
    final override fun createChildView(): StyleableTile = if (isJumbo) CGDSJumboTile(context) else CGDSTile(context)

    /**
     * The constructor takes a CGDSTileGroup as root, so the cast matches that type.
     */
    final override fun addChild(child: StyleableTile) { (root as CGDSTileGroup).addTile(child) }

    final override fun bindView(view: StyleableTile, asset: T, index: Int, scope: CoroutineScope) {
        val choice = choices(asset)[index]
        with(view) {
            setTag(R.id.data_automation_id, choice.id)
            scope.launchOnMain {
                // The text-only check runs first, so a choice that is both text-only and logo-only
                // gets TEXT_ONLY.
                tileStyle = when {
                    choice.isTextOnly(context) -> BaseTile.TileStyle.TEXT_ONLY
                    choice.isLogoOnly -> BaseTile.TileStyle.LOGO_ONLY
                    else -> BaseTile.TileStyle.DEFAULT
                }
                label = choice.label?.let { asset.render(it, R.style.TextNotClickable) }
                isChecked = choice.isSelected
            }
            image = choice.icon?.let { asset.render(it, R.style.choiceTileImage) }
            description = choice.description?.let { asset.render(it, R.style.TextNotClickable) }
            if (view is CGDSJumboTile) {
                view.footer = choice.footer?.let { asset.render(it, R.style.TextNotClickable) }
            }
            cornerIcon = choice.help?.let { asset.render(it) }
            // A disabled asset disables every tile, whatever the choice's own flag says.
            isDisabled = asset.isAssetDisabled() || choice.isDisabled
            if (!isDisabled) {
                // The lambda reads isChecked when the click happens, so the handler gets the
                // tile's state at that moment.
                setOnClickListener { onChoiceClicked(asset, index, isChecked) }
            }
        }
    }
}
