/*
 * Builds the introduction view from its binding, setting every text from string resources in code,
 * and sends both exits, the continue button and the system back, into one close path.
 * onViewCreated reports the dialog shown through the view model each time a view is created.
 * Closing first reports to the injected dialog event repository, then pops the navigation back
 * stack. The repository and the view model factory both come from the base class, which injects on
 * attach.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentDocumentChecklistIntroductionBinding
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The document checklist introduction, the first-use native dialog that the tax return's dialog
 * queue opens on the tax home tab. Its view is beaconed once per view; leaving it (continue or
 * back) reports the dialog closed so the queue can show the next one, then pops it.
 */
@AndroidEntryPoint
class DocumentChecklistIntroductionFragment : Hilt_DocumentChecklistIntroductionFragment() {

    /**
     * Set during onAttach by the base class, so it is ready before onCreateView and any click.
     */
    @Inject
    lateinit var dialogEventRepository: DialogEventRepositoryInterface

    /**
     * Built through the base class's factory and scoped to this fragment, so it outlives a
     * recreated view.
     */
    private val viewModel: DocumentChecklistIntroductionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentDocumentChecklistIntroductionBinding.inflate(inflater, container, false)
        binding.introductionTitle.setText(R.string.doc_checklist_intro_title)
        binding.introductionSubtitle.setText(R.string.doc_checklist_intro_subtitle)
        binding.addDocsText.setText(R.string.doc_checklist_intro_add_docs)
        binding.collectText.setText(R.string.doc_checklist_intro_collect)
        binding.importText.setText(R.string.doc_checklist_intro_import)
        binding.otherBenefits.setText(R.string.doc_checklist_intro_other_benefits)
        binding.introductionButtonContinue.setText(R.string.doc_checklist_intro_continue)
        binding.introductionButtonContinue.setOnClickListener {
            // The click is recorded before closing; the back path skips this call, so only
            // continue is recorded as a click.
            viewModel.onContinueClicked()
            close()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every created view, so a view rebuilt for the same fragment reports the dialog
        // shown again.
        viewModel.onDialogShown()
        // Enabled from the start and bound to the view lifecycle, so while the view exists back
        // runs close instead of the default back handling, and the callback is removed with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })
    }

    private fun close() {
        // Reported before popping, so the queue learns the dialog closed even though the fragment
        // then leaves the back stack.
        dialogEventRepository.onDialogClosed(TTMobileDialog.NativeDialog.DocumentChecklistIntroduction)
        findNavController().popBackStack()
    }
}
