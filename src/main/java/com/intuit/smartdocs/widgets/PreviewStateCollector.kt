/*
 * Forwards every preview state the flow emits to the widget's preview handler, together with the
 * sandbox given at construction.
 */
package com.intuit.smartdocs.widgets

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.statemgmt.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewStateCollector(
    private val widget: DocumentListWidget,
    private val sandbox: ISandbox
) : FlowCollector<UiState<List<PreviewDocumentData>>> {
    override suspend fun emit(state: UiState<List<PreviewDocumentData>>) {
        widget.handlePreviewDocumentDataUiState(state, sandbox)
    }
}
