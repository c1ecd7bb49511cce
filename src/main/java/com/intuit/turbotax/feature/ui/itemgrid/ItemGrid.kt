package com.intuit.turbotax.feature.ui.itemgrid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.turbotax.feature.ui.databinding.ItemGridViewBinding

/**
 * Abstract [ConstraintLayout] class for providing UIs showing a collection of collections.
 *
 * The collections are shown in a vertical parent RecyclerView whose rows hold nested
 * horizontal RecyclerViews, hence the generic `T`.
 *
 * @param context of the [ItemGrid] instance which is forwarded to [ConstraintLayout].
 * @param attrs of the [ItemGrid] instance which is forwarded to [ConstraintLayout].
 * @param defStyle of the [ItemGrid] instance which is forwarded to [ConstraintLayout].
 */
abstract class ItemGrid<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated without a parent, so the binding's root is not attached to this layout by this
     * line.
     */
    val binding = ItemGridViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Only installs a vertical layout manager; the given items are not used here.
     */
    fun setItems(itemSet: List<List<T>>) {
        binding.parentRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }
}
