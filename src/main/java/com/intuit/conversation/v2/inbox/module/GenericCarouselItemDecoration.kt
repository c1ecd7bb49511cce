package com.intuit.conversation.v2.inbox.module

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R

/**
 * Spaces the cards of a carousel outside the chat: the first card starts at the item offset, the
 * others sit one carousel offset after the previous, the last keeps the item offset at its end.
 */
internal class GenericCarouselItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val edgeOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_item_horizontal_offset)
    private val horizontalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_carousel_horizontal_offset)
    private val verticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_carousel_vertical_offset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edgeOffset else horizontalOffset
        outRect.right = if (position == lastPosition) edgeOffset else 0
        outRect.top = verticalOffset
        outRect.bottom = verticalOffset
    }
}
