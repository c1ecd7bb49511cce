/*
 * Shows a single header row featuring one article: its image, or a placeholder when the URL is
 * empty, its title, a fixed label and a button for changing category. Tapping the image sends the
 * article's id to the selected-article callback, while the button click goes straight to the
 * supplied click listener. All three inputs are fixed at construction and applied unchanged
 * whenever the row is bound.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.databinding.TaxArticlesFeaturedHeaderBinding
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import com.squareup.picasso.Picasso

class FeaturedHeaderAdapter(
    private val changeCategoryListener: View.OnClickListener,
    private val featuredArticle: TaxArticle,
    private val articleSelectedListener: (articleID: String) -> Unit
) : RecyclerView.Adapter<FeaturedHeaderAdapter.FeaturedHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedHeaderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TaxArticlesFeaturedHeaderBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return FeaturedHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedHeaderViewHolder, position: Int) {
        holder.bind(changeCategoryListener, featuredArticle, articleSelectedListener)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, so the position argument in onBindViewHolder is never needed.
        return 1
    }

    class FeaturedHeaderViewHolder(private val binding: TaxArticlesFeaturedHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set at the start of every bind; the click lambda reads this field when tapped, so it
         * reports the article from the most recent bind.
         */
        private lateinit var article: TaxArticle

        fun bind(
            changeCategoryListener: View.OnClickListener,
            featuredArticle: TaxArticle,
            articleSelectedListener: (articleID: String) -> Unit
        ) {
            article = featuredArticle

            val articleImage = binding.viewFeatureArticle
            articleImage.adjustViewBounds = true
            // CENTER_CROP scales the image to fill the view and crops whatever overflows.
            articleImage.scaleType = ImageView.ScaleType.CENTER_CROP

            if (article.data.extension.featuredImage.imageUrl.isEmpty())
                articleImage.setImageResource(R.drawable.placeholder_article_image)
            else
                Picasso.get().load(article.data.extension.featuredImage.imageUrl)
                    .into(binding.viewFeatureArticle)

            val featureArticleTitle = binding.articleFeaturedTopic
            featureArticleTitle.text = article.headers.title

            binding.textView.text = binding.root.context.getString(R.string.featuredArticle)
            binding.changeCategoryButton.setOnClickListener(changeCategoryListener)
            binding.viewFeatureArticle.isClickable = true
            binding.viewFeatureArticle.setOnClickListener {
                articleSelectedListener(article.identifiers.articleId)
            }
        }
    }
}
