/*
 * Shows a WebWidget as a full-screen dialog and hosts a WebWidgetFragment inside it. onCreate
 * reads the widget from the arguments. onViewCreated applies the widget's appearance, embeds the
 * child fragment, and watches the activity-scoped WebWidgetStateViewModel for Done or Cancel
 * events. Either event saves its payload and dismisses the dialog. onDestroy then reports the
 * widget and that payload back to the same view model.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.turbotax.mobile.tto.R
import com.intuit.turbotax.mobile.tto.databinding.FragmentWebWidgetDialogBinding
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetEvent
import com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetStateViewModel
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebWidgetDialogFragment : Hilt_WebWidgetDialogFragment(R.layout.fragment_web_widget_dialog) {
    /**
     * This is assigned only in onCreate, and only when the arguments hold "widget". Without it,
     * onViewCreated and onDestroy throw UninitializedPropertyAccessException.
     */
    lateinit var widget: WebWidget

    private val binding: FragmentWebWidgetDialogBinding by viewBinding(FragmentWebWidgetDialogBinding::bind)

    /**
     * It keeps its initial value when the dialog closes through the close button or a cancel,
     * rather than through a widget event.
     */
    private var payload: String = ""

    /**
     * The view model is scoped to the activity, so every fragment in that activity shares the same
     * instance and the same event stream.
     */
    private val webWidgetStateViewModel: WebWidgetStateViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The takeIf guard skips the assignment when there are no arguments or the key is missing.
        arguments?.takeIf { it.containsKey("widget") }?.apply {
            widget = requireArguments().get("widget") as WebWidget
        }
    }

    override fun getTheme(): Int {
        return R.style.FullscreenDialogThemeAnimated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When appearance is null, the title, toolbar, close button and cancelability all keep
        // their layout and dialog defaults.
        widget.appearance?.apply {
            binding.textViewTitle.text = title
            binding.toolbar.isVisible = showNavigationBar
            binding.buttonClose.isVisible = showButtonClose
            // This sets DialogFragment's own isCancelable from the appearance field isCancellable.
            isCancelable = isCancellable
        }

        binding.buttonClose.setOnClickListener { dismiss() }

        // Close the dialog once the widget reports completion or cancellation, keeping its payload
        lifecycleScope.launchWhenStarted {
            webWidgetStateViewModel.webWidgetEvents.collect { event ->
                if (event is WebWidgetEvent.Done || event is WebWidgetEvent.Cancel) {
                    // The payload is stored before dismiss() so that onDestroy can report it.
                    payload = event.payload
                    dismiss()
                }
            }
        }

        // replace keeps a single child in the container, even when the view is rebuilt after a
        // configuration change.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                WebWidgetFragment.newInstance(widget)
            )
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destruction, whatever closed the dialog.
        webWidgetStateViewModel.onDialogClosed(widget, payload)
    }
}
