/*
 * Stacks StyleableTile views in the binding's tiles container, giving each full width, wrapped
 * height and a bottom margin, and reads them back by child index.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.intuit.android.cgDesignSystemsAndroid.utils.toPixels

/**
 * View used for grouping tiles.
 */
class CGDSTileGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTileGroup<StyleableTile>(context, attrs, defStyleAttr) {
  override fun addTile(tile: StyleableTile) {
    // Add margin to the tile.
    tile.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
      setMargins(0, 0, 0, toPixels(20, context))
    }
    binding.tiles.addView(tile)
  }

  override fun getTile(index: Int): StyleableTile {
    // An index outside 0 until getTileCount() makes getChildAt return null, and the cast then
    // throws.
    return binding.tiles.getChildAt(index) as StyleableTile
  }

  override fun getTileCount(): Int = binding.tiles.childCount
}
