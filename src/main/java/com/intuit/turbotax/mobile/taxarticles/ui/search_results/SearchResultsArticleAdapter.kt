/*
 * Renders search results as clickable content cards, one for each article in the response's
 * results list. onCreateViewHolder inflates each card through a themed inflater. onBindViewHolder
 * passes the article at that position, together with the selection callback, to the holder. The
 * holder loads the featured image with Picasso or shows a placeholder, then moves the image view
 * into the card. It also wires the card's click to report the article id.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.search_results

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.databinding.SearchResultsArticleBinding
import com.intuit.turbotax.mobile.taxarticles.network.model.SearchResponse
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import com.squareup.picasso.Picasso

internal class SearchResultsArticleAdapter(
    private val searchResponseArticles: SearchResponse,
    private val articleSelectedListener: (String) -> Unit,
) : RecyclerView.Adapter<SearchResultsArticleAdapter.SearchResultsArticleViewHolder>() {

    class SearchResultsArticleViewHolder(private val binding: SearchResultsArticleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding's ImageView is reused on every bind, so each Picasso request targets this
         * same view.
         */
        private var articleImage: ImageView = binding.imageViewSearchResultsArticle
        private val mPicasso: Picasso = Picasso.get()

        fun bind(article: TaxArticle, articleSelectedListener: (String) -> Unit) {
            with(articleImage) {
                scaleType = ImageView.ScaleType.CENTER_CROP
                if (article.data.extension.featuredImage.imageUrl.isEmpty()) {
                    // Cancelling the pending load stops an image from a previous article from
                    // landing after the placeholder is set.
                    mPicasso.cancelRequest(articleImage)
                    setImageResource(R.drawable.placeholder_article_image)
                } else {
                    // The image is resized to 150 by 200 pixels and center-cropped before it is
                    // shown.
                    mPicasso.load(article.data.extension.featuredImage.imageUrl)
                            .resize(150, 200)
                            .centerCrop()
                            .into(articleImage)
                }

                // The recycled image view may still be attached to a previous card
                articleImage.parent?.let {
                    (it as ViewGroup).removeView(articleImage)
                }
                // The view is detached first because a View with two parents throws when added
                // again.
                binding.searchResultsContentCard.contentCardImage = articleImage
                binding.searchResultsContentCard.typography(Typography.Body4)
                binding.searchResultsContentCard.isClickable = true
                // Rebinding replaces the listener, so a click always reports the id of the article
                // currently bound.
                binding.searchResultsContentCard.setOnClickListener {
                    articleSelectedListener(article.identifiers.articleId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultsArticleViewHolder {
        // Wrapping the context applies the design-system theme, so the card's styled attributes
        // resolve from it.
        val layoutInflater = LayoutInflater.from(ContextThemeWrapper(parent.context, R.style.ComponentTheme_IntuitTheme_Foundation))
        val binding = SearchResultsArticleBinding.inflate(layoutInflater, parent, false)
        return SearchResultsArticleViewHolder(binding)
    }

    /**
     * An empty results list yields zero rows.
     */
    override fun getItemCount(): Int = searchResponseArticles.results.size

    override fun onBindViewHolder(holder: SearchResultsArticleViewHolder, position: Int) {
        // The position indexes results directly, so it must be below the count returned above.
        holder.bind(searchResponseArticles.results[position], articleSelectedListener)
    }
}
