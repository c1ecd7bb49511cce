package com.intuit.turbotaxuniversal.onboarding.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.intuit.mobile.carousel.ui.viewmodel.CarouselViewModel
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.WelcomeCarouselViewBinding
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.LaunchAppUtil
import com.intuit.turbotaxuniversal.dagger.DaggerFragment
import kotlinx.coroutines.launch

/**
 * Hosts the library carousel as a child fragment and relays its external-app launch requests.
 */
class CarouselFragment : DaggerFragment() {

    /**
     * Scoped to the activity, so it is shared with anything else in that activity using
     * CarouselViewModel.
     */
    private val carouselViewModel: CarouselViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CarouselViewModel::class.java)
    }

    private val ttmCarouselViewModel: TTMCarouselViewModel by viewModels { viewModelFactory }

    /**
     * onCreate is not the point where view is being created. But for flow specific operations it is used. In this example, it is used to initialize carousel and add it as part of the fragment_container
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            whenStarted {
                // Here is the fragment initialization
                if (savedInstanceState != null) return@whenStarted
                // Runs only once the fragment is started, so the child transaction is never
                // committed before that state.
                val fragment = com.intuit.mobile.carousel.ui.fragment.CarouselFragment.newInstance(
                    ttmCarouselViewModel.buildCarouselConfig(carouselViewModel)
                )
                childFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_container, fragment)
                    commit()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentIfNotHandled lets each link launch once, so a redelivered event after rotation
        // does not reopen the app. With no attached activity, the link is dropped.
        ttmCarouselViewModel.externalAppToBeLaunched.observe(
            viewLifecycleOwner
        ) { event -> event?.getContentIfNotHandled()?.let { appLink -> activity?.let { activity -> val app = TurboTaxUniversalApp.getInstance(); LaunchAppUtil.launchExternalApplication(activity, activity.getString(appLink.appName), app.eventPublisher.get(), appLink.logContext, app.loggingDelegate.get()) } } }
    }

    /**
     * Inflates the carousel layout and binds the carousel view model to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<WelcomeCarouselViewBinding>(
            layoutInflater,
            R.layout.welcome_carousel_view,
            container, false
        )
        // Binds the TTM view model, not the activity-scoped library one, to the layout.
        binding.carouselViewModel = ttmCarouselViewModel
        return binding.root
    }

    /**
     * onResume is one of the lifecycle callback methods. It is called when the user starts interacting with the fragment. We use this method here to affirm our carousel is visible to the user.
     */
    override fun onResume() {
        // Fires on every resume, including a return from a launched external app, so a page view
        // can be reported more than once per visit.
        super.onResume()
        //Carousel Visibility Notifier
        ttmCarouselViewModel.pageViewed()
    }
}
