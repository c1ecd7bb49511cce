/*
 * Shows a WebWidget inside a Hilt-injected fragment. newInstance stores the widget as a Parcelable
 * argument, and onCreate reads it back before anything touches the lazily created view model,
 * which the injected factory builds from that widget. The widget is opened in onCreate and closed
 * in onDestroy, so it stays open for as long as the fragment exists.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetViewModel
import com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetViewModelFactory
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class WebWidgetFragment: Hilt_WebWidgetFragment() {

    companion object {
        const val PARAM_WIDGET = "widget"

        fun newInstance(webWidget: WebWidget): Fragment = WebWidgetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PARAM_WIDGET, webWidget)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: WebWidgetViewModelFactory.Factory

    private lateinit var widget: WebWidget

    /**
     * This lambda runs on first access to viewModel, so widget must already be assigned by then,
     * or the lateinit read throws.
     */
    override val viewModel: WebWidgetViewModel by viewModels {
        viewModelFactory.create(widget)
    }

    override val isAutoStateManagementEnabled = false

    override val identifier: String = this.TAG()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance used; a missing argument comes back as null and
        // fails the non-null cast.
        widget = requireArguments().get(PARAM_WIDGET) as WebWidget
        setContent(Content.WebView)
        viewModel.openWidget()
    }

    override fun onDestroy() {
        // The widget is closed before super.onDestroy so that the view model is still available.
        viewModel.closeWidget()
        super.onDestroy()
    }

}
