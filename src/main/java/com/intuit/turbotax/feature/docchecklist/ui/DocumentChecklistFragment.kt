/*
 * Shows a list of document types fetched through the view model, switching between a spinner, the
 * list and an error view. Once the view exists it starts a load, wires the previous-year item and
 * the retry button, and watches repository actions so that a refresh action reloads the list. Each
 * load hides the list and the error view, shows the spinner, then runs in a lifecycle-bound
 * coroutine that shows the list with a new adapter on success or the error view on failure. Taps
 * on a document type inside the adapter are passed to the view model.
 */
package com.intuit.turbotax.feature.docchecklist.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.turbotax.feature.docchecklist.R
import com.intuit.turbotax.feature.docchecklist.adapter.DocumentTypeAdapter
import com.intuit.turbotax.feature.docchecklist.analytics.DocumentChecklistAnalyticsInterface
import com.intuit.turbotax.feature.docchecklist.databinding.FragmentDocumentChecklistBinding
import com.intuit.turbotax.feature.docchecklist.repository.DocumentChecklistAction
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DocumentChecklistFragment :
    Hilt_DocumentChecklistFragment(R.layout.fragment_document_checklist) {

    private val binding by viewBinding(FragmentDocumentChecklistBinding::bind)

    private val viewModel: DocumentChecklistViewModel by viewModels()

    @Inject
    lateinit var documentChecklistAnalytics: DocumentChecklistAnalyticsInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true forces this style's attributes to override those already in the theme;
        // applying it in onCreate means views inflated later pick it up.
        context?.theme?.applyStyle(
            R.style.ComponentTheme_TurboTheme_Foundation,
            true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadDocumentChecklist()
        addPonClickListener()
        addActionObserver()
        addRetryClickListener()

        // This runs each time the view is created, so returning from the back stack or recreating
        // the view reports the screen as viewed again.
        viewModel.onDocumentChecklistShown()
    }

    private fun addActionObserver() {
        // Tied to viewLifecycleOwner so the observer is removed with the view and never touches a
        // destroyed binding; any action other than RefreshChecklist is ignored here.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            if (action == DocumentChecklistAction.RefreshChecklist) {
                loadDocumentChecklist()
            }
        }
    }

    private fun addPonClickListener() {
        binding.previousYearDocumentPon.setOnClickListener {
            viewModel.onPreviousYearDocumentPonClicked()
        }
    }

    private fun addRetryClickListener() {
        binding.docChecklistRetryButton.setOnClickListener {
            loadDocumentChecklist()
        }
    }

    private fun loadDocumentChecklist() {
        // Reset to the loading state first so a retry or refresh never leaves an old list or error
        // showing behind the spinner.
        binding.documentTypeRecyclerView.visibility = View.GONE
        binding.docChecklistSpinner.visibility = View.VISIBLE
        binding.documentChecklistErrorView.visibility = View.GONE

        // The block waits until the fragment is at least STARTED and is cancelled when the
        // fragment's lifecycle ends.
        lifecycleScope.launchWhenStarted {
            when (val response = viewModel.getDocumentChecklist()) {
                is Result.Success -> {
                    binding.documentTypeRecyclerView.visibility = View.VISIBLE
                    setupAdapter(response.value)
                }
                is Result.Failure -> {
                    binding.documentChecklistErrorView.visibility = View.VISIBLE
                }
            }
            // Reached after both outcomes, so the spinner is hidden whether the load succeeded or
            // failed.
            binding.docChecklistSpinner.visibility = View.GONE

        }
    }

    private fun setupAdapter(checklist: DocumentChecklist) {
        with(binding.documentTypeRecyclerView) {
            // A fresh adapter is built on every successful load, replacing the previous one and
            // its data.
            adapter = DocumentTypeAdapter(
                checklistData = checklist,
                resources = resources,
                documentChecklistAnalytics = documentChecklistAnalytics
            ) { documentType ->
                viewModel.onAddDocumentClicked(documentType)
            }
            layoutManager = LinearLayoutManager(context)
        }
    }
}
