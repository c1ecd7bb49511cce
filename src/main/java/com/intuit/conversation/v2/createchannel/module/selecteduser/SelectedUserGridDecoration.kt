package com.intuit.conversation.v2.createchannel.module.selecteduser

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts an even gap of [spacingResId] between the cells of the selected-users grid: each cell
 * takes its share of the gaps of its row, and every row but the first has the gap above it.
 */
internal class SelectedUserGridDecoration(
    context: Context,
    @DimenRes spacingResId: Int
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelOffset(spacingResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.top = if (position >= spanCount) spacing else 0
    }
}
