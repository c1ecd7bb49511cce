/*
 * Provides extension helpers that convert between pixels and dp, toggle visibility and edit a
 * view's layout params in place. Each setter reads the current layoutParams, changes them and
 * assigns them back, so the view requests a new layout. The margin setters require
 * MarginLayoutParams. Frame params are built either with a top offset equal to the action bar
 * height from SmartlookInfo.context's theme, or with no margins. addToCardView detaches a view
 * before adding it full-size to a card.
 */
package com.intuit.smartlook.foundation.extensions

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.intuit.smartlook.foundation.R
import com.intuit.smartlook.foundation.SmartlookInfo

/**
 * Both conversions use the system display density and truncate toward zero. For example, at
 * density 2.625, 10 dp gives 26 px, since 26.25 is truncated.
 */
internal val Int.pxToDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

internal val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Hiding uses GONE, so the view also stops taking layout space.
 */
internal fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

internal fun View.setDimensions(height: Int, width: Int) {
    // The view must already have layout params, such as after being added to a parent.
    val params = layoutParams
    params.height = height
    params.width = width
    layoutParams = params
}

internal fun View.setHeight(height: Int) {
    val params = layoutParams
    params.height = height
    layoutParams = params
}

internal fun View.setMargin(marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int) {
    // This cast throws if the parent's params type does not support margins.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
    layoutParams = params
}
internal fun View.setMarginBottom(marginBottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = marginBottom
    layoutParams = params
}
internal fun View.setMarginAndTopBottom(marginTop: Int, marginBottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = marginTop
    params.bottomMargin = marginBottom
    layoutParams = params
}
internal fun View.setPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

/**
 * This is safe on a null view or a view without a parent, where nothing happens.
 */
internal fun View?.removeSelfFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

/**
 * Util functions to make life easier
 */

internal fun View.layoutParams(
    resources: Resources,
    layoutWidth: Int = FrameLayout.LayoutParams.MATCH_PARENT,
    layoutHeight: Int = FrameLayout.LayoutParams.MATCH_PARENT,
    margin: Int = 0
): FrameLayout.LayoutParams {
    // If SmartlookInfo.context is null or actionBarSize does not resolve, the params keep zero
    // margins and the margin argument is ignored.
    val params = FrameLayout.LayoutParams(layoutWidth, layoutHeight)
    val tv = TypedValue()
    // Offset the top margin by the action bar height when the theme defines one
    SmartlookInfo.context?.theme?.let {
        // At density 3, a 56 dp action bar is 168 px, so with margin 8 the top margin is 176 and
        // the other sides are 8.
        if (it.resolveAttribute(R.attr.actionBarSize, tv, true)) {
            params.setMargins(
                margin,
                TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    resources.displayMetrics
                ) + margin,
                margin,
                margin
            )
        }
    }

    return params
}

internal fun View.layoutParamsWithoutMargin(
    layoutWidth: Int = FrameLayout.LayoutParams.MATCH_PARENT,
    layoutHeight: Int = FrameLayout.LayoutParams.MATCH_PARENT
): FrameLayout.LayoutParams {
    val params = FrameLayout.LayoutParams(layoutWidth, layoutHeight)
    return params
}

internal fun View.addToCardView(cardView: CardView?) {
    // The view is detached first because addView throws if the child already has a parent. With a
    // null card, the view simply ends up detached.
    removeSelfFromParent()
    cardView?.apply {
        // The view fills the card with MATCH_PARENT in both directions and no margins.
        cardView.addView(this@addToCardView, this@addToCardView.layoutParamsWithoutMargin())
        cardView.requestLayout()
    }
}

/** Pixels of this many density-independent pixels. */
@JvmName("getDpToPxValue")
internal fun Int.getDpToPx(): Int = dpToPx
