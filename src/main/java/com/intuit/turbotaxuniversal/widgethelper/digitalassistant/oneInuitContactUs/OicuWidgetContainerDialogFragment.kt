/*
 * Shows a contact-us widget in a full-screen dialog, loading the widget's own fragment into this
 * dialog's layout. onCreate sets the dialog style, onCreateView inflates the data-bound layout and
 * links it to the view model, and onViewCreated sets the window animation, watches the close flag
 * and then adds the widget. The widget needs a context and the host activity, so it is built only
 * once the view exists. When the view model receives the widget's unload event, it flips the close
 * flag and the observer here dismisses the dialog.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.intuit.intuitappshelllib.AppShell
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.OicuWidgetContainerLayoutBinding
import com.intuit.widget.oneintuitcontactuswidget.OneIntuitContactUsWidget
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OicuWidgetContainerDialogFragment : Hilt_OicuWidgetContainerDialogFragment() {
    companion object {
        /**
         * Returns a new instance with no arguments on each call.
         */
        fun getInstance() = OicuWidgetContainerDialogFragment()
        private const val TAG = "OicuWidgetContainerDialogFragment"
    }

    private val viewModel: OicuWidgetContainerDialogViewModel by viewModels()
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: OicuWidgetContainerLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the dialog's style must be chosen before the dialog is created.
        setStyle(STYLE_NORMAL, com.intuit.fullservice.R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.oicu_widget_container_layout,
            container,
            false
        )
        binding.viewModel = viewModel
        // Lets LiveData used by the bound layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.OICUDialogAnimation

        // The flag starts false, so the first value delivered to this observer does not dismiss
        // the dialog.
        viewModel.closeDialogFragment.observe(viewLifecycleOwner) {
            if (it) dismiss()
        }
        addOicuWidget()
    }

    private fun addOicuWidget() {
        val sandbox = AppShell.getInstance().appSandbox
        val widgetLoadProps = viewModel.getOICUWidgetInitialProperties()
        val widget = OneIntuitContactUsWidget(requireContext(),sandbox)
        // A null activity is passed through, but a host that is not an AppCompatActivity makes
        // this cast throw.
        widget.load(activity as AppCompatActivity?, widgetLoadProps, null)
        renderOICUWidgetFragment(widget.fragment)
    }

    private fun renderOICUWidgetFragment(oicuFragment: Fragment) {
        // Tagged replace in the container frame, so a recreated view holds one widget fragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.oicuwidgetContainerFrame, oicuFragment, TAG)
            .commit()
    }
}
