/*
 * Shows one tax article. When the view is created, it asks the shared TaxArticlesViewModel to load
 * the article whose id came in the navigation arguments, then reacts to loading states through an
 * observer bound to the view lifecycle. Loading and error states switch the spinner or the error
 * layout at once. A success state feeds styled HTML into a WebView and reveals the article only
 * after the page has rendered, filling in the headers, the posted-in list and the share action at
 * that point. Tapped links open in an external app, and destroying the view drops the binding and
 * observers and ends the viewing in the view model.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.article_detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.databinding.ArticleDetailFragmentBinding
import com.intuit.turbotax.mobile.taxarticles.viewmodel.ArticleDetailErrorLoadingState
import com.intuit.turbotax.mobile.taxarticles.viewmodel.ArticleDetailLoadingState
import com.intuit.turbotax.mobile.taxarticles.viewmodel.ArticleDetailStillLoadingState
import com.intuit.turbotax.mobile.taxarticles.viewmodel.ArticleDetailSuccessLoadingState
import com.intuit.turbotax.mobile.taxarticles.viewmodel.ArticleStylingUtils
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {

    /**
     * Scoped to the host activity, so the loading state outlives this fragment's view; that is why
     * onDestroyView must tell it the viewing has ended.
     */
    private val taxArticlesViewModel by activityViewModels<TaxArticlesViewModel>()
    private val args: ArticleDetailFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through binding?.let, so a
     * callback arriving after the view is gone does nothing.
     */
    private var binding: ArticleDetailFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        context?.setTheme(R.style.ComponentTheme_IntuitTheme_Foundation)
        // Registered before the layout is inflated; the observer is tied to viewLifecycleOwner, so
        // it is dropped together with the view.
        addLoadingStateObserver()
        val binding = ArticleDetailFragmentBinding.inflate(inflater)
        binding.viewModel = taxArticlesViewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {

            it.taxArticlesErrorLayout.articleLoadErrorTextView.typography(Typography.Headline4)
            it.taxArticlesErrorLayout.tryAgainButton.text = context?.getString(R.string.tryAgain)

            it.taxArticlesErrorLayout.tryAgainButton.setOnClickListener {
                // Retries with the same article id; the outcome again arrives through the
                // loading-state observer rather than here.
                taxArticlesViewModel.loadArticle(articleId = args.articleId)
            }
            it.taxArticlesErrorLayout.backButton.setOnClickListener {
                findNavController().popBackStack()
            }

            it.articleTitleTextView.typography(Typography.Headline4)
            it.lastModifiedTextView.typography(Typography.Body3)
            it.backButton.isClickable = true
            it.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        // Starts a load every time the view is created, including when returning from the back
        // stack; results come back only through the observer.
        taxArticlesViewModel.loadArticle(articleId = args.articleId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Observers are removed before finishViewingArticle runs, so whatever state that call
        // produces is not pushed to this fragment.
        taxArticlesViewModel.articleDetailLoadingState.removeObservers(viewLifecycleOwner)
        taxArticlesViewModel.finishViewingArticle()
    }

    private fun addLoadingStateObserver() {
        taxArticlesViewModel.articleDetailLoadingState.apply {
            observe(viewLifecycleOwner) {
                // Success is held back from setPageVisibility until the WebView finishes the page,
                // so the spinner stays up during rendering; every other state is applied at once.
                when (it) {
                    is ArticleDetailSuccessLoadingState -> onSuccessfulLoad(it)
                    else -> setPageVisibility(it)
                }
            }
        }
    }

    /**
     * Shows at most one of the three areas. For example, a still-loading state makes only the
     * spinner visible and hides the scroll view and the error layout, while a state of any other
     * type hides all three.
     */
    internal fun setPageVisibility(loadingState: ArticleDetailLoadingState) {
        binding?.let {
            it.articleDetailScrollView.visibility =
                if (loadingState is ArticleDetailSuccessLoadingState) View.VISIBLE else View.GONE
            it.articleLoadingSpinner.visibility =
                if (loadingState is ArticleDetailStillLoadingState) View.VISIBLE else View.GONE
            it.taxArticlesErrorLayout.root.visibility =
                if (loadingState is ArticleDetailErrorLoadingState) View.VISIBLE else View.GONE
        }
    }

    private fun onSuccessfulLoad(loadingState: ArticleDetailSuccessLoadingState) {
        binding?.let { articleDetailFragmentBinding ->
            articleDetailFragmentBinding.articleContentWebview.apply {
                settings.apply {
                    javaScriptEnabled = true
                    // Wide viewport and overview mode, together with the initial scale set below,
                    // let the article fit the screen width.
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    //Disable scaling
                    setSupportZoom(false)
                    builtInZoomControls = false
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                //Enable links to open externally to the browser
                webViewClient = object : WebViewClient() {
                    // Header fields, the posted-in list and the share action are filled only here,
                    // after rendering, and the article becomes visible at the end of this method.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        articleDetailFragmentBinding.articleTitleTextView.text =
                            loadingState.loadedArticle.headers.title
                        // Joins the localized label and the formatted date with a single space.
                        articleDetailFragmentBinding.lastModifiedTextView.text =
                            articleDetailFragmentBinding.lastModifiedTextView.context?.getString(R.string.lastModifiedOn) +
                                    " " +
                                    ArticleStylingUtils.formatArticleDate(
                                        loadingState.loadedArticle
                                    )
                        articleDetailFragmentBinding.postedInRecyclerView.apply {
                            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            this.adapter = PostedInRecylcerViewAdapter(loadingState.loadedArticle)
                        }
                        articleDetailFragmentBinding.shareButton.setOnClickListener {
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    ArticleStylingUtils.buildShareLink(loadingState.loadedArticle)
                                )
                                type = "text/plain"
                                putExtra(
                                    Intent.EXTRA_TITLE,
                                    loadingState.loadedArticle.headers.title
                                )
                            }
                            // Passing null as the title makes the chooser use its default title.
                            startActivity(Intent.createChooser(sendIntent, null))
                        }
                        setPageVisibility(loadingState)
                    }

                    // Every navigation request is handed to an external app and true is returned,
                    // so the WebView itself never leaves the loaded article.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            request?.url
                        )
                        // Without an app that handles the URL, startActivity throws
                        // ActivityNotFoundException, which is caught and the tap ignored.
                        try {
                            view?.context?.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                        return true
                    }
                }
                setInitialScale(0)
                // The article HTML comes from buildStyledHtml; with the base URL "https:",
                // relative references in that HTML are resolved against the https scheme.
                loadDataWithBaseURL(
                    "https:",
                    ArticleStylingUtils.buildStyledHtml(loadingState.loadedArticle),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }
}
