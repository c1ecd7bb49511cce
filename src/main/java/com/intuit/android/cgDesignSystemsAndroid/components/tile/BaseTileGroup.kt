/*
 * Abstract FrameLayout base for a group of BaseTile subclasses; it inflates a shared layout that
 * holds a group label, and leaves adding, indexing and counting tiles to subclasses.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tile

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.TileGroupLayoutBinding

abstract class BaseTileGroup<T>
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
    where T : BaseTile
{
    abstract fun addTile(tile: T)

    abstract fun getTile(index: Int): T

    abstract fun getTileCount(): Int

    // Inflated and attached to this view on first access, which happens in init.
    protected val binding by lazy {
        TileGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        clipChildren = false
        clipToPadding = false

        binding.groupLabelTv.setTextAppearance(R.style.Body2)
    }

    var groupLabel: CharSequence
        get() = binding.groupLabelTv.text
        set(value) {
            binding.groupLabelTv.text = value
            // Empty text sets the label to GONE so it takes no space; any other text shows it.
            binding.groupLabelTv.visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
        }
}
