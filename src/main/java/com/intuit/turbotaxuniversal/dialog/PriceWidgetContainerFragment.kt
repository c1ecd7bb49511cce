package com.intuit.turbotaxuniversal.dialog

import android.os.Bundle
import android.view.View
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.DialogContainerFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for displaying price widget in a dialog container.
 * This fragment shows the PriceCartWidget fragment within a dialog.
 */
@AndroidEntryPoint
class PriceWidgetContainerFragment : Hilt_PriceWidgetContainerFragment(R.layout.dialog_container_fragment) {

    /**
     * Set by Hilt before onViewCreated runs, so the transaction below can read it without a null
     * check.
     */
    @Inject
    lateinit var priceCartWidgetManager: PriceCartWidgetManager

    /**
     * The binding is tied to the view lifecycle, so it is read only between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(DialogContainerFragmentBinding::bind)

    /**
     * Adds the price cart child fragment when the view is created, unless the container already
     * holds one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add the PriceCartWidget fragment to the container
        if (childFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    binding.fragmentContainer.id,
                    priceCartWidgetManager.getPriceCartFragment(),
                    priceCartWidgetManager.getPriceCartFragment().tag
                )
                .commit()
        }

        // Listeners are attached after the child transaction is queued; commit is asynchronous, so
        // the close button can act before the child is attached.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Full-screen animated dialog theme instead of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.FullscreenDialogThemeAnimated
}
