/*
 * Supplies a single row holding a search field, so it can sit as one section of a larger list.
 * Binding sets the hint text from resources and routes query text events to the listener passed
 * in, which holds all search handling.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.databinding.TaxArticlesSearchBinding

class SearchAdapter(
    private val listener: SearchView.OnQueryTextListener
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TaxArticlesSearchBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(listener)
    }

    override fun getItemCount(): Int {
        // Always one row; binding again only resets the same hint and listener.
        return 1
    }

    class SearchViewHolder(private val binding: TaxArticlesSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: SearchView.OnQueryTextListener) {
            binding.searchArticleTopics.queryHint = binding.root.context.getString(R.string.searchQueryHint)
            binding.searchArticleTopics.setOnQueryTextListener(listener)
        }
    }
}
