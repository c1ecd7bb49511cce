/*
 * Shows the main tax-articles feed. It binds a view-model shared with the activity, observes its
 * main-page loading state, and switches between a spinner, an error panel with a retry button, and
 * a RecyclerView. On success it stacks a featured header, a search bar and a categorized article
 * list in one ConcatAdapter. The adapters receive listeners that navigate to category selection,
 * search results or article detail. The binding lives only between onCreateView and onDestroyView,
 * so every later access goes through ?.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.databinding.TaxArticlesFragmentBinding
import com.intuit.turbotax.mobile.taxarticles.viewmodel.StillLoadingState
import com.intuit.turbotax.mobile.taxarticles.viewmodel.SuccessLoadingState
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxArticlesFragment : Hilt_TaxArticlesFragment() {

    /**
     * Null outside the view's lifetime; every use goes through ?. so a late state emission or
     * click after onDestroyView does nothing.
     */
    private var binding: TaxArticlesFragmentBinding? = null
    /**
     * Scoped to the hosting activity, so the loaded state is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val taxArticlesViewModel: TaxArticlesViewModel by activityViewModels()
    private lateinit var viewManager: RecyclerView.LayoutManager
    private val args: TaxArticlesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = TaxArticlesFragmentBinding.inflate(inflater).apply {
            viewModel = taxArticlesViewModel
        }
        this.binding = binding
        // The binding is stored before the observer is added, so the handlers find it set. The
        // observer is bound to viewLifecycleOwner and stops when the view is destroyed.
        addStateObserver()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry reuses the same fetch as the initial load; the observer then shows the spinner,
        // the list or the error panel again.
        val tryLoadingFeedListener = View.OnClickListener { taxArticlesViewModel.fetchMainPageArticles() }

        binding?.tryAgainButton?.apply {
            setOnClickListener(tryLoadingFeedListener)
        }
        binding?.tryAgainButton?.text = context?.getString(R.string.tryAgain)

        // refresh is false unless the navigating screen passes true.
        if (args.refresh) {
            taxArticlesViewModel.fetchMainPageArticles()
        }

        taxArticlesViewModel.fetchMainPageArticles()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        taxArticlesViewModel.mainPageLoadingState.removeObservers(viewLifecycleOwner)
        binding = null
    }

    private fun addStateObserver() {
        // Any state that is neither SuccessLoadingState nor StillLoadingState falls to the else
        // branch and shows the error panel with the retry button.
        taxArticlesViewModel.mainPageLoadingState.observe(viewLifecycleOwner) { loadingState ->
            when (loadingState) {
                is SuccessLoadingState -> onSuccessfulLoad(loadingState)
                is StillLoadingState -> onStillLoading()
                else -> onFailureLoad()
            }
        }
    }

    private fun onStillLoading() {
        binding?.apply {
            progressBarMainPage.visibility = View.VISIBLE
            taxArticlesRecyclerView.visibility = View.INVISIBLE
            networkErrorOccurredTextView.visibility = View.INVISIBLE
            networkErrorMessageTextView.visibility = View.INVISIBLE
            tryAgainButton.visibility = View.INVISIBLE
        }
    }

    private fun onFailureLoad() {
        binding?.apply {
            progressBarMainPage.visibility = View.INVISIBLE
            taxArticlesRecyclerView.visibility = View.INVISIBLE
            networkErrorOccurredTextView.visibility = View.VISIBLE
            networkErrorMessageTextView.visibility = View.VISIBLE
            tryAgainButton.visibility = View.VISIBLE
        }
    }

    /**
     * Each success emission builds new adapters and a new LinearLayoutManager instead of updating
     * the existing ones.
     */
    private fun onSuccessfulLoad(loadingState: SuccessLoadingState) {

        // ConcatAdapter order is the on-screen order: featured header first, then the search bar,
        // then the article list grouped by category.
        val concatAdapter = ConcatAdapter(
            FeaturedHeaderAdapter(
                changeCategoryListener,
                loadingState.loadedFeaturedArticle,
                articleSelectedListener
            ),
            SearchAdapter(searchBarListener),
            ArticleListAdapter(loadingState.categoryToArticlesMap, articleSelectedListener)
        )

        binding?.apply {
            progressBarMainPage.visibility = View.INVISIBLE
            taxArticlesRecyclerView.visibility = View.VISIBLE
            networkErrorOccurredTextView.visibility = View.INVISIBLE
            networkErrorMessageTextView.visibility = View.INVISIBLE
            tryAgainButton.visibility = View.INVISIBLE
        }

        // requireContext() throws if the fragment is detached, which the view-scoped observer does
        // not deliver to.
        viewManager = LinearLayoutManager(requireContext())

        binding?.taxArticlesRecyclerView?.apply {
            layoutManager = viewManager
            adapter = concatAdapter
        }
    }

    private val searchBarListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // A null query is ignored. Returning true marks the submit as handled either way.
            if(query != null){
                val action = TaxArticlesFragmentDirections.
                actionTaxArticlesFragmentToSearchResultsFragment(
                    searchQuery = query
                )
                findNavController().navigate(action)
            }
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Returning false leaves typing to SearchView's default handling; only submit
            // navigates.
            return false
        }
    }

    private val changeCategoryListener = View.OnClickListener {
        val action = TaxArticlesFragmentDirections.actionTaxArticlesFragmentToCategorySelectionFragment()
        findNavController().navigate(action)
    }

    /**
     * Receives the selected article's id and passes it as articleId to the detail destination; it
     * is shared by the header and list adapters.
     */
    private val articleSelectedListener: (id: String) -> Unit = {
        val action = TaxArticlesFragmentDirections.actionTaxArticlesFragmentToArticleDetailFragment(
            articleId = it
        )
        NavHostFragment.findNavController(this)
            .navigate(action)
    }
}
