/*
 * Shows one section's topics as a single scrolling list made of a header, the topic rows and a
 * footer, all built from the tile passed in the navigation arguments. The view model is scoped to
 * the activity, so selections, "add more", viewed and closed events all go to a model that
 * outlives this screen. The adapters must exist before topic items are set, which is why
 * setupRecyclerView runs before setItems. The toolbar back action, the view model's back event and
 * the footer all call onSectionTopicClosed before popping the back stack.
 */
package com.intuit.turbotax.mobile.taxhome.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.turbotax.mobile.taxhome.R
import com.intuit.turbotax.mobile.taxhome.databinding.FragmentSectionTopicBinding
import com.intuit.turbotax.mobile.taxhome.ui.adapter.SectionTopicFooterAdapter
import com.intuit.turbotax.mobile.taxhome.ui.adapter.SectionTopicHeaderAdapter
import com.intuit.turbotax.mobile.taxhome.ui.adapter.SectionTopicListAdapter
import com.intuit.turbotax.mobile.taxhome.ui.viewModel.TaxHomeViewModel
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.mobile.toolbar.overrideNavAction
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SectionTopicFragment : Hilt_SectionTopicFragment(R.layout.fragment_section_topic) {

    private val args: SectionTopicFragmentArgs by navArgs()
    private val viewModel: TaxHomeViewModel by activityViewModels()
    private val binding by viewBinding(FragmentSectionTopicBinding::bind)

    private lateinit var headerAdapter: SectionTopicHeaderAdapter
    private lateinit var tileListAdapter: SectionTopicListAdapter
    private lateinit var footerAdapter: SectionTopicFooterAdapter
    private lateinit var viewManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applying the style with force set to true lets its attributes replace matching values in
        // the current theme before the view is inflated; if there is no context yet, nothing is
        // applied.
        context?.theme?.applyStyle(R.style.ComponentTheme_TurboTheme_Foundation, true)
    }

    /**
     * Inflates the same layout given to the constructor, so the viewBinding delegate binds to this
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_section_topic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // The toolbar's navigation action is replaced with navigateBack, so leaving by the toolbar
        // also reports onSectionTopicClosed.
        addToolbar(viewModel.getToolbarConfigModel(
            ToolbarConfiguration.TAX_HOME_SECTION_TOPIC.overrideNavAction { navigateBack() }
        ))

        // A null topic list becomes empty, so the header and footer still show with no rows
        // between them.
        tileListAdapter.setItems(args.tileModel.sectionTopics.orEmpty())

        // Observing on viewLifecycleOwner ties the observer to this view, and "== true" means a
        // null or false payload does nothing.
        viewModel.backPressedEvent.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() == true) {
                navigateBack()
            }
        }
    }

    private fun setupRecyclerView() {
        headerAdapter = SectionTopicHeaderAdapter(args.tileModel.section)
        // "Add more" closes this screen first, then hands the tile back to the view model
        footerAdapter = SectionTopicFooterAdapter(args.tileModel.section) {
            viewModel.onSectionTopicClosed()
            findNavController().popBackStack()
            viewModel.onAddMoreClicked(args.tileModel)
        }
        tileListAdapter = SectionTopicListAdapter(
            isTimeEstimateEnabled = viewModel.isTimeEstimateEnabled()
        ) { item ->
            viewModel.onSectionTopicSelected(args.tileModel.section, item)
        }
        // The list order is the on-screen order: header first, then the topics, then the footer.
        val adapters = mutableListOf(headerAdapter, tileListAdapter, footerAdapter)
        viewManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = viewManager
        binding.recyclerView.adapter = ConcatAdapter(adapters)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from a topic reports the section as
        // viewed again.
        viewModel.onViewedSectionTopic(args.tileModel.section)
    }

    private fun navigateBack() {
        viewModel.onSectionTopicClosed()
        findNavController().popBackStack()
    }
}
