/*
 * Renders a screen described by a JSON asset. The asset is read as a string, parsed into a Screen
 * tied to the shared view model's controller, turned into a view, wired to observers and then
 * placed in the content container. Subclasses call inflateTheScreen with the asset's file name.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment.page

import androidx.fragment.app.activityViewModels
import com.intuit.turbotax.feature.taxcaster.R
import com.intuit.turbotax.feature.taxcaster.base.model.Screen
import com.intuit.turbotax.feature.taxcaster.databinding.FragmentPageContentBinding
import com.intuit.turbotax.feature.taxcaster.ui.viewmodel.TaxCasterViewModel
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.file.FileIO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class ContentFragment : Hilt_ContentFragment(R.layout.fragment_page_content) {

    private val binding by viewBinding(FragmentPageContentBinding::bind)

    protected val viewModel by activityViewModels<TaxCasterViewModel>()

    protected fun inflateTheScreen(fileName: String, beaconScreenId: String) {
        val jsonString = FileIO.readFileFromAsset(fileName, requireContext())
        val screen = Screen(viewModel.controller)
        screen.parse(jsonString, viewModel.controller, true)
        // The container is cleared first, so repeated calls replace the previous screen instead of
        // stacking a new one under it.
        binding.screenContent.removeAllViews()
        val view = screen.createAndGetView(
            requireContext(),
            layoutInflater,
            viewModel.controller
        )
        // Observers are attached only after the view exists, and parsing, view creation and
        // observing all use the same controller.
        screen.applyObservers(viewModel.controller)
        binding.screenContent.addView(view)
    }

}
