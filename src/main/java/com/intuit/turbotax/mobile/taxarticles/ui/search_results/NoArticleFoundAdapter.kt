/*
 * Fills a RecyclerView with exactly one row saying that no article matched. That row shows the
 * search keyword given at construction. The adapter inflates the header binding for its single
 * holder and binds the same keyword no matter which position is asked for.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.search_results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxarticles.databinding.SearchResultsNoArticleTextHeaderBinding

class NoArticleFoundAdapter(private val keyword : String) : RecyclerView.Adapter<NoArticleFoundAdapter.NoArticleFoundHolder>() {

    class NoArticleFoundHolder(private val binding: SearchResultsNoArticleTextHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(value: String) {
            binding.searchQueryTextView.text = value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoArticleFoundHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the row itself instead of the inflater.
        val binding = SearchResultsNoArticleTextHeaderBinding.inflate(inflater, parent, false)
        return NoArticleFoundHolder(binding)
    }

    override fun onBindViewHolder(holder: NoArticleFoundHolder, position: Int) {
        holder.bind(keyword)
    }

    /**
     * The count is fixed at 1, so the row appears even when the keyword is empty.
     */
    override fun getItemCount(): Int = 1
}
