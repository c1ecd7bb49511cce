/*
 * Hosts a web-view screen whose view model is started from the navigation request. It reattaches
 * the web view whenever a dialog reports it has closed. On each start it builds a toolbar whose
 * navigation action goes home, then swaps the toolbar's navigation item as the popup web view
 * shows or hides.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.TtmToolbarNavigationItem
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.mobile.toolbar.overrideNavAction
import com.intuit.turbotax.mobile.toolbar.setNavigationItem
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEvent
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxHomeViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TaxHomeFragment : Hilt_TaxHomeFragment() {

    private val toolbarViewModel: ToolbarViewModel by activityViewModels()

    override val viewModel: TaxHomeViewModel by viewModels()

    val args: TaxHomeFragmentArgs by navArgs()

    /**
     * Holds the observer registered by the latest onStart so the next onStart can remove it and
     * avoid stacking duplicates.
     */
    private var popupWebViewObserver: Observer<Boolean>? = null

    override val identifier: String
        get() = viewModel.screenIdentifier

    override val isAutoStateManagementEnabled = false

    override val enableHeaderView = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(Content.WebView)
        viewModel.start(args.request)
        addWidgetCloseObserver()
    }

    override fun onStart() {
        super.onStart()
        val config = toolbarViewModel.getToolbarConfigModel(
            ToolbarConfiguration.TAX_HOME.overrideNavAction {
                viewModel.navigateToHome()
            }
        )
        // addToolbar can return null; in that case no visibility observer is registered for this
        // start.
        val toolbar = addToolbar(config)

        toolbar?.let {
            addPopupWebViewObserver(it)
        }
    }

    private fun addWidgetCloseObserver() {
        // Collected in the fragment's lifecycleScope from onCreate, so dialog events are handled
        // until the fragment is destroyed, not just while its view exists.
        viewModel.dialogEventFlow.onEach {
            when (it) {
                is DialogEvent.Closed -> {
                    attachWebViewToFragment()
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    private fun addPopupWebViewObserver(toolbar: Toolbar) {
        // Hide the home navigation item while the popup web view is shown
        popupWebViewObserver?.let { viewModel.popupWebViewVisibilityLiveData.removeObserver(it) }
        // true removes the navigation item entirely; false restores a Home item whose action is
        // overridden to call navigateToHome.
        val observer = Observer<Boolean> { isVisible ->
            if (isVisible) {
                toolbar.setNavigationItem(null)
            } else {
                toolbar.setNavigationItem(
                    TtmToolbarNavigationItem
                        .Home
                        .overrideNavAction {
                            viewModel.navigateToHome()
                        }
                )
            }
        }
        popupWebViewObserver = observer
        // Bound to viewLifecycleOwner, so the LiveData drops this observer when the fragment's
        // view is destroyed.
        viewModel.popupWebViewVisibilityLiveData.observe(viewLifecycleOwner, observer)
    }

}
