package com.intuit.turbotax.mobile.taxarticles.ui.search_results

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.databinding.SearchResultsParentBinding
import com.intuit.turbotax.mobile.taxarticles.network.model.SearchResponse

/**
 * Adapter for a view that wraps the list of search result article items.
 */
class SearchResultsParentAdapter(private val searchResponse: SearchResponse,
                                 private val articleSelectedListener:(String) -> Unit) : RecyclerView.Adapter<SearchResultsParentAdapter.SearchResultsParentViewHolder>() {
    /**
     * Pool handed to the nested article list so its item views can be recycled.
     */
    private var viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultsParentViewHolder {
        // The layout is inflated through a themed wrapper, so its views resolve attributes from
        // this component theme rather than the host's theme.
        val binding = SearchResultsParentBinding.inflate(
            LayoutInflater.from(
                ContextThemeWrapper(
                    parent.context,
                    R.style.ComponentTheme_IntuitTheme_Foundation,
                )
            ),
            parent,
            false,
        )
        return SearchResultsParentViewHolder(binding)
    }

    /**
     * A new grid manager and article adapter are built on every bind, so a rebind always shows the
     * current response.
     */
    override fun onBindViewHolder(holder: SearchResultsParentViewHolder, position: Int) {
        // Create a grid layout manager with 2 columns for the search results
        val layoutManager = GridLayoutManager(
            holder.searchResultsArticleRecyclerView.context,
            2,
        )

        // Initialize an adapter with a list of search result articles in the section
        val searchResultsArticleAdapter =
            SearchResultsArticleAdapter(
                searchResponse,
                articleSelectedListener,
            )

        // Bind the adapter and layout manager to the recycler view
        holder.searchResultsArticleRecyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = searchResultsArticleAdapter
            viewPool = viewPool
        }
    }

    /**
     * Exactly one row: the whole result set is shown in the nested two-column grid, not as rows of
     * this adapter.
     */
    override fun getItemCount(): Int = 1

    /**
     * Holds the nested RecyclerView that shows the article grid.
     */
    class SearchResultsParentViewHolder(
        private val binding: SearchResultsParentBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val searchResultsArticleRecyclerView: RecyclerView = binding.searchResultsArticleItemRecyclerView
    }
}
