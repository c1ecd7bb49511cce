/*
 * Hosts the SKU selection flow by placing one of two selector fragments in its container, chosen
 * by a view-model flag and fed the tab and recommended SKU from navigation arguments. The
 * recommended SKU goes to the view model in onCreate, which runs before onViewCreated builds the
 * child. While resumed, it shows a disclosures dialog for each request the view model emits. A
 * completion result on the activity's fragment manager closes the screen through back navigation.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorFragment
import com.intuit.turbotax.feature.skuselector.ui.fbp.FBPInitialProperties
import com.intuit.turbotax.feature.skuselector.ui.fbp.FBPSkuSelectorFragment
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger.BreadcrumbLevel
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SkuSelectorContainerFragment : Hilt_SkuSelectorContainerFragment(R.layout.fragment_container) {

    val args: SkuSelectorContainerFragmentArgs by navArgs()

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger
    internal val viewModel: SkuSelectorContainerViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setRecommendedSku(args.recommendedSKU)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFragmentResultListeners()

        // Using replace rather than add means a recreated view swaps out any restored child
        // instead of stacking a second selector on top of it.
        childFragmentManager.beginTransaction().replace(
            R.id.fragmentContainerView,
            if (viewModel.shouldShowFbpSkuSelector) {
                FBPSkuSelectorFragment.newInstance(
                    args.skuSelectorTab,
                    FBPInitialProperties(args.recommendedSKU)
                )
            } else {
                SkuSelectorFragment.newInstance(args.skuSelectorTab, args.recommendedSKU)
            }
        ).commit()

        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle while it is resumed
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Shows the disclosures dialog for each requested disclosure
                viewModel.showDisclosureDialog.collectLatest { disclosures ->

                    val skuDisclosuresFragment = SkuDisclosuresFragment(disclosures.jumpToId)
                    // The dialog is shown on the parent manager, so it belongs to the parent
                    // rather than to this container's children.
                    skuDisclosuresFragment.show(parentFragmentManager, "Sku Disclosures")
                }
            }
        }
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "SkuSelectorContainerFragment onViewCreated")
    }


    override fun onDestroy() {
        super.onDestroy()
        appMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.IMPORTANT, "SkuSelectorContainerFragment onDestroy")
    }

    private fun setupFragmentResultListeners() {

        // The result must be set on the activity's fragment manager with this exact key. Because
        // the listener is bound to viewLifecycleOwner, it is dropped when the view is destroyed
        // and registered again on each onViewCreated.
        requireActivity().supportFragmentManager
            .setFragmentResultListener(
                "sku_selector_experience_complete",
                viewLifecycleOwner
            ) { _, _ ->
                requireActivity().onBackPressed()
            }
    }
}
