/*
 * Fills one horizontal row of article cards from a fixed list, one card per article. Each card
 * shows the article's featured image, or a placeholder when the image URL is empty, and a tap
 * passes the article id to the callback handed down from the parent list. The list and callback
 * are fixed at construction, so the item count never changes for this adapter.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.databinding.ChildArticleRowBinding
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import com.squareup.picasso.Picasso

class ChildArticleRowAdapter(
    private val articleRowList: List<TaxArticle>,
    private val articleSelectedListener: (articleID: String) -> Unit
) : RecyclerView.Adapter<ChildArticleRowAdapter.ChildArticleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildArticleViewHolder {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(
                parent.context,
                R.style.ComponentTheme_IntuitTheme_Foundation
            )
        )
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = ChildArticleRowBinding.inflate(inflater, parent, false)
        return ChildArticleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildArticleViewHolder, position: Int) {
        holder.bind(articleRowList[position], articleSelectedListener)
    }

    override fun getItemCount(): Int {
        return articleRowList.size
    }

    class ChildArticleViewHolder(private val binding: ChildArticleRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The same image view instance belongs to this holder for its lifetime and is handed to
         * the content card on each bind.
         */
        private var articleImage = binding.imageViewArticle

        fun bind(article: TaxArticle, articleSelectedListener: (articleID: String) -> Unit) {
            articleImage.scaleType = ImageView.ScaleType.CENTER_CROP

            if (article.data.extension.featuredImage.imageUrl.isEmpty()) {
                // Cancelling stops a load started by an earlier bind of this recycled holder from
                // later replacing the placeholder with another article's image.
                Picasso.get().cancelRequest(articleImage)
                articleImage.setImageResource(R.drawable.placeholder_article_image)
            } else
                Picasso.get().load(article.data.extension.featuredImage.imageUrl)
                    .into(articleImage)

            // An Android view can have only one parent, so the image is detached from any current
            // parent before being handed to the card again on a rebind.
            if (articleImage.parent != null) {
                (articleImage.parent as ViewGroup).removeView(articleImage)
            }

            binding.articleRowContentCardView.contentCardImage = articleImage
            binding.articleRowContentCardView.isClickable = true
            binding.articleRowContentCardView.setOnClickListener() {
                articleSelectedListener(article.identifiers.articleId)
            }

            binding.articleRowContentCardView.typography(Typography.Body4)
        }
    }
}
