/*
 * A line-item container that inflates its layout and exposes the binding, a minimized flag and the
 * state for callers to fill in.
 */
package com.intuit.player.android.cg.assets.lineItem

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.intuit.player.android.cg.assets.databinding.LineitemLayoutBinding

@SuppressLint("ViewConstructor")
internal class LineItemView(context: Context) : FrameLayout(context) {

    val binding = LineitemLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    var isMinimized: Boolean = false

    /**
     * Reading this before a caller assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var state: LineItemState
}
