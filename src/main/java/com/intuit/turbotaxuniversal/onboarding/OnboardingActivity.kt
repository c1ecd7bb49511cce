/*
 * Hosts the onboarding screens in a navigation host and turns navigation events from two view
 * models into actions: moves within the onboarding graph, launches of other activities (some for a
 * result), back-stack pops, sign-in or sign-up starts, and finishing. onCreate reads the launch
 * intent's IntentType, inflates the layout, subscribes to both LiveData streams and registers the
 * result launcher. onPostCreate then picks the start destination, but only on a fresh start.
 * IntentType is kept in a field so that later step can still read it. Two coroutines started at
 * construction finish the activity on sign-out or cancel requests when web-to-app SSO is enabled.
 */
package com.intuit.turbotaxuniversal.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.feature.welcomehub.navigation.CarouselNavigationAction
import com.intuit.turbotax.feature.welcomehub.navigation.CarouselNavigationViewModel
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.databinding.ActivityOnboardingBinding
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.toSku
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.NavigationDestination
import com.intuit.turbotaxuniversal.navigation.SpecialNavigations
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthFragmentDirections
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationRepository
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioLauncher
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioScreenerTarget
import com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures.SkuDisclosuresFragment
import com.intuit.turbotaxuniversal.utils.navigateWithAnimation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Onboarding activity.
 *
 * This activity hosts the different onboarding flows; navigation is driven by [OnboardingActivityViewModel].
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Shared with the layout through data binding in setUpView; its navigationDestination LiveData
     * drives handleNavigation.
     */
    internal val onboardingActivityViewModel: OnboardingActivityViewModel by viewModels()

    private val carouselNavigationViewModel: CarouselNavigationViewModel by viewModels()

    /**
     * Set from each incoming intent by handleIntent; null when the intent has no IntentType under
     * DEEP_LINK_TO_LAUNCH_KEY. It is read again in onPostCreate to choose the start destination.
     */
    private var intentType: IntentType? = null

    @Inject
    lateinit var userSkuSelectionRepository: UserSkuSelectionRepositoryInterface

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var signInNavigationRepository: SignInNavigationRepository

    @Inject
    lateinit var ethnioLauncher: EthnioLauncher

    @Inject
    lateinit var performanceDelegate: IPerformanceDelegate

    /**
     * Maps a request code to a registered launcher; NavigationDestination.Intent events with
     * forResultCode look up their launcher here, and a code with no entry launches nothing.
     */
    private val activityResultLaunchers: MutableMap<Int, ActivityResultLauncher<Intent>> = mutableMapOf()

    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Runs in the constructor, but the collectors do not start until the lifecycle reaches the
     * named state, after onCreate, so the injected authManager is set by then.
     */
    init {
        lifecycleScope.launchWhenCreated {
            authManager.signOutRequest.collect {
                if (onboardingActivityViewModel.isWebToAppSSOEnabled()) {
                    finish()
                }
            }
        }

        // Unlike the sign-out collector, this one is tied to the resumed state, so collection is
        // suspended while the activity is paused.
        lifecycleScope.launchWhenResumed {
            authManager.webToAppCancelRequest.collect {
                if (onboardingActivityViewModel.isWebToAppSSOEnabled()) {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        theme.applyStyle(
            com.intuit.fullservice.R.style.ComponentTheme_IntuitTheme_Foundation,
            true
        )

        setAllowBackNavigation(true)
        handleIntent(intent)
        setUpView()
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it runs in onCreate.
        registerActivityResultHandlers()
    }

    /**
     * With FLAG_ACTIVITY_REORDER_TO_FRONT an existing instance receives new intents here;
     * intentType is overwritten, but the start destination is not recomputed because onPostCreate
     * does not run again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }


    private fun registerActivityResultHandlers() {
        // Result handler for request code 1000, the only launcher put into
        // activityResultLaunchers.
        val gtkmResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val userClickedGetStarted = result.resultCode == Activity.RESULT_FIRST_USER
                // A missing result intent and a missing skuId extra both fall back to
                // INVALID_SKU_PRODID, which becomes a null SKU; any other value goes through
                // toSku.
                val skuId = result.data?.getIntExtra("skuId", INVALID_SKU_PRODID) ?: INVALID_SKU_PRODID
                val userSelectedSku = if (skuId == INVALID_SKU_PRODID) null else skuId.toSku()
                // Only RESULT_FIRST_USER counts as the user clicking get started; any other result
                // code, including RESULT_CANCELED, passes false.
                onboardingActivityViewModel.onContinueAfterGtkmExperience(userClickedGetStarted, userSelectedSku)
            }
        activityResultLaunchers[1000] = gtkmResultLauncher
    }

    private fun handleIntent(intent: Intent?) {
        // The as? cast yields null for a missing extra or a Parcelable of another type, and then
        // nothing below runs.
        this.intentType = intent?.extras?.getParcelable<Parcelable>(DEEP_LINK_TO_LAUNCH_KEY) as? IntentType
        val intentType = this.intentType
        if (intentType != null) {
            // True unless a navigation event is still waiting to be handled
            val navigationHandled: Boolean = onboardingActivityViewModel.navigationDestination.value?.hasBeenHandled ?: true
            // A returning user goes straight to sign-in only when no navigation event is pending;
            // with one pending, the user falls through to the metrics branch.
            if (intentType is IntentType.ReturningUser && navigationHandled) {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                // Passes baseContext here, while the other auth starts pass the activity itself.
                authManager.startAuthClientActivity(baseContext, AuthManager.AuthType.SIGN_IN, TAG(this))
            } else if (intentType is IntentType.WebToAppSSO) {
                authManager.startAuthClientActivity(this, AuthManager.AuthType.SIGN_IN_WITH_WEB_TO_APP_SSO, TAG(this))
            } else {
                // Every other case (Carousel, SignIn, or ReturningUser with a pending event) ends
                // the first-launch customer interaction as successful.
                endCustomerInteractionAndSendMetrics(
                    performanceDelegate,
                    APP_FIRST_LAUNCH,
                    CIStatus.SUCCESS,
                    false,
                    loggingDelegate.get() as ILoggingDelegate
                )
            }
        }
    }

    private fun setUpView() {
        // Inflates the layout that holds navHostFragment; every findNavController call in this
        // class depends on this having run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        binding.viewModel = onboardingActivityViewModel

        setUpNavigation()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs only on a fresh start: after recreation the NavController restores its own graph
        // and back stack, and the survey prompt is not shown again.
        if (savedInstanceState == null) {
            setInitialNavigationDestination()
            ethnioLauncher.showEthnioIfRequired(EthnioScreenerTarget.SpanishSurvey, this)
        }
    }

    private fun setInitialNavigationDestination() {
        val navController = Navigation.findNavController(this, R.id.navHostFragment)
        // SignIn skips inflating the onboarding graph and jumps to the post-auth screen through a
        // global action id on the host's current graph.
        if (intentType == IntentType.SignIn) {
            navController.navigate(PostAuthFragmentDirections.actionGlobalPostAuthFragment().actionId)
        } else {
            val navInflater = navController.navInflater
            val graph = navInflater.inflate(R.navigation.onboarding_nav_graph)
            // The start destination is set before the graph is assigned, because assigning the
            // graph navigates to its start destination.
            graph.setStartDestination(getStartDestinationOnConditionOfOpenSurvey())
            navController.graph = graph
        }
        // Cleared again in onDestroy so the repository does not keep this activity's controller.
        signInNavigationRepository.setNavController(Navigation.findNavController(this, R.id.navHostFragment))
    }

    private fun getStartDestinationOnConditionOfOpenSurvey(): Int {
        return if (onboardingActivityViewModel.shouldShowOpenSurvey()) R.id.openSurveyFragment else R.id.carouselContainerFragment
    }

    private fun setUpNavigation() {
        // LiveData below from VM
        onboardingActivityViewModel.navigationDestination
            .observe(this) {
                // getContentIfNotHandled returns content only the first time, so an event
                // re-delivered to a new observer after a configuration change does not navigate
                // twice.
                it.getContentIfNotHandled()?.let { navDestination ->
                    handleNavigation(navDestination)
                }
            }

        carouselNavigationViewModel.navigationAction.observe(this) {
            val carouselNavigationViewModel = carouselNavigationViewModel
            // The check plus handledNavigation acts as a one-shot guard, marked before acting so
            // the same action is not handled again on re-observation.
            if (carouselNavigationViewModel.shouldHandleNavigation()) {
                carouselNavigationViewModel.handledNavigation()
                when (it) {
                    CarouselNavigationAction.SIGN_UP -> {
                        onboardingActivityViewModel.onSignUp()
                    }
                    CarouselNavigationAction.SIGN_IN -> {
                        onboardingActivityViewModel.onSignIn()
                    }
                    CarouselNavigationAction.DISCLAIMER -> {
                        // The disclosures dialog is shown directly by the activity instead of
                        // going through the view model.
                        val dialog = SkuDisclosuresFragment("form1040Return")
                        dialog.show(supportFragmentManager, "Sku Disclosures")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun handleNavigation(navigationDestination: NavigationDestination) {
        // Dispatches to the overload for the concrete subtype; EndFlow finishes the activity and
        // unknown subtypes are ignored.
        when (navigationDestination) {
            is NavigationDestination.Id -> handleNavigation(navigationDestination)
            is NavigationDestination.Intent<*> -> handleNavigation(navigationDestination)
            is NavigationDestination.Back -> handleNavigation(navigationDestination)
            is NavigationDestination.NavDirection -> handleNavigation(navigationDestination)
            is NavigationDestination.Other -> handleNavigation(navigationDestination)
            is NavigationDestination.EndFlow -> finish()
            else -> { }
        }
    }

    private fun handleNavigation(navigationDestination: NavigationDestination.Id) {
        val navController = findNavController(R.id.navHostFragment)
        // The argument pairs become a Bundle through bundleOf; the animation type and logging
        // delegate are passed on to navigateWithAnimation.
        navController.navigateWithAnimation(
            navigationDestination.navigationId,
            bundleOf(*navigationDestination.arguments.toTypedArray()),
            navigationDestination.animationType,
            loggingDelegate.get() as ILoggingDelegate
        )
    }

    private fun handleNavigation(navigationDestination: NavigationDestination.Intent<*>) {
        val bundle = bundleOf(*navigationDestination.arguments.toTypedArray())
        val intent = Intent(this, navigationDestination.activityToLaunch).apply {
            putExtras(bundle)
        }
        // With a result code, the launcher is taken from activityResultLaunchers; an unregistered
        // code (anything but 1000 here) launches nothing, though shouldFinishSelf is still
        // honoured.
        if (navigationDestination.forResultCode != null) {
            val launcher = activityResultLaunchers[navigationDestination.forResultCode]
            launcher?.launch(intent)
        } else {
            startActivity(intent)
        }
        if (navigationDestination.shouldFinishSelf) {
            finish()
            // Replaces the exit transition with no enter animation and a fade out for this
            // activity.
            overridePendingTransition(0, R.anim.fade_out)
        }
    }

    private fun handleNavigation(navigationDestination: NavigationDestination.Back) {
        // An id of -1 pops one entry; any other id pops back to that destination, which stays on
        // the stack because inclusive is false.
        if (navigationDestination.id == -1) {
            val navController = findNavController(R.id.navHostFragment)
            navController.popBackStack()
        } else {
            val navController = findNavController(R.id.navHostFragment)
            navController.popBackStack(navigationDestination.id, false)
        }
    }

    private fun handleNavigation(navigationDestination: NavigationDestination.NavDirection) {
        val navController = findNavController(R.id.navHostFragment)
        navController.navigateWithAnimation(
            navigationDestination.navDirection,
            navigationDestination.animationType,
            loggingDelegate.get() as ILoggingDelegate
        )
    }

    private fun handleNavigation(navigationDestination: NavigationDestination.Other) {
        // Other SpecialNavigations subtypes fall through the when without any action.
        when (val navigation = navigationDestination.navigation) {
            is SpecialNavigations.SignUp -> {
                authManager.startAuthClientActivity(this, AuthManager.AuthType.SIGN_UP, TAG(this))
            }
            is SpecialNavigations.SignIn -> {
                authManager.startAuthClientActivity(this, AuthManager.AuthType.SIGN_IN, TAG(this))
            }
            is SpecialNavigations.BackToSignIn -> {
                // Same start as SignIn, then the current destination is popped 100 ms later
                // through a Handler on the current thread's looper.
                authManager.startAuthClientActivity(this, AuthManager.AuthType.SIGN_IN, TAG(this))
                // Pop the current destination shortly after sign in has been started
                Handler().postDelayed({
                    findNavController(R.id.navHostFragment).popBackStack()
                }, 100)
            }
        }
    }

    public override fun onBackPressed() {
        val navController = findNavController(R.id.navHostFragment)
        // Whether the graph starts at the survey, as chosen in setInitialNavigationDestination,
        // decides which view model callback gets the current destination id.
        val isOpenSurvey = navController.graph.startDestinationId ==
                R.id.openSurveyFragment
        // Nothing happens when there is no current destination; super.onBackPressed is never
        // called, so the view model alone decides what back does.
        navController.currentDestination?.id?.let {
            if (isOpenSurvey) {
                onboardingActivityViewModel.onBackPressedWhenSurveyHasShown(it)
            } else {
                onboardingActivityViewModel.onBackPressed(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sessionManager.clearActivityContext(this)
        // Releases the controller set in setInitialNavigationDestination.
        signInNavigationRepository.resetNavController()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        onboardingActivityViewModel.sendAppStartInteractiveInfo()
    }

    companion object {
        private const val DEEP_LINK_TO_LAUNCH_KEY = "DEEP_LINK_TO_LAUNCH_KEY"

        /**
         * Marks "no SKU" in the result handler; both a missing extra and an explicit -1 map to a
         * null SKU.
         */
        const val INVALID_SKU_PRODID = -1

        /**
         * Creates a new intent for this activity
         *
         * @param intentType the type of intent to create, defaults to [IntentType.Carousel]
         *
         * @return intent for navigating to this activity
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(fromActivity: Context, intentType: IntentType = IntentType.Carousel): Intent =
            Intent(fromActivity, OnboardingActivity::class.java).apply {
                // If an instance already exists, it is brought to the front instead of a new one
                // being created, and its onNewIntent receives this intent.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // Stored as a Parcelable so handleIntent can read it back with getParcelable under
                // the same key.
                putExtra(DEEP_LINK_TO_LAUNCH_KEY, intentType)
            }

        /**
         * Interaction name passed when handleIntent ends the first-launch metrics.
         */
        const val APP_FIRST_LAUNCH = "App_Start_1st_Launch"
    }

}
