/*
 * Runs a screen whose toolbar navigation, system back press and two buttons each report to a
 * screen-scoped view model, and it records a page view whenever the view is created. The toolbar
 * configuration comes from a view model shared with the host activity. The toolbar and system back
 * handlers also pop the back stack here, but the two buttons only notify the view model.
 */
package com.intuit.turbotaxuniversal.clearandstartover

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentClearAndStartOverBinding
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.mobile.toolbar.overrideNavAction
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ClearAndStartOverFragment : Hilt_ClearAndStartOverFragment(R.layout.fragment_clear_and_start_over) {

    private val binding: FragmentClearAndStartOverBinding by viewBinding(FragmentClearAndStartOverBinding::bind)
    private val viewModel: ClearAndStartOverViewModel by viewModels()
    /**
     * Scoped to the activity, so the toolbar settings come from state shared across fragments.
     */
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.pageViewed()

        // Replaces the preset's default navigation action: it reports a back click and then pops
        // this screen.
        addToolbar(toolbarViewModel.getToolbarConfigModel(ToolbarConfiguration.CLEAR_AND_START_OVER.overrideNavAction {
            viewModel.onBackClicked()
            findNavController().popBackStack()
        }))

        binding.buttonClearAndStartOverContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }

        binding.buttonClearAndStartOverBack.setOnClickListener {
            viewModel.onBackClicked()
        }

        // Bound to viewLifecycleOwner so the callback is removed with the view; it reports
        // onBackPressed, not onBackClicked, before popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                    findNavController().popBackStack()
                }
            })
    }
}
