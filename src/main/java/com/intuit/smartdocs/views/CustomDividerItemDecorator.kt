/*
 * Draws dividers for the children of a RecyclerView that are currently attached. In horizontal
 * mode it draws a vertical bar after each child but the last, centred on the child's height. In
 * any other mode it draws a line across the padded width at the bottom of each child.
 */
package com.intuit.smartdocs.views

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView.VERTICAL

class CustomDividerItemDecorator(private val divider: Drawable, private val orientation: Int = VERTICAL) :
        RecyclerView.ItemDecoration() {
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.childCount
        if (orientation == HORIZONTAL) {
            // The range ends at itemCount - 2, so no bar follows the last child; with zero or one
            // child the range is empty.
            for (index in 0..itemCount - 2) {
                val child = parent.getChildAt(index)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Centres the bar on the child's height: a child 100 px tall and a divider 20 px
                // tall give top = child.top + 40 and bottom = child.bottom - 40.
                val top = child.top + (child.height - divider.intrinsicHeight) / 2
                val bottom = child.bottom - (child.height - divider.intrinsicHeight) / 2

                // With rightMargin 8 and divider width 4, left = child.right + (16 - 4) / 2 =
                // child.right + 6.
                val left = child.right + (2 * params.rightMargin - divider.intrinsicWidth) / 2
                val right = left + divider.intrinsicWidth

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        } else {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            for (index in 0 until itemCount) {
                val child = parent.getChildAt(index)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // bottom lies above top, so setBounds spans from the divider's height above the
                // margin edge down to that edge, which includes the last child.
                val bottom = top - divider.intrinsicHeight

                divider.setBounds(left, bottom, right, top)
                divider.draw(canvas)
            }
        }
    }
}
