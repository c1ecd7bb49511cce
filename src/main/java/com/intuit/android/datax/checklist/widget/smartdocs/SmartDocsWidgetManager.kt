/*
 * Builds document-preview fragments from the smart-docs library for a single document, using the
 * injected sandbox. getDocPreviewFragment first asks getInitialProps for load properties, built
 * from the library defaults under the fixed widget ID. It then passes them, with a one-item
 * preview list, to DocumentPreviewWidget.instantiate.
 */
package com.intuit.android.datax.checklist.widget.smartdocs

import com.intuit.android.datax.checklist.config.CompositeConfigInterface
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.smartdocs.helpers.InputPropsBuilder
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.widgets.preview.DocumentPreviewWidget

import javax.inject.Inject

class SmartDocsWidgetManager @Inject internal constructor (
        internal val config: CompositeConfigInterface,
        val sandbox: ISandbox
) {

    private fun getInitialProps(enableRotation: Boolean): WidgetLoadInitialProperties {
        val builder = InputPropsBuilder(WIDGET_ID).getDefaultConfigs()
        builder.setEnableRotation(enableRotation)
        // Set after getDefaultConfigs, so it replaces whatever PCI value the defaults carried.
        builder.isPci = false
        return builder.build()
    }

    /**
     * The callback given to the widget ignores any arguments it receives and only calls onDismiss.
     */
    fun getDocPreviewFragment(documentId: String,
                              enableRotation: Boolean,
                              onDismiss: () -> Unit) =
            DocumentPreviewWidget.instantiate(
                    sandbox,
                    getInitialProps(enableRotation),
                    listOf(PreviewDocumentData(false, documentId))
            ) { onDismiss.invoke() }

    companion object {
        private const val WIDGET_ID = "Checklist"
    }
}
