package com.intuit.smartdocs.batchactions.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.intuit.smartdocs.batchactions.fragment.screens.DocumentPreviewLayout
import com.intuit.smartdocs.batchactions.network.model.MergePreviewEntity
import com.intuit.smartdocs.batchactions.viewmodel.MergePreviewModelFactory
import com.intuit.smartdocs.batchactions.viewmodel.MergePreviewViewModel
import com.intuit.smartdocs.batchactions.viewmodel.PDFViewModelFactory
import com.intuit.smartdocs.databinding.LayoutMergePreviewBinding

/**
 * Full-screen dialog that pages through the documents chosen for a merge, starting at the one the
 * user tapped; the toolbar's navigation closes it.
 */
class MergePreviewFragment(
    private val widgetId: String,
    private val mergePreviewEntity: MergePreviewEntity
) : DialogFragment() {

    private var _binding: LayoutMergePreviewBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutMergePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val previewViewModel = ViewModelProvider(this, MergePreviewModelFactory(widgetId, mergePreviewEntity))
            .get(MergePreviewViewModel::class.java)
        previewViewModel.setCurrentPosition(mergePreviewEntity.currentPosition)
        binding.mergePreviewToolbar.setNavigationOnClickListener { dismiss() }
        binding.previewComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DocumentPreviewLayout(previewViewModel) { source, documentId ->
                    PDFViewModelFactory(widgetId, source, documentId)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun instantiate(widgetId: String, mergePreviewEntity: MergePreviewEntity): MergePreviewFragment =
            MergePreviewFragment(widgetId, mergePreviewEntity)
    }
}
