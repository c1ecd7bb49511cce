/*
 * Hierarchy listener for a ViewGroup. When a child is added, it runs the custom callback and then
 * styles the TextViews that applyToTextRecursively reaches in that child. The textStyle appearance
 * is applied first, if set, and styleText runs after it, so styleText can override it.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively

data class ViewGroupHierarchyChangeListener(
    @StyleRes private val textStyle: Int? = null,
    private val styleText: TextView.() -> Unit = {},
    private val onChildViewAddedCustomAction: (parent: View, child: View) -> Unit = { _, _ -> },
    private val onChildViewRemovedCustomAction: (parent: View, child: View) -> Unit = { _, _ -> }
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        onChildViewAddedCustomAction(parent, child)
        child.applyToTextRecursively {
            textStyle?.let { style -> setTextAppearance(style) }
            styleText(this)
        }
    }

    // Removal only forwards to the callback; styling already applied stays on the removed child.
    override fun onChildViewRemoved(parent: View, child: View) {
        onChildViewRemovedCustomAction(parent, child)
    }
}
