package com.intuit.fullservice.widget.smartdocs

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.smartdocs.helpers.InputPropsBuilder
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.widgets.preview.DocumentPreviewWidget
import javax.inject.Inject

class SmartDocsWidgetManager @Inject constructor(
    val config: CompositeConfigInterface,
    val sandbox: ISandbox,
)
{
    companion object {
        private const val FS_WIDGET_ID = "FullService"
    }
    /**
     * Creates and returns initial load props for [DocumentPreviewWidget].
     *
     * @param enableRotation whether to enable rotation in the document preview or not
     */
    private fun getInitialProps(enableRotation: Boolean): WidgetLoadInitialProperties {
        // Defaults come from the builder keyed by the "FullService" widget id; the overrides below
        // are applied before build.
        val defaultConfigs = InputPropsBuilder(FS_WIDGET_ID)
            .getDefaultConfigs()
        defaultConfigs.setEnableRotation(enableRotation)
        // PCI is always turned off for this preview, whatever the defaults hold.
        defaultConfigs.isPci = false
        return defaultConfigs.build()
    }

    /**
     * Creates and returns an instance of [DocumentPreviewWidget] fragment.
     *
     * @param documentId id of the document to preview
     * @param enableRotation whether to enable rotation in the document preview or not
     * @param onDismiss callback to be invoked on dismissing the preview.
     */
    fun getDocPreviewFragment(
        documentId: String,
        enableRotation: Boolean,
        onDismiss: () -> Unit,
    ): DocumentPreviewWidget {
        // Previews exactly one document, built with a false first flag and the given id; the
        // dismiss lambda forwards to the caller's callback on each dismissal.
        return DocumentPreviewWidget.instantiate(
            sandbox,
            initialProperties = getInitialProps(enableRotation),
            previewDataList = listOf(PreviewDocumentData(false, documentId)),
            dismissCallback = { onDismiss() },
        )
    }
}
