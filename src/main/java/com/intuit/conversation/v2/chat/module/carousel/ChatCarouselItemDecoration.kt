/*
 * Sets the spacing around carousel cards. The first card gets a left inset widened by the chat
 * icon size, and later cards get the carousel gap. Only the last card gets a right inset. Every
 * card gets the same top and bottom padding.
 */
package com.intuit.conversation.v2.chat.module.carousel

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.modulus.adapter.ModulusAdapter

class ChatCarouselItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val startHorizontalOffset = (context.resources.getDimensionPixelOffset(R.dimen.cf_item_horizontal_offset)
        + context.resources.getDimensionPixelOffset(R.dimen.cf_chat_icon_size))
    private val endHorizontalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_item_horizontal_offset)
    private val horizontalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_carousel_horizontal_offset)
    private val verticalOffset = context.resources.getDimensionPixelOffset(R.dimen.cf_carousel_vertical_offset)
    /**
     * Declared as a var but never reassigned here, so it stays zero.
     */
    private var noOffset = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        with(outRect) {
            val currentIndex = parent.getChildAdapterPosition(view)
            // A view without an adapter position keeps the rect that super produced.
            if (currentIndex == -1) return
            // Despite its name, this holds the last index, so with 5 items it is 4 and only
            // position 4 receives endHorizontalOffset.
            val itemCount = (parent.adapter as ModulusAdapter).items.lastIndex
            left = if (currentIndex < 1) startHorizontalOffset else horizontalOffset
            right = if (currentIndex == itemCount) endHorizontalOffset else noOffset
            top = verticalOffset
            bottom = verticalOffset

        }
    }
}
