package com.intuit.smartdocs.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.smartdocs.databinding.FragmentDocumentViewFullscreenContainerBinding
import com.intuit.smartdocs.helpers.LoggerHelper
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.statemgmt.SmartDocsStore
import com.intuit.smartdocs.widgets.preview.DocumentPreviewWidget

/**
 * Full-screen dialog that shows the given documents in the preview widget, with the input props
 * the list widget registered under [widgetId]; closing the preview closes the dialog.
 */
class DocumentViewFullscreenFragment(
    private val widgetId: String,
    private val previewDataList: List<PreviewDocumentData>,
    private val sandbox: ISandbox
) : DialogFragment() {

    private var _binding: FragmentDocumentViewFullscreenContainerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDocumentViewFullscreenContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        val inputProps = SmartDocsStore.state(widgetId)?.inputProps
        if (inputProps == null) {
            LoggerHelper.logError("No input props for widget $widgetId, preview not shown")
            dismiss()
            return
        }
        val preview = DocumentPreviewWidget.instantiate(
            sandbox = sandbox,
            initialProperties = WidgetLoadInitialProperties(HashMap<String, Any>(inputProps)),
            previewDataList = previewDataList,
            dismissCallback = { dismiss() }
        )
        childFragmentManager.beginTransaction()
            .replace(binding.previewLayoutContainer.id, preview)
            .commit()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
