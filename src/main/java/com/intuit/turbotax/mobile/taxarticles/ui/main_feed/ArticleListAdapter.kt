/*
 * Shows one vertical row per article category, each row holding a title and its own horizontal
 * list of that category's articles. The map given at construction is the only data source: its
 * size is the row count, and a row's position indexes both its key list and its value list, which
 * are rebuilt on every bind. Each row's nested list gets a fresh ChildArticleRowAdapter carrying
 * the same article-selected callback, so a tap on any article in any row reports its id through
 * one listener.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.databinding.ParentListCategoryBinding
import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import com.intuit.turbotax.mobile.taxarticles.ui.getDisplayName

class ArticleListAdapter(
    private val parentArticleCategories: Map<ArticleCategory, List<TaxArticle>>,
    private val articleSelectedListener: (articleID: String) -> Unit
) : RecyclerView.Adapter<ArticleListAdapter.ArticleListViewHolder>() {

    private var viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleListViewHolder {
        // Wrapping the parent context applies the design-system component theme to the inflated
        // row without changing the theme of the host screen.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(
                parent.context,
                R.style.ComponentTheme_IntuitTheme_Foundation
            )
        )
        val binding = ParentListCategoryBinding.inflate(
            inflater,
            parent,
            false
        )
        return ArticleListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArticleListViewHolder, position: Int) {
        // Keys and values come from the same map, so one index pairs a category with its own
        // article list; with three categories, position 2 takes the third key and the third value.
        val parentArticleCategories = this.parentArticleCategories.keys.toList()
        val articleLists = this.parentArticleCategories.values.toList()
        holder.bind(parentArticleCategories[position])
        val childLayoutManager =
            LinearLayoutManager(
                holder.childArticleListRecyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        childLayoutManager.initialPrefetchItemCount = this.parentArticleCategories.size
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous category's articles.
        val childAdapter = ChildArticleRowAdapter(articleLists[position], articleSelectedListener)
        holder.childArticleListRecyclerView.apply {
            layoutManager = childLayoutManager
            adapter = childAdapter
            viewPool = viewPool
        }
    }

    override fun getItemCount(): Int {
        return parentArticleCategories.size
    }

    class ArticleListViewHolder(private val binding: ParentListCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val parentArticleCategoryTextView = binding.articleCategoryTextView
        val childArticleListRecyclerView = binding.articleRowChildRecyclerView
        /**
         * Resolves the category's display string resource through getDisplayName and shows it as
         * the row title.
         */
        fun bind(parentArticleCategory: ArticleCategory) {
            parentArticleCategoryTextView.text =
                binding.root.context.getString(parentArticleCategory.getDisplayName())
        }
    }
}
