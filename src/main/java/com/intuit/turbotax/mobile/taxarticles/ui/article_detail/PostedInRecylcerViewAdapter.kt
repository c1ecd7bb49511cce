/*
 * Lists an article's categories as neutral badges in a RecyclerView. Each row shows one category
 * that also appears in the app's valid set. Both the item count and each bind re-filter the
 * article's categories, so the positions match the filtered list.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.article_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.turbotax.mobile.taxarticles.databinding.ArticleDetailPostedInCellBinding
import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import com.intuit.turbotax.mobile.taxarticles.ui.ArticleCategoryDefaults
import com.intuit.turbotax.mobile.taxarticles.ui.getDisplayName

class PostedInRecylcerViewAdapter(
    private val article: TaxArticle
) : RecyclerView.Adapter<PostedInRecylcerViewAdapter.PostedInViewHolder>() {
    /**
     * Keeps the article's category order and drops any category that is not valid, recomputing the
     * list on every call. For example, categories [A, B, C] with only A and C valid give two rows,
     * with position 0 as A and position 1 as C.
     */
    private fun getValidCategories() = article.data.categories.categoryList.filter {
        ArticleCategoryDefaults.getAllValidCategories().contains(it)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostedInViewHolder {
        val binding = ArticleDetailPostedInCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PostedInViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PostedInViewHolder,
        position: Int
    ) {
        // The position indexes the filtered list, not the article's raw category list.
        holder.bind(getValidCategories()[position])
    }

    override fun getItemCount(): Int = getValidCategories().size

    class PostedInViewHolder(
        private val binding: ArticleDetailPostedInCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: ArticleCategory) {
            with(binding) {
                // The status is set on every bind, so a recycled holder never keeps an earlier
                // status.
                postedInCell.status = CGDSBadge.Status.Neutral
                // getDisplayName yields a string resource id, which is resolved against the cell's
                // own context.
                postedInCell.text =
                    postedInCell.context.getString(
                        category.getDisplayName()
                    )

            }
        }
    }
}
