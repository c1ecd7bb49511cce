/*
 * Shows the search keyword as a single header row: the adapter always reports one item and binds
 * the keyword given to its constructor into the header layout's text view.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.search_results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxarticles.databinding.SearchResultsTextHeaderBinding

/**
 * Adapter for a view that shows the search query as header text
 * */
class SearchResultsTextHeaderAdapter(private val keyword: String) : RecyclerView.Adapter<SearchResultsTextHeaderAdapter.SearchResultsTextHeaderHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultsTextHeaderHolder {
        val binding = SearchResultsTextHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return SearchResultsTextHeaderHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchResultsTextHeaderHolder, position: Int) {
        holder.bind(keyword)
    }

    /**
     * Fixed at one row, so the position passed to onBindViewHolder is never used.
     */
    override fun getItemCount(): Int = 1

    class SearchResultsTextHeaderHolder(private val binding: SearchResultsTextHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the text on every bind, so a recycled holder shows this adapter's keyword.
         */
        fun bind(keyword: String) {
            val searchResultsText = binding.searchQueryTextView
            searchResultsText.text = keyword
        }
    }
}
