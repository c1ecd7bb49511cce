/*
 * Hosts the BME sku selector screen in a container layout and connects it to the navigation
 * arguments and a shared view model. onCreate hands the recommended sku to the view model and
 * starts collecting disclosure requests. onViewCreated then puts the selector fragment, built from
 * the same arguments, into the container. Each disclosure event opens a dialog on the parent
 * fragment manager, and breadcrumbs mark view creation and destruction.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.bme

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.feature.skuselector.ui.bme.BmeInitialProperties
import com.intuit.turbotax.feature.skuselector.ui.bme.BmeSkuSelectorFragment
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorContainerViewModel
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BmeSkuSelectorContainerFragment : Hilt_BmeSkuSelectorContainerFragment(R.layout.fragment_container) {

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    val args by navArgs<BmeSkuSelectorContainerFragmentArgs>()
    private val viewModel: SkuSelectorContainerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the argument is null, so the screen fails at once instead of
        // running without a recommendation.
        viewModel.setRecommendedSku(requireNotNull(args.recommendedSku))
        observeDisclosures()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using replace rather than add means the container holds a single selector each time the
        // view is created.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, BmeSkuSelectorFragment.newInstance(BmeInitialProperties(args.recommendedSku, args.isTaxComplexitySimple)))
            .commit()
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "BmeSkuSelectorContainerFragment.onViewCreated")
    }

    override fun onDestroy() {
        super.onDestroy()
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "BmeSkuSelectorContainerFragment.onDestroy")
    }

    private fun observeDisclosures() {
        // Started once from onCreate in the fragment's lifecycle scope, so the collection stops
        // when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.showDisclosureDialog.collect { disclosures ->
                val disclosureDialogFragment = SkuDisclosuresFragment(disclosures.jumpToId)
                // The dialog goes on the parent fragment manager under the tag "Sku Disclosures"
                // and opens at the jumpToId carried by the event.
                disclosureDialogFragment.show(parentFragmentManager, "Sku Disclosures")
            }
        }
    }
}
