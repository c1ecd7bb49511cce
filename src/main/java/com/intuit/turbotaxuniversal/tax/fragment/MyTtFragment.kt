/*
 * Hosts a web view screen. On creation it sets the content, starts listening for dialog events and
 * then starts the view model. On each start it adds a toolbar built by an activity-scoped view
 * model. When a dialog closes, the web view is attached back to this fragment.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEvent
import com.intuit.turbotaxuniversal.tax.viewmodel.MyTtViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MyTtFragment : Hilt_MyTtFragment() {

  override val viewModel: MyTtViewModel by viewModels()
  /**
   * Activity-scoped, so this instance is shared with other fragments of the same activity.
   */
  private val toolbarViewModel: ToolbarViewModel by activityViewModels()

  override val isAutoStateManagementEnabled: Boolean = false


  override val identifier: String
    get() = viewModel.screenIdentifier

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent(Content.WebView)
    addWidgetCloseObserver()
    viewModel.start()
  }

  override fun onStart() {
    super.onStart()
    // Runs on every onStart, so the MYTT toolbar configuration is requested again each time the
    // fragment becomes visible.
    addToolbar(toolbarViewModel.getToolbarConfigModel(ToolbarConfiguration.MYTT))
  }

  private fun addWidgetCloseObserver() {
    // Collected in lifecycleScope, so collection stops when the fragment is destroyed. Any event
    // other than Closed passes through the when with no action.
    viewModel.dialogEventFlow.onEach {
      when (it) {
        is DialogEvent.Closed -> attachWebViewToFragment()
      }
    }.launchIn(lifecycleScope)
  }
}
