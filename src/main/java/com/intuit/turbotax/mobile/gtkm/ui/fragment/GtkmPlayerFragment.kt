/*
 * Shows the player's progress in one canvas by swapping its content for each state from an
 * activity-scoped view model: a shimmering loading view, the rendered asset, or an error view. The
 * init block starts collecting the state and activity-request flows once the fragment is created,
 * and each emission is applied only once it is resumed. prevState and currentState record the last
 * transition, so repeated loading states do not re-insert the loading view. The loading and error
 * bindings are inflated once in onCreate and reused, and the view model is recycled when the view
 * is destroyed.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.databinding.FragmentPlayerBinding
import com.intuit.player.android.extensions.into
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.turbotax.mobile.gtkm.R
import com.intuit.turbotax.mobile.gtkm.databinding.PlayerErrorStateViewBinding
import com.intuit.turbotax.mobile.gtkm.databinding.PlayerLoadingStateViewBinding
import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModel
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModelFactory
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GtkmPlayerFragment : Hilt_GtkmPlayerFragment(R.layout.fragment_player),
    ManagedPlayerState.Listener {
    @Inject
    lateinit var gtkmPlayerViewModelFactory: GtkmPlayerViewModelFactory.Factory

    @Inject
    lateinit var application: Application

    /**
     * Shared with the host activity, so its state outlives this fragment's view. Missing intent
     * extras become null for both parcelables and false for isNewUser.
     */
    private val playerViewModel: GtkmPlayerViewModel by activityViewModels {
        gtkmPlayerViewModelFactory.create(
            requireActivity().intent.extras?.getParcelable<LifeEventsData>("lifeEventsData"),
            requireActivity().intent.extras?.getParcelable<TaxCasterDataModel>("taxCasterData"),
            requireActivity().intent.extras?.getBoolean("isNewUser") ?: false,
            application
        )
    }
    private val binding by viewBinding(FragmentPlayerBinding::bind)

    /**
     * Created in onCreate, which runs before any state handler, because handlers wait for the
     * resumed state.
     */
    private lateinit var loadingStateBinding: PlayerLoadingStateViewBinding
    private lateinit var errorStateBinding: PlayerErrorStateViewBinding

    /**
     * Both fields are set before each handler runs, so the handlers compare against the state
     * handled just before.
     */
    var prevState: ManagedPlayerState? = null
    var currentState: ManagedPlayerState? = null

    init {
        // launchWhenCreated delays collection until the fragment reaches CREATED, so
        // requireActivity() and the bindings are ready.
        lifecycleScope.launchWhenCreated {
            playerViewModel.state.onEach { state ->
                lifecycleScope.launchWhenResumed {
                    prevState = currentState
                    currentState = state
                    when (state) {
                        ManagedPlayerState.NotStarted -> {
                            onNotStarted()
                        }
                        ManagedPlayerState.Pending -> {
                            onPending()
                        }
                        is ManagedPlayerState.Running -> {
                            onRunning(state)
                        }
                        is ManagedPlayerState.Error -> {
                            onError(state)
                        }
                        is ManagedPlayerState.Done -> {
                            onDone(state)
                        }
                    }
                }
            }.launchIn(lifecycleScope)

            playerViewModel.activityRequest.onEach { block ->
                lifecycleScope.launchWhenResumed {
                    // A null block is skipped; otherwise it runs against the host activity.
                    block?.invoke(requireActivity())
                }
            }.launchIn(lifecycleScope)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing true forces this style over attributes the theme already sets.
        context?.theme?.applyStyle(
            R.style.ComponentTheme_TurboTheme_Foundation,
            true
        )
        PlayerLoadingStateViewBinding.inflate(layoutInflater).apply {
            shimmer.startShimmer()
        }
            .also { loadingStateBinding = it }

        PlayerErrorStateViewBinding.inflate(layoutInflater).apply {
            errorText.typography(Typography.Body1)
            // Gives the error layout's binding the view model to use from its layout expressions.
            viewModel = playerViewModel
        }
            .also { errorStateBinding = it }

        // With the options menu disabled, the two menu overrides below take no effect unless it is
        // enabled again.
        setHasOptionsMenu(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.flows, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item's title is used as the flow name, and every selection is reported as handled.
        playerViewModel.launchFlow(item.title.toString())
        return true
    }

    override fun onDestroyView() {
        // Recycling happens before the base class tears down the view.
        playerViewModel.recycle()
        super.onDestroyView()
    }

    /**
     * Adds a slide only for a non-null target; otherwise the set is returned unchanged, so a null
     * view simply gets no animation.
     */
    private fun TransitionSet.addLinearSlide(gravity: Int, target: View?): TransitionSet =
        this.takeIf { target != null }
            ?.addTransition(
                Slide(gravity)
                    .addTarget(target!!)
                    .setInterpolator(FastOutSlowInInterpolator())
            ) ?: this

    override fun onNotStarted() {
        // The loading view is already in place after Pending or NotStarted, so nothing is redone;
        // a first NotStarted (prevState null) does insert it.
        if (prevState is ManagedPlayerState.Pending || prevState is ManagedPlayerState.NotStarted) return
        binding.root.isFillViewport = true
        into(loadingStateBinding.root, binding.playerCanvas)
    }

    override fun onPending() {
        // The shimmer restarts on every Pending, even when the view is not re-inserted below.
        loadingStateBinding.shimmer.startShimmer()
        if (prevState is ManagedPlayerState.Pending || prevState is ManagedPlayerState.NotStarted) return
        // Coming from Running, the old asset slides out toward the start while the loading view
        // slides in from the end.
        if (prevState is ManagedPlayerState.Running) {
            binding.root.isFillViewport = true
            val afterView = loadingStateBinding.root
            val transition = TransitionSet()
                .addLinearSlide(Gravity.START, binding.playerCanvas.children.firstOrNull())
                .addLinearSlide(Gravity.END, afterView)

            TransitionManager.beginDelayedTransition(binding.playerCanvas, transition)
            into(afterView, binding.playerCanvas)
        } else if (prevState == null || prevState is ManagedPlayerState.Done || prevState is ManagedPlayerState.Error) {
            binding.root.isFillViewport = true
            val afterView = loadingStateBinding.root
            into(afterView, binding.playerCanvas)
        }
    }

    override fun onRunning(inProgressState: ManagedPlayerState.Running) {
        val asset = inProgressState.asset
        val isViewportAsset = asset is RenderableAsset.ViewportAsset
        // Only viewport assets stretch to fill; other assets keep their own height inside the
        // scroll container.
        binding.root.isFillViewport = isViewportAsset
        // A null asset gives a null view, which is still passed to into and gets no slide.
        val afterView = asset?.render(requireContext())
        val transition = TransitionSet()
            .addLinearSlide(Gravity.START, binding.playerCanvas.children.firstOrNull())
            .addLinearSlide(Gravity.END, afterView)

        TransitionManager.beginDelayedTransition(binding.playerCanvas, transition)
        into(afterView, binding.playerCanvas)
    }

    override fun onError(errorState: ManagedPlayerState.Error) {
        // The error view replaces the content without a transition, whatever the previous state
        // was.
        into(errorStateBinding.root, binding.playerCanvas)
    }

    /**
     * Whatever view was shown last stays on the canvas.
     */
    override fun onDone(doneState: ManagedPlayerState.Done) {
        // No op, no need to handle this case.
    }
}
