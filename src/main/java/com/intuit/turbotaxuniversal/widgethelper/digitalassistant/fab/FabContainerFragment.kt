/*
 * Hosts a self-help floating button widget as a child fragment and relays events to it from a view
 * model shared with the host activity. On view creation it builds the widget from the app shell
 * sandbox and loads its fragment into the container. Only then does it observe fab events, so the
 * widget exists before any event is relayed.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.fab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.shfab.features.fab.SelfHelpFabWidget
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FabContainerLayoutBinding
import com.intuit.turbotaxuniversal.tax.viewmodel.FabViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FabContainerFragment : Hilt_FabContainerFragment() {

    /**
     * Activity-scoped, so events posted from elsewhere in the same activity reach this fragment.
     */
    private val viewModel by activityViewModels<FabViewModel>()

    /**
     * Null until the view is created, and rebuilt on each view creation.
     */
    var selfHelpFabWidget: SelfHelpFabWidget? = null

    lateinit var binding: FabContainerLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here, because the fragment manager adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fab_container_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadFabFragment()
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // not duplicated when the view is recreated.
        viewModel.fabEvent.observe(viewLifecycleOwner) {
            selfHelpFabWidget?.setFabAppEvent(it)
        }
    }

    private fun loadFabFragment() {
        val sandbox: ISandbox = AppShell.getInstance().appSandbox
        this.selfHelpFabWidget = SelfHelpFabWidget(requireContext(), sandbox)

        // Nothing is added when load returns null; each view creation replaces the container's
        // fragment with a fresh one under this tag.
        selfHelpFabWidget?.load(viewModel.getFabInputParams())?.let { fragment ->
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fabContainer, fragment, "SelfHelpFabFragment")
                .commit()
        }
    }
}
