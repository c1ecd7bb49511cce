/*
 * Shows the documents screen as a web view, adds the document toolbar on each start, and starts
 * its view model on each resume.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotaxuniversal.tax.viewmodel.DocumentsViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentsFragment: Hilt_DocumentsFragment() {

    override val viewModel: DocumentsViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so it is shared with the activity's other
     * fragments.
     */
    private val toolbarViewModel by activityViewModels<ToolbarViewModel>()

    override val identifier: String
        get() = viewModel.screenIdentifier

    override val isAutoStateManagementEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(Content.WebView)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar is added again each time the screen becomes visible.
        addToolbar(toolbarViewModel.getToolbarConfigModel(ToolbarConfiguration.DOCUMENT))
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the view model's start must handle repeated calls.
        viewModel.start()
    }

}
