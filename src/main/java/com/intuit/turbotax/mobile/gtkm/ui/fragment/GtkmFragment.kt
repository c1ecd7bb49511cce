/*
 * Runs a guided player experience inside a toolbar-and-navigation-host layout and reacts to what
 * the player view model reports. A fragment-scoped view model is bound to the layout, while the
 * player view model is shared at activity scope and built by an injected factory from the
 * activity's intent extras. Observers copy the player's title and up-button visibility onto the
 * toolbar, send point-of-need requests and driver's license flows through the nested nav
 * controller, and finish when the player reaches Done. Finishing posts a fragment result on the
 * activity's fragment manager, then tells the fragment view model.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.gtkm.R
import com.intuit.turbotax.mobile.gtkm.databinding.FragmentGtkmBinding
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.ExternalFlow
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.driversLicense.DriversLicense
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.driversLicense.DriversLicenseCallbacks
import com.intuit.turbotax.mobile.gtkm.model.PointOfNeedSource
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModel
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModelFactory
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("Unused")
@AndroidEntryPoint
class GtkmFragment : Hilt_GtkmFragment(R.layout.fragment_gtkm) {

    @Inject
    lateinit var gtkmPlayerViewModelFactory: GtkmPlayerViewModelFactory.Factory

    @Inject
    lateinit var application: Application

    private lateinit var gtkmViewModel: GtkmViewModel
    private lateinit var binding: FragmentGtkmBinding

    private lateinit var driversLicense: DriversLicense

    /**
     * Scoped to the activity, so other fragments of that activity get the same instance; the
     * factory lambda only runs when that instance is first created, and a missing "isNewUser"
     * extra falls back to false.
     */
    private val playerViewModel: GtkmPlayerViewModel by activityViewModels(
        factoryProducer = {
            gtkmPlayerViewModelFactory.create(
                requireActivity().intent.extras?.getParcelable("lifeEventsData"),
                requireActivity().intent.extras?.getParcelable("taxCasterData"),
                requireActivity().intent.extras?.getBoolean("isNewUser") ?: false,
                application
            )
        }
    )

    /**
     * Looked up on every access rather than cached, so it follows the current binding; reading it
     * before onCreateView has assigned the binding throws.
     */
    private val navController: NavController
        get() {
            return binding.root.findViewById<View>(R.id.navHostFragment).findNavController()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, unlike playerViewModel, so it is recreated with the fragment.
        gtkmViewModel = ViewModelProvider(this)[GtkmViewModel::class.java]

        binding = FragmentGtkmBinding.inflate(inflater)
        binding.viewModel = gtkmViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar up button and the system back button both hand the step back to the player
        // view model rather than popping the nav controller themselves.
        binding.toolbar.setNavigationOnClickListener {
            playerViewModel.navigateUp()
        }

        registerObservers()

        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                playerViewModel.navigateUp()
            }
        }

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed; while active and enabled it consumes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

        // Runs after the observers above are registered, so values published when the experience
        // starts are seen.
        gtkmViewModel.startGtkmExperience()
    }

    private fun GtkmFragment.onMenuItemSelected(item: MenuItem): Boolean {
        return optionsItemSelected(item)
    }

    /**
     * Navigation happens before the handler is created; each flow replaces the previous
     * driversLicense instance, and the callback below refers to whichever instance is current when
     * it fires.
     */
    private fun triggerDriversLicense(flow: ExternalFlow.DriversLicense) {
        navigateToDl(flow.isTaxPayer, flow.idCardScanModel)

        driversLicense = DriversLicense(object : DriversLicenseCallbacks {
            override fun onDone(idCardScanModel: IDCardScanModel, isCancelled: Boolean) {
                // A cancelled scan leaves navigation as it is, while a completed one pops back to
                // the player screen; the flow's own callback is told the result in both cases.
                if (!isCancelled) {
                    navigateToGtkm()
                }
                flow.callback.onDone(idCardScanModel, isCancelled)

                // Unregistered only after the result has been forwarded.
                driversLicense.unregisterHandlers()
            }
        })
    }

    private fun navigateToDl(isTaxPayer: Boolean, idCardScanModel: IDCardScanModel?) {
        navController.navigate(
            GtkmPlayerFragmentDirections.actionGtkmFragmentToDlFragment(
                isTaxPayer,
                idCardScanModel
            )
        )
    }

    private fun navigateToGtkm() {
        navController.navigate(GtkmPlayerFragmentDirections.popUptoGtkmPlayerFragment())
    }

    private fun registerObservers() {
        playerViewModel.title.observe(this) {
            binding.toolbar.title = it
        }
        playerViewModel.isNavigateUpVisible.observe(this) {
            if (it) {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.cgds_left)
            } else {
                binding.toolbar.navigationIcon = null
            }
        }
        playerViewModel.launchPointOfNeedUrl.observe(this) { pointOfNeed ->
            when (pointOfNeed.source) {
                PointOfNeedSource.CARE -> {
                    navController.navigate(CarePonFragmentDirections.actionShowGtkmPon(pointOfNeed))
                }
                PointOfNeedSource.LOCAL_FILE -> {
                    navController.navigate(LocalPonFragmentDirections.actionGlobalWebView(pointOfNeed))
                }
                else -> {}
            }
        }
        // This collects on the view's lifecycle scope, so it stops when this view is destroyed
        // and is started again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            playerViewModel.state
                .collect { state ->
                    if (state is ManagedPlayerState.Done) {
                        finishExperience()
                    }
                }
        }

        // Only driver's license flows are acted on; other external flows are ignored.
        playerViewModel.triggerExternalFlow.observe(this) { externalFlow ->
            when (externalFlow) {
                is ExternalFlow.DriversLicense -> triggerDriversLicense(externalFlow)
                else -> {}
            }
        }
    }

    /**
     * Returns true only when the item was handled here, so unknown items fall through to other
     * handlers.
     */
    private fun optionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                playerViewModel.navigateUp()
                return true
            }
            R.id.finish -> {
                finishExperience()
                return true
            }
            else -> return false
        }
    }

    private fun finishExperience() {
        // Listeners registered on the activity's fragment manager for the "gtkmFinished" key
        // receive an empty bundle before the view model is told to finish.
        requireActivity().supportFragmentManager.setFragmentResult(
            "gtkmFinished",
            bundleOf()
        )
        gtkmViewModel.finishGtkmExperience()
    }
}
