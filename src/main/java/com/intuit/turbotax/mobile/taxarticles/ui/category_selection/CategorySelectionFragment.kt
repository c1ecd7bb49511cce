/*
 * Shows a grid of category tiles whose selection state lives in a view model shared across the
 * activity. Tapping a tile toggles that category in the view model. Both the build-feed button and
 * the back button save the selection and then navigate to the article list with refresh set to
 * true. The view binding exists only between onCreateView and onDestroyView.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.category_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment

import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.turbotax.mobile.taxarticles.R
import com.intuit.turbotax.mobile.taxarticles.databinding.CategorySelectionFragmentBinding
import com.intuit.turbotax.mobile.taxarticles.ui.ArticleCategoryDefaults
import com.intuit.turbotax.mobile.taxarticles.ui.getTile
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel
import com.intuit.turbotax.mobile.ui.tileview.toTileSelectionViewTile

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategorySelectionFragment : Hilt_CategorySelectionFragment() {
    /**
     * This is nullable because the view exists only between onCreateView and onDestroyView, and it
     * is cleared in the latter.
     */
    private var binding: CategorySelectionFragmentBinding? = null

    /**
     * The view model is scoped to the activity, so the selection state outlives this fragment and
     * is shared with other fragments in the same activity.
     */
    private val taxArticlesViewModel: TaxArticlesViewModel by activityViewModels()

    /**
     * This listener is shared by the button and the back press. It saves first, then navigates
     * with refresh = true, and it never reads its View argument.
     */
    val buildFeedListener = View.OnClickListener {
        taxArticlesViewModel.saveCategories()

        NavHostFragment.findNavController(this).navigate(
            CategorySelectionFragmentDirections
                .actionCategorySelectionFragmentToTaxArticlesFragment(refresh = true)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is created enabled, so back no longer pops normally and instead saves and
        // navigates exactly like the button. It is registered with this fragment as lifecycle
        // owner, which ties the callback to the fragment's lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The binding may be null here, which is harmless because the listener ignores its
                // view argument.
                buildFeedListener.onClick(binding?.root)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The theme is applied before inflation so the inflated views resolve its attributes. This
        // is skipped if the context is null.
        context?.setTheme(R.style.ComponentTheme_IntuitTheme_Foundation)

        // The layout is inflated without a parent, so its root is returned unattached.
        binding = CategorySelectionFragmentBinding.inflate(inflater).apply {
            viewModel = taxArticlesViewModel
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            viewModel = taxArticlesViewModel

            customizeFeedTextView.typography(Typography.Headline4)
            customizeFieldDetailTextView.typography(Typography.Body3)
            buildFeedButton.setOnClickListener(buildFeedListener)
            buildFeedButton.setText(context?.getString(R.string.buildFeedPrompt))
            // The tiles follow the order of getAllValidCategories. The selected indices must refer
            // to that same order for the right tiles to show as selected.
            categorySelectionGrid.populateItems(
                ArticleCategoryDefaults.getAllValidCategories().map { it.getTile().toTileSelectionViewTile() },
                taxArticlesViewModel.getSelectedIndices()
            )
            categorySelectionGrid.setOnItemClickListener {
                // it.index maps back into the same list used to build the tiles, so the tile at
                // index 2 toggles the third valid category.
                taxArticlesViewModel.toggleSelection(ArticleCategoryDefaults.getAllValidCategories()[it.index])
            }
        }
    }
}
