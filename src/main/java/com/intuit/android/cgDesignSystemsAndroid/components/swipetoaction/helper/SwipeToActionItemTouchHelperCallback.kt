/*
 * Lets rows be swiped but not dragged, and passes finished swipes to an OnSwipeListener.
 * ItemTouchHelper asks getMovementFlags which directions a row may move in, calls onChildDraw on
 * every frame of a swipe and calls onSwiped once the swipe completes. While a swipe is running,
 * onChildDraw paints a colored strip over the area the row has left and a tinted icon inside it,
 * then moves the row itself. The colors come from theme attributes through typedArray and
 * colorValue, and they are looked up again on every frame.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.SwipeableViewHolder
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * An [ItemTouchHelper.Callback] that draws background behind swipeable items
 * and invokes [OnSwipeListener] when an item is swiped.
 */
class SwipeToActionItemTouchHelperCallback(
    private val background: SwipeBackground,
    private val swipeDirection: SwipeDirection,
    private val onSwipeListener: OnSwipeListener
) : ItemTouchHelper.Callback() {

    /**
     * These enums are nested in the companion, so other code reaches them as
     * SwipeToActionItemTouchHelperCallback.Companion.SwipeDirection and Companion.SwipeBackground.
     */
    companion object {
        /**
         * Defines a swipe direction used for swipe-to-action
         */
        enum class SwipeDirection(val swipeFlags: Int) {
            /**
             * swipeFlags is a bit mask passed to makeMovementFlags; StartAndEnd ORs both bits so
             * either direction is accepted.
             */
            StartAndEnd(ItemTouchHelper.START or ItemTouchHelper.END),
            StartOnly(ItemTouchHelper.START),
            EndOnly(ItemTouchHelper.END)
        }

        /**
         * Defines available styles for swipe-to-action backgrounds.
         *
         * Each style specifies an icon, icon color, and background color to be used
         * when swiping items in the `CGDSSwipeToActionRV`.
         *
         * Each value defines:
         * - `icon`: The drawable resource ID to show when swiping
         * - `iconColor`: The color ID for the icon tint
         * - `backgroundColor`: The color ID for the background behind the swipe action
         */
        enum class SwipeBackground(
            @DrawableRes
            val icon: Int,
            @AttrRes
            val iconColor: Int,
            @AttrRes
            val backgroundColor: Int
        ) {
            NONE(
                R.drawable.cgds_delete,
                android.R.color.transparent,
                android.R.color.transparent
            ),
            DELETE(
                R.drawable.cgds_delete,
                R.attr.ids_color_white,
                R.attr.ids_color_red_200
            )
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Rows whose holder is not a SwipeableViewHolder get 0, so ItemTouchHelper will neither
        // swipe nor drag them.
        return if (viewHolder is SwipeableViewHolder<*>) {
            // The drag flags are 0, so no row can be dragged even though isLongPressDragEnabled
            // returns true.
            makeMovementFlags(0, swipeDirection.swipeFlags)
        } else {
            0
        }
    }

    /**
     * Holders of any other type are ignored. This callback does not remove the item; the listener
     * has to update the data and the adapter itself.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        (viewHolder as? SwipeableViewHolder<*>)?.let {
            onSwipeListener.onSwiped(it, direction)
        }
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false refuses any reordering; with no drag flags set, this is not expected to
        // be called.
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only swipes get the custom drawing; every other action state uses the default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Draw the swipe background
            val itemView = viewHolder.itemView
            val background = ColorDrawable(
                colorValue(typedArray(recyclerView.context, this.background.backgroundColor))
            ).apply {
                // A negative dX means the row is moving toward the left, so the strip is anchored
                // to the right edge. Example: with right=1000 and dX=-300, the bounds run from 700
                // to 1000.
                if (dX < 0) {
                    setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                } else {
                    setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
                }
            }
            background.draw(c)

            // Calculate position of the icon, vertically centered with equal side margin
            val deleteIcon: Drawable? = recyclerView.context.getIconDrawable()

            if (deleteIcon != null) {
                val intrinsicWidth = deleteIcon.intrinsicWidth
                val intrinsicHeight = deleteIcon.intrinsicHeight
                val itemHeight = itemView.bottom - itemView.top
                // The horizontal inset is set equal to the vertical gap, so the icon sits the same
                // distance from the top and the side. Example: a row 120 tall with an icon 48 tall
                // gives a margin of 36.
                val iconMargin = (itemHeight - intrinsicHeight) / 2

                val iconTop = itemView.top + (itemHeight - intrinsicHeight) / 2
                val iconBottom = iconTop + intrinsicHeight

                val iconLeft: Int
                val iconRight: Int
                // The icon stays fixed at the edge being uncovered and does not follow the finger.
                if (dX < 0) {
                    iconLeft = itemView.right - iconMargin - intrinsicWidth
                    iconRight = itemView.right - iconMargin
                } else {
                    iconLeft = itemView.left + iconMargin
                    iconRight = itemView.left + iconMargin + intrinsicWidth
                }
                deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                deleteIcon.draw(c)
            }

            // super.onChildDraw is skipped for swipes, so the row has to be moved here, or it
            // would stay in place while only the background is drawn.
            viewHolder.itemView.translationX = dX
        } else {
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    /**
     * The drawable is loaded and tinted on each call; SRC_IN keeps the icon's shape and alpha but
     * replaces its color with iconColor.
     */
    private fun Context.getIconDrawable(): Drawable? {
        val iconColor = colorValue(typedArray(this, background.iconColor))

        return ContextCompat.getDrawable(this, background.icon)
            ?.apply { colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN) }
    }
}
