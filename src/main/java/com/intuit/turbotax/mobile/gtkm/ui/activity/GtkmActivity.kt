/*
 * Hosts a guided experience driven by a player view model, and reports its outcome back to the
 * launching screen. onCreate inflates the layout, installs the toolbar, wires observers and then
 * asks the activity view model to start. The player view model feeds the toolbar title and
 * up-arrow state, and requests web views and driver's license scans through the navigation host.
 * When the player reaches its Done state or the finish menu item is chosen, the activity returns a
 * completed result carrying a SKU id.
 */
package com.intuit.turbotax.mobile.gtkm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.gtkm.R
import com.intuit.turbotax.mobile.gtkm.databinding.ActivityGtkmBinding
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.ExternalFlow
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.driversLicense.DriversLicense
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.driversLicense.DriversLicenseCallbacks
import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel
import com.intuit.turbotax.mobile.gtkm.ui.fragment.GtkmPlayerFragmentDirections
import com.intuit.turbotax.mobile.gtkm.ui.fragment.LocalPonFragmentDirections
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModel
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModelFactory
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class GtkmActivity : Hilt_GtkmActivity() {

    private lateinit var binding: ActivityGtkmBinding

    private val viewModel: GtkmViewModel by viewModels()

    @Inject
    lateinit var gtkmPlayerViewModelFactory: GtkmPlayerViewModelFactory.Factory

    /**
     * The player view model is built on first access from the launch intent's extras. A missing
     * parcelable becomes null, and a missing isNewUser flag becomes false.
     */
    private val playerViewModel: GtkmPlayerViewModel by viewModels {
        gtkmPlayerViewModelFactory.create(
            lifeEventsData = intent.extras?.getParcelable<LifeEventsData>("lifeEventsData"),
            taxCasterDataModel = intent.extras?.getParcelable<TaxCasterDataModel>("taxCasterData"),
            isNewUser = intent.extras?.getBoolean("isNewUser") ?: false,
            application = application
        )
    }

    private lateinit var driversLicense: DriversLicense

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGtkmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        registerObservers()
        viewModel.startGtkmExperience()
    }

    /**
     * Navigates to the license fragment before creating the handler whose callback brings the user
     * back to the player screen.
     */
    private fun triggerDriversLicense(externalFlow: ExternalFlow.DriversLicense) {

        navigateToDl(
            isTaxpayer = externalFlow.isTaxPayer,
            idCardScanModel = externalFlow.idCardScanModel
        )

        driversLicense =
            DriversLicense(object : DriversLicenseCallbacks {
                // A cancelled scan does not pop back to the player screen. The result, cancelled
                // or not, still goes to the flow's own callback.
                override fun onDone(idCardScanModel: IDCardScanModel, isCancelled: Boolean) {
                    if (!isCancelled) {

                        navigateToGtkm()
                    }

                    externalFlow.callback.onDone(idCardScanModel, isCancelled)
                    // Handlers are unregistered only after the result has been forwarded, so each
                    // scan request is answered once through this handler.
                    driversLicense.unregisterHandlers()
                }
            })
    }

    private fun navigateToDl(isTaxpayer: Boolean, idCardScanModel: IDCardScanModel?) {

        findNavController(R.id.navHostFragment).navigate(
            GtkmPlayerFragmentDirections.actionGtkmFragmentToDlFragment(
                isTaxPayer = isTaxpayer,
                idCardScanModel = idCardScanModel
            )
        )
    }

    private fun navigateToGtkm() {
        findNavController(R.id.navHostFragment).navigate(
            GtkmPlayerFragmentDirections.popUptoGtkmPlayerFragment()
        )
    }


    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun registerObservers() {

        playerViewModel.title.observe(this) { title ->
            supportActionBar?.title = title
        }

        playerViewModel.isNavigateUpVisible.observe(this) { isVisible ->
            supportActionBar?.setDisplayHomeAsUpEnabled(isVisible)
        }

        // Each emitted point-of-need source opens a web view through a global action, so it works
        // from whichever destination is current.
        playerViewModel.launchPointOfNeedUrl.observe(this) { pointOfNeedSource ->
            val navController = findNavController(R.id.navHostFragment)
            val action = LocalPonFragmentDirections.actionGlobalWebView(pointOfNeedSource)
            navController.navigate(action)
        }

        // Collected in this activity's lifecycle scope, so collection ends when this activity
        // instance is destroyed.
        lifecycleScope.launch {
            playerViewModel.state.collect { state ->
                if (state is ManagedPlayerState.Done) {
                    finishExperience()
                }
            }
        }

        // Only the driver's license external flow is handled, and other flow types are ignored.
        playerViewModel.triggerExternalFlow.observe(this) { externalFlow ->

            if (externalFlow is ExternalFlow.DriversLicense) {
                triggerDriversLicense(externalFlow)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        return true
    }

    /**
     * The up arrow is routed through onBackPressed, so it and the system back button both end up
     * in the player's navigateUp.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.finish -> {
                finishExperience()
                return true
            }
            else -> {}
        }
        // Items other than home and finish fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back never finishes the activity directly. The player view model
     * decides what going back means.
     */
    override fun onBackPressed() {
        playerViewModel.navigateUp()
    }

    /**
     * Marks the experience as skipped and returns RESULT_SKIPPED with no data intent.
     */
    private fun cancelExperience() {
        viewModel.skipGtkmExperience()
        setResult(RESULT_SKIPPED)
        finish()
    }

    private fun finishExperience() {
        // The result is set before finish so the caller receives it. The SKU id extra is null when
        // either sku or its id is null.
        setResult(RESULT_COMPLETED, Intent().apply {
            putExtra(DATA_SKU_ID, viewModel.sku?.id as Serializable?)
        })
        viewModel.finishGtkmExperience()
        finish()
    }

    companion object {
        /**
         * Custom result codes 1 and 2 are distinct from Activity.RESULT_OK (-1) and
         * RESULT_CANCELED (0), so callers can tell completed, skipped and cancelled apart.
         */
        const val RESULT_COMPLETED = 1
        const val RESULT_SKIPPED = 2
        const val DATA_SKU_ID = "skuId"
    }
}
