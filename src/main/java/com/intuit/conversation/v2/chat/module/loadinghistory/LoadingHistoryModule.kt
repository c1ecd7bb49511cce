/*
 * Shows LoadingHistoryItem rows as an inflated progress layout whose spinner takes the colour
 * passed in at construction. All setup happens when a view holder is created, and binding leaves
 * the view as it is because the item carries nothing to display.
 */
package com.intuit.conversation.v2.chat.module.loadinghistory

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.module.Module

import kotlinx.android.extensions.LayoutContainer

internal class LoadingHistoryModule(private val themeColor: Int) :
    Module<LoadingHistoryItem, LoadingHistoryModule.LoadingHistoryViewHolder>() {

    /**
     * LayoutContainer lets Kotlin synthetic view accessors find and cache views under
     * containerView.
     */
    class LoadingHistoryViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup): LoadingHistoryViewHolder {
        val layoutView = parent.inflate(R.layout.cf_loading_layout)
        // Apply tint to indeterminate loading
        val indicator = layoutView.findViewById<ProgressBar>(R.id.loadingIndicator)
        // The tint is applied once for each created holder, so recycled holders keep it without
        // any work at bind time.
        DrawableCompat.setTint(indicator.indeterminateDrawable, themeColor)

        return LoadingHistoryViewHolder(layoutView)
    }

    override fun onBindViewHolder(
        moduleViewHolder: LoadingHistoryViewHolder,
        moduleItem: LoadingHistoryItem
    ) {

    }
}
