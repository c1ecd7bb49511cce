package com.intuit.turbotax.mobile.tto.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewType
import com.intuit.turbotax.mobile.common.dynamicview.addFragment
import com.intuit.turbotax.mobile.common.dynamicview.removeFragment
import com.intuit.turbotax.mobile.tto.R
import com.intuit.turbotax.mobile.tto.databinding.FragmentTtoBinding
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotax.mobile.tto.ui.fragment.state.ErrorStateFragment
import com.intuit.turbotax.mobile.tto.ui.fragment.state.LoadingStateFragment
import com.intuit.turbotax.mobile.tto.ui.fragment.state.WebViewStateFragment
import com.intuit.turbotax.mobile.tto.ui.viewmodel.TtoViewModel
import com.intuit.turbotax.platform.common.BuildConfig
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.player.fragment.PlayerStateFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/*
    Base Fragment to be used by all Fragments presenting TTO functionality.
 */
@AndroidEntryPoint
abstract class TtoFragment : Hilt_TtoFragment(R.layout.fragment_tto) {

    @Inject
    lateinit var dynamicViewProviderInterface: DynamicViewProviderInterface

    private val binding by viewBinding(FragmentTtoBinding::bind)

    protected open val viewModel by viewModels<TtoViewModel>()

    abstract val identifier: String

    //When true, the content published by the view model decides which state fragment is shown.
    open val isAutoStateManagementEnabled = false

    /**
     * When true, a dynamic header view is added to the header container.
     */
    open val enableHeaderView = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated. launchWhenResumed suspends collection
        // while the fragment is below RESUMED and cancels it when the lifecycle is destroyed.
        addDynamicViewObserver()
    }

    private fun addDynamicViewObserver() {
        // Requests emitted while paused wait until resume. Header changes therefore never run
        // while the fragment is paused.
        lifecycleScope.launchWhenResumed {
            dynamicViewProviderInterface.dynamicViewRequestFlow.collect(DynamicViewCollector(this@TtoFragment))
        }
    }

    internal fun handleViewAttachment(viewType: DynamicViewType) {
        if (viewType is DynamicViewType.Header) {
            addView(viewType.fragmentTag)
        }
    }

    internal fun handleViewDetachment(viewType: DynamicViewType) {
        if (viewType is DynamicViewType.Header) {
            remove(viewType.fragmentTag)
        }
    }

    private fun remove(tag: String) {
        removeFragment(childFragmentManager, tag)
    }

    /**
     * The default tag matches the one used on detach for Header, so a later DETACH request can
     * find and remove this header.
     */
    private fun addView(fragmentTag: String = DynamicViewType.Header.fragmentTag) {
        if (enableHeaderView) {
            // A null from the provider means no header for this identifier, and nothing is added.
            dynamicViewProviderInterface.provideDynamicView(identifier, DynamicViewType.Header)?.let {
                addFragment(R.id.taxHeaderView, it, childFragmentManager, fragmentTag)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * In debug builds, observe isDebuggingEnabled and show or hide the debug controls accordingly.
         */
        if (BuildConfig.DEBUG) {
            viewModel.isDebuggingEnabled.observe(viewLifecycleOwner) {
                enableDebugFunctions(it)
            }
        }

        if (isAutoStateManagementEnabled) {
            viewModel.contentFlow.observe(
                viewLifecycleOwner) {
                // Null content leaves the current state fragment in place.
                it?.let {
                    setContent(it)
                }
            }
        }

        // Runs on every view creation, so a recreated view gets its header again when enabled.
        addView();
    }

    /*
        Reattaches the WebView of the web state fragment, if that fragment is present.
     */
    fun attachWebViewToFragment() {
        // Depends on setWebView always adding the web state under the "web" tag. If that tag
        // changes, this lookup finds nothing and silently does nothing.
        val webViewStateFragment = childFragmentManager.findFragmentByTag("web") as? WebViewStateFragment
        webViewStateFragment?.reattachWebView()
    }

    fun setContent(content: Content) {
        when (content) {
            is Content.LoadingState -> setLoadingState(content.message)
            is Content.ErrorState -> setErrorState(content.message)
            is Content.WebView -> setWebView()
            is Content.Player -> setPlayer(content.topic)
        }
    }

    private fun setLoadingState(message: String?) {
        setStateFragment(LoadingStateFragment.newInstance(message), "loading")
    }

    private fun setErrorState(message: String?) {
        setStateFragment(ErrorStateFragment.newInstance(message), "error")
    }

    private fun setWebView() {
        setStateFragment(WebViewStateFragment(), "web")
    }

    /**
     * Navigates to the TTO player state.
     */
    private fun setPlayer(playerTopic: PlayerTopic.TtoPlayerTopic) {
        setStateFragment(PlayerStateFragment.newInstance(playerTopic), "player")
    }

    /*
        Moves fragment with specified tag to front, creates and adds it if non-existent, hides all others.
     */
    private fun setStateFragment(fragment: Fragment, tag: String) {
        // Collects every child in the state container except the one carrying the target tag, so all
        // of them are hidden and only the target stays visible. Children in other containers, such as
        // a header added to the header container, are left as they are.
        val allCurrentTtoFragments = mutableListOf<Fragment>()

        childFragmentManager.fragments.forEach {
            if (it.tag != tag && it.id == R.id.fragment_container) {
                allCurrentTtoFragments.add(it)
            }
        }

        //For this to work, when adding TTO state fragments, they must always be added with the same tag.
        val foundTtoFragment = childFragmentManager.findFragmentByTag(tag)
        // No child has this tag yet, so the given instance is added. When one exists, the new
        // instance is dropped and the existing child is shown, keeping its state.
        if (foundTtoFragment == null) {
            childFragmentManager.beginTransaction().apply {
                // Slide animations run only when something is being hidden. The first state shown
                // appears without a transition.
                if (allCurrentTtoFragments.isNotEmpty()) {
                    setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                allCurrentTtoFragments.forEach { hide(it) }
                add(R.id.fragment_container, fragment, tag)
                commit()
            }
        } else {
            childFragmentManager.beginTransaction().apply {
                if (allCurrentTtoFragments.isNotEmpty()) {
                    setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                allCurrentTtoFragments.forEach { hide(it) }
                show(foundTtoFragment)
                commit()
            }
        }
    }

    /**
     * This will only be called if [BuildConfig.DEBUG] is true.
     */
    private fun enableDebugFunctions(enable: Boolean) {
        // The click listeners below are set again on every emission. This replaces the previous
        // listeners rather than stacking them.
        if (enable) {
            binding.viewDebug.visibility = View.VISIBLE
        } else {
            binding.viewDebug.visibility = View.GONE
        }

        binding.buttonErrorState.setOnClickListener {
            setErrorState("Something failed")
        }

        binding.buttonLoadingState.setOnClickListener {
            setLoadingState("Loading...")
        }

        binding.buttonWebView.setOnClickListener {
            setWebView()
        }

        // The player button has an empty handler, so a click does nothing.
        binding.buttonPlayer.setOnClickListener {
        }

        binding.buttonToggle.setOnClickListener {
            if (binding.viewDebugStates.visibility == View.VISIBLE) {
                binding.viewDebugStates.visibility = View.GONE
            } else {
                binding.viewDebugStates.visibility = View.VISIBLE
            }
        }

    }
}
