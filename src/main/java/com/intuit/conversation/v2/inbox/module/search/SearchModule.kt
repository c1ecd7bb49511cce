/*
 * Renders a SearchItem as a styled SearchView row in the module-based RecyclerView list. The
 * module inflates the layout and builds a holder that carries the theme color. The holder styles
 * the view once, when it is created. Each bind then applies the item's hint, query and icon
 * visibility and installs the listeners. Typed text is kept in the holder, so a rebind restores it
 * instead of the item's initial query, and every edit or close is passed to the item's callback.
 */
package com.intuit.conversation.v2.inbox.module.search

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.core.dsl.applyTextAppearance
import com.intuit.conversation.v2.core.dsl.applyTint
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_search_layout.view.*

class SearchModule(
    @ColorInt private val themeColor: Int
) : Module<SearchItem, SearchModule.SearchViewHolder>() {

    // The theme color goes to each holder because styling runs once in its constructor, not on
    // each bind.
    override fun onCreateViewHolder(parent: ViewGroup): SearchViewHolder {
        val view = parent.inflate(R.layout.cf_search_layout)
        return SearchViewHolder(view, themeColor)
    }

    override fun onBindViewHolder(moduleViewHolder: SearchViewHolder, moduleItem: SearchItem) {
        moduleViewHolder.bind(moduleItem)
    }

    data class SearchViewHolder(
        override val containerView: View,
        @ColorInt private val themeColor: Int
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Null until the user edits or closes the search; once set, it wins over the item's
         * initial query on later binds of this holder.
         */
        var currentQuery: String? = null

        /**
         * Styling depends only on the theme color, so it runs once per holder rather than on every
         * bind.
         */
        init {
            styleSearchView()
        }

        fun bind(searchItem: SearchItem) {
            containerView.search.queryHint = containerView.search.context.getString(
                searchItem.hintText
            )
            // Passing false sets the text without submitting. Example: with initialQuery "ab" and
            // a typed "abc", a rebind shows "abc".
            containerView.search.setQuery(
                currentQuery ?: searchItem.initialQuery,
                false
            )
            val magIcon = containerView.search.findViewById<ImageView>(
                androidx.appcompat.R.id.search_mag_icon
            )
            magIcon.isVisible = searchItem.showSearchIcon

            containerView.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled, so SearchView skips its default
                // submit action; results come only from text changes.
                override fun onQueryTextSubmit(query: String): Boolean = true
                override fun onQueryTextChange(newText: String): Boolean {
                    currentQuery = newText
                    searchItem.textChangedListener(newText)
                    return true
                }
            })
            // Returning true overrides SearchView's default close handling; this listener itself
            // resets the stored query and sends an empty query to the callback.
            containerView.search.setOnCloseListener(object : SearchView.OnCloseListener {
                override fun onClose(): Boolean {
                    currentQuery = ""
                    searchItem.textChangedListener("")
                    return true
                }
            })
        }

        private fun styleSearchView() {
            val searchFrame = containerView.search
                .findViewById<LinearLayout>(androidx.appcompat.R.id.search_edit_frame)
            val searchText = containerView.search
                .findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
            val searchCloseButton = containerView.search
                .findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            val searchMagIcon = containerView.search
                .findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)

            // Change search icons color
            val iconColor = ContextCompat.getColor(
                containerView.search.context,
                R.color.cf_secondaryTextColor
            )
            // Tints the close and magnifier drawables with the secondary text color; the query
            // text gets the theme color separately below.
            listOf(
                searchCloseButton.drawable,
                searchMagIcon.drawable
            ).forEach {
                DrawableCompat.setTint(it, iconColor)
            }

            // Remove margins from search edit frame
            searchFrame.layoutParams = (searchFrame.layoutParams as? LinearLayout.LayoutParams)?.also {
                it.marginStart = 0
                it.marginEnd = 0
            }

            searchText.applyTextAppearance(R.style.CFTheme_TextAppearance_Search)
            searchText.applyTint(themeColor)
        }

    }
}
