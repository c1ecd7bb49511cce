/*
 * Arranges square tiles in a grid of two per row. Each row is a horizontal `LinearLayout` added to
 * `binding.tiles`, and both levels get middle dividers. `tileCount` decides whether `addTile`
 * opens a new row or fills the second slot of the last one. `getTile` maps an index to row `index
 * / 2` and column `index % 2`.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.R

class CGDSSquareTileGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseTileGroup<CGDSSquareTile>(context, attrs, defStyleAttr) {

    init {
        binding.tiles.prep()
    }

    /**
     * Counts the tiles added through `addTile`; the row position of the next tile is derived from
     * it.
     */
    private var tileCount = 0

    /**
     * Used on both the outer column and each row. It puts dividers only between children and stops
     * clipping, so children can draw outside their bounds.
     */
    private fun LinearLayout.prep() {
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.tile_divider)
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        clipChildren = false
        clipToPadding = false
    }

    override fun addTile(tile: CGDSSquareTile) {
        // Tiles are laid out two per horizontal row
        val row = if (tileCount % 2 == 0) {
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                prep()
                binding.tiles.addView(this)
            }
        } else {
            // For example, with `tileCount` 3 the tile joins row 1 (3 / 2) as its second child.
            binding.tiles.getChildAt(tileCount / 2) as LinearLayout
        }

        // Match-parent height makes both tiles in a row the same height as the row.
        tile.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        row.addView(tile)

        tileCount++
    }

    /**
     * For example, index 5 gives row 2 and position 1. An index with no tile makes `getChildAt`
     * return null, so the cast throws.
     */
    override fun getTile(index: Int): CGDSSquareTile {
        val row = binding.tiles.getChildAt(index / 2)
        return (row as LinearLayout).getChildAt(index % 2) as CGDSSquareTile
    }

    override fun getTileCount(): Int {
        return tileCount
    }
}
