/*
 * Runs a Player flow inside a fragment by reading a topic from its arguments, building a view
 * model through an injected factory, and swapping loading, content and error views into the player
 * canvas as the view model's state flow changes. The init block subscribes once the fragment is
 * created, but each state is handled only while the fragment is resumed, so view work waits until
 * onViewCreated has bound the layout. onCreate inflates the loading and error views before any
 * state is handled. The view model observes the fragment lifecycle from onCreate to onDestroy, and
 * its activity requests also run only while the fragment is resumed.
 */
package com.intuit.turbotax.platform.player.fragment

import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.intuit.player.android.asset.RenderableAsset.ViewportAsset
import com.intuit.player.android.databinding.FragmentPlayerBinding
import com.intuit.player.android.extensions.into
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.player.android.lifecycle.ManagedPlayerState.Done
import com.intuit.player.android.lifecycle.ManagedPlayerState.Error
import com.intuit.player.android.lifecycle.ManagedPlayerState.NotStarted
import com.intuit.player.android.lifecycle.ManagedPlayerState.Pending
import com.intuit.player.android.lifecycle.ManagedPlayerState.Running
import com.intuit.player.jvm.core.flow.state.getParam
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.player.PlayerTopic.TtoPlayerTopic
import com.intuit.turbotax.platform.common.util.HeaderScrollListener
import com.intuit.turbotax.platform.common.util.ScrollChangeRepositoryInterface
import com.intuit.turbotax.platform.player.R
import com.intuit.turbotax.platform.player.databinding.PlayerErrorStateBinding
import com.intuit.turbotax.platform.player.databinding.PlayerLoadingStateBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class PlayerStateFragment :
    Hilt_PlayerStateFragment(R.layout.fragment_player), ManagedPlayerState.Listener {

    companion object {
        const val PLAYER_TOPIC = "playerTopic"

        /**
         * Stores the topic under PLAYER_TOPIC. The playerTopic property requires this argument, so
         * a fragment built any other way throws on first use.
         */
        fun newInstance(playerTopic: TtoPlayerTopic) = PlayerStateFragment().apply {
            Bundle().apply {
                putParcelable(PLAYER_TOPIC, playerTopic)
                arguments = this
            }
        }
    }

    private val binding by viewBinding(FragmentPlayerBinding::bind)

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var scrollRepository: ScrollChangeRepositoryInterface

    @Inject
    lateinit var playerStateViewModelFactory: PlayerStateViewModelFactory.Factory

    /**
     * Lazy, so the arguments are read on first access only. Missing arguments or a null topic
     * throw there rather than at construction.
     */
    private val playerTopic: TtoPlayerTopic by lazy {
        requireNotNull(requireArguments().getParcelable<TtoPlayerTopic>(PLAYER_TOPIC))
    }

    /**
     * The factory lambda runs when the view model is first created, which happens in onCreate. It
     * calls findNavController, so the fragment must already sit under a navigation host at that
     * point.
     */
    private val playerViewModel: PlayerStateViewModel by viewModels {
        playerStateViewModelFactory.create(application = application, playerTopic, findNavController())
    }

    /**
     * Both are written only in the resumed state handler. prevState lets onNotStarted and
     * onPending skip re-showing a loading view that is already on screen.
     */
    private var currentState: ManagedPlayerState? = null
    private var prevState: ManagedPlayerState? = null

    private lateinit var errorStateBinding: PlayerErrorStateBinding
    private lateinit var loadingStateBinding: PlayerLoadingStateBinding

    init {
        lifecycleScope.launchWhenCreated {
            playerViewModel.state.onEach { state ->
                lifecycleScope.launchWhenResumed {
                    this@PlayerStateFragment.prevState = this@PlayerStateFragment.currentState
                    this@PlayerStateFragment.currentState = state
                    when (state) {
                        NotStarted -> onNotStarted()
                        Pending -> onPending()
                        is Running -> onRunning(state)
                        is Error -> onError(state)
                        is Done -> onDone(state)
                    }
                }
            }.launchIn(lifecycleScope)

            playerViewModel.activityRequest.onEach { block ->
                lifecycleScope.launchWhenResumed {
                    // A null request is ignored. A non-null block receives the host activity.
                    block?.invoke(requireActivity())
                }
            }.launchIn(lifecycleScope)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a recreation after a back-stack return.
        playerViewModel.start()
        playerViewModel.onContentChanged()
        binding.root.setOnTouchListener(HeaderScrollListener(scrollRepository))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the view model react to this fragment's lifecycle. The observer is removed again in
        // onDestroy.
        lifecycle.addObserver(playerViewModel)

        // Inflated once per fragment instance and reused across view recreations. The shimmer
        // starts at once.
        loadingStateBinding =
            PlayerLoadingStateBinding.inflate(layoutInflater).apply {
                shimmer.startShimmer()
            }

        errorStateBinding =
            PlayerErrorStateBinding.inflate(layoutInflater).apply {
                viewModel = playerViewModel
                // The view model is told about the back action before the navigation pop.
                backButton.setOnClickListener {
                    playerViewModel.emitBackState()
                    findNavController().popBackStack()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(playerViewModel)
    }

    /**
     * Returns the set with a slide added for a non-null target, or the set unchanged for null, so
     * calls can chain without checks.
     */
    private fun TransitionSet.addLinearSlide(
        gravity: Int,
        target: View?,
    ) = target?.let {
        addTransition(
            Slide(gravity)
                .setInterpolator(FastOutSlowInInterpolator())
                .addTarget(target),
        )
    } ?: this

    override fun onNotStarted() {
        if (prevState is Pending || prevState is NotStarted) return // HACK: Don't allow to transition to a loading state that has already been transitioned to
        // Makes the scrolling root stretch its child to the viewport height so the loading view
        // fills the screen.
        binding.root.isFillViewport = true
        loadingStateBinding.root.into(binding.playerCanvas)
    }

    override fun onPending() {
        // Restarted before the early return, so the shimmer runs even when the loading view is
        // already shown.
        loadingStateBinding.shimmer.startShimmer()
        if (prevState is Pending || prevState is NotStarted) return // HACK: Don't allow to transition to a loading state that has already been transitioned to

        // A change away from content, a result or an error swaps in the loading view, as does a
        // first state with no earlier one (a view recreated while the flow loads).
        when (prevState) {
            is Running -> {
                binding.root.isFillViewport = true

                binding.playerCanvas.run {
                    val loadingView = loadingStateBinding.root

                    // The old content slides out toward the start while the loading view slides in
                    // from the end. The delayed transition must begin before the view swap for the
                    // change to animate.
                    TransitionSet()
                        .addLinearSlide(Gravity.START, children.firstOrNull())
                        .addLinearSlide(Gravity.END, loadingView)
                        .run { TransitionManager.beginDelayedTransition(binding.playerCanvas, this) }

                    loadingView.into(this)
                }
            }

            null, is Done, is Error -> {
                binding.root.isFillViewport = true
                loadingStateBinding.root.into(binding.playerCanvas)
            }
            else -> Unit
        }
    }

    override fun onRunning(inProgressState: Running) {
        val content = inProgressState.asset

        // Only viewport assets are stretched to the screen height. Other content keeps its natural
        // height and scrolls.
        binding.root.isFillViewport = content is ViewportAsset

        val view = content?.render(requireContext())

        binding.playerCanvas.run {
            TransitionSet()
                .addLinearSlide(Gravity.START, children.firstOrNull())
                .addLinearSlide(Gravity.END, view)
                .run { TransitionManager.beginDelayedTransition(binding.playerCanvas, this) }

            view.into(binding.playerCanvas)
        }

        // Signals the view model only after the new view is placed in the canvas.
        playerViewModel.renderCompleted()
    }

    override fun onDone(doneState: Done) {
        val result = doneState.completedState

        val endState = result?.endState
        val state = endState?.outcome
        // The cast yields null when the parameter is not a map. With no endState, for example,
        // both state and params reach handleDoneState as null.
        val params = endState?.getParam() as? Map<String, Any>

        playerViewModel.handleDoneState(state, params)
    }

    override fun onError(errorState: Error) {
        // The text is only replaced when the exception has a message. Otherwise the view keeps
        // whatever text it had.
        errorState.exception.localizedMessage?.let { message -> errorStateBinding.errorText.setText(message) }
        // Swapped in directly, with no slide transition unlike the loading and content views.
        errorStateBinding.root.into(binding.playerCanvas)

        playerViewModel.handleErrorState(errorState.exception)
    }
}
