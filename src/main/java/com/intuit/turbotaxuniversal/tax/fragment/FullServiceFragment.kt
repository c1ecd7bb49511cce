/*
 * Shows the full-service screen as web content. onCreate chooses the WebView content once, and
 * each onStart adds the full-service toolbar and then starts the view model.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotax.mobile.tto.ui.viewmodel.TtoViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.FullServiceViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullServiceFragment : Hilt_FullServiceFragment() {

    override val viewModel: FullServiceViewModel by viewModels()
    /**
     * Scoped to the activity, so the toolbar configuration comes from a view model shared with
     * other fragments in that activity.
     */
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()

    override val identifier: String
        get() = viewModel.screenIdentifier

    /**
     * Always false, which turns off the base class's automatic state handling for this screen.
     */
    override val isAutoStateManagementEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(Content.WebView)
    }

    override fun onStart() {
        super.onStart()
        addToolbar(toolbarViewModel.getToolbarConfigModel(ToolbarConfiguration.FULL_SERVICE)
        )
        // Runs on every onStart, after the toolbar is added, so coming back to this fragment
        // starts the view model again.
        viewModel.start()
    }
}
