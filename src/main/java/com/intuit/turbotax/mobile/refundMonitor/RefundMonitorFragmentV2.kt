/*
 * Shows a horizontally scrolling list of refunds inside a MotionLayout that can be expanded or
 * collapsed, with left and right arrow buttons for stepping through the list. LiveData on an
 * activity-scoped view model decides which ViewFlipper child is shown, which MotionLayout state is
 * used and when the adapter is given a new container width. The adapter starts with the window
 * width, then gets the root view's measured width at the first global layout and again after each
 * configuration change event. The right arrow jiggles until stopRightArrowAnimation swaps the
 * arrow animation lambdas for fade-only versions. A RefundMonitorScrollListenerV2 receives this
 * fragment, and the public arrow methods are open to it.
 */
package com.intuit.turbotax.mobile.refundMonitor

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.turbotax.mobile.dashboard.R
import com.intuit.turbotax.mobile.dashboard.databinding.RefundMonitorFragmentV2Binding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefundMonitorFragmentV2 :
    Hilt_RefundMonitorFragmentV2(R.layout.refund_monitor_fragment_v2) {
    /**
     * Durations in milliseconds for the arrow alpha fades; fading in takes longer than fading out.
     */
    private val FADE_IN_DURATION = 175L

    private val FADE_OUT_DURATION = 100L

    private val binding: RefundMonitorFragmentV2Binding by viewBinding { view ->
        RefundMonitorFragmentV2Binding.bind(view)
    }

    /**
     * Scoped to the activity, so values such as isExpanded outlive this view and are reapplied
     * when the view is created again.
     */
    private val viewModel: RefundMonitorViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated and handed this fragment.
     */
    private lateinit var scrollListener: RefundMonitorScrollListenerV2

    /**
     * Tracks visibility state of left and right arrows.
     */
    private var showLeftArrow = false
    /**
     * Besides setting visibility, these flags decide which arrows the fade animations touch.
     */
    private var showRightArrow = false

    /**
     * Assigned in onViewCreated, so any use before that throws; the layout listener and observers
     * depend on it.
     */
    internal lateinit var viewAdapter: RefundMonitorAdapter

    /**
     * Tracks right arrow jiggle animation state.
     */
    private var rightArrowJiggleState: RightArrowJiggleState =
        RightArrowJiggleState.NOT_STARTED

    /**
     * Animations used when showing or hiding the arrows. They start with the jiggle
     * variants and are switched to the variants without jiggle by [stopRightArrowAnimation].
     */
    private var arrowAppearAnimation = { animateArrowsWithJiggleAppearing() }
    private var arrowDisappearAnimation = { animateArrowsWithJiggleDisappearing() }

    // Catches the first global layout event to set the adapter's container width,
    // then removes itself.
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Removal and nulling happen later in a coroutine, once the fragment is resumed.
            clearGlobalLayoutListener()
            // Bound to this view: a later view of the fragment is not yet measured when it resumes.
            viewLifecycleOwner.lifecycleScope.launch {
                // The block runs again each time the view lifecycle re-enters RESUMED, so the
                // width is set again on every resume.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewAdapter.setContainerWidth(binding.root.measuredWidth)
                }
            }
        }

    /**
     * Order matters: the adapter and layout manager must exist before the observers, because the
     * observers call into the adapter and arrow logic.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMotionLayoutObserver()

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The trailing lambda calls showVisualizeTaxesWidget on the view model; the adapter
        // decides when it runs.
        viewAdapter = RefundMonitorAdapter(
            requireContext(),
            screenWidth(),
            viewModel,
        ) { viewModel.showVisualizeTaxesWidget() }

        scrollListener = RefundMonitorScrollListenerV2(this)

        binding.recyclerViewRefunds.apply {
            // Tells RecyclerView that content changes do not alter its own size, so it can skip
            // some relayouts.
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = viewAdapter
            addOnScrollListener(scrollListener)
        }

        addNavigationSwipeListener()
        addNavigationArrowOnClickListeners(linearLayoutManager)
        addExpandButtonOnClickListener()

        // A null or empty list is ignored, so the current state stays as it was.
        viewModel.refunds.observe(viewLifecycleOwner) { refunds ->
            if (refunds?.isNotEmpty() == true) {
                viewAdapter.setRefunds(refunds)
                viewAdapter.notifyDataSetChanged()
                // Every new non-empty list scrolls back to the first card.
                binding.recyclerViewRefunds.smoothScrollToPosition(0)
                viewModel.trackInteractionEnd()

                showRefundState()
            }
        }

        // The elvis branch runs only when the event is null or already handled, because the let
        // block returns Unit for both true and false content. If the content is true, the initial
        // state is shown and the event is marked handled. If it is false, nothing happens.
        viewModel.shouldShowInitialState.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { shouldShowInitialState ->
                if (shouldShowInitialState) {
                    showInitialState()
                    event.hasBeenHandled = true
                }
            } ?: run {
                // Falls back to the initial state only when no refunds have been loaded, so shown
                // refunds are not replaced.
                if (viewModel.refunds.value == null) {
                    showInitialState()
                }
            }
        }

        // True means expanded, which is the MotionLayout start state; false means the end state.
        viewModel.isExpanded.observe(viewLifecycleOwner) { isExpanded ->
            if (isExpanded) {
                expandRefundMonitor(true)
            } else {
                collapseRefundMonitor(true)
            }
        }

        // Null once it has fired for an earlier view of this fragment: it catches the first layout only.
        globalLayoutListener?.let { binding.root.viewTreeObserver.addOnGlobalLayoutListener(it) }

        // Applies the stored state right away as well, passing false for animated.
        viewModel.isExpanded.value?.let { isExpanded ->
            if (isExpanded) {
                expandRefundMonitor(false)
            } else {
                collapseRefundMonitor(false)
            }
        }

        // Each emission adds a listener that removes itself at the next layout. Then it
        // re-measures the container, rebinds every item, jumps to the first card and recomputes
        // the arrows.
        viewModel.onConfigurationChanged.observe(viewLifecycleOwner) {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewAdapter.setContainerWidth(binding.root.measuredWidth)
                        viewAdapter.notifyDataSetChanged()
                        binding.recyclerViewRefunds.scrollToPosition(0)
                        refreshArrowsVisibility()
                    }
                },
            )
        }
    }

    /**
     * Uses the fragment's lifecycleScope, not the view's. Once the field is null, onViewCreated no
     * longer registers a listener for later views of this fragment.
     */
    private fun clearGlobalLayoutListener() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
                    globalLayoutListener,
                )
                globalLayoutListener = null
            }
        }
    }

    private fun addMotionLayoutObserver() {
        // Only completion is handled; the other callbacks are intentionally empty.
        binding.refundMonitorLayout.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {}

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {}

            // After an expand or collapse finishes, all items are rebound and the list is laid out
            // again for the new layout size.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                viewAdapter.notifyDataSetChanged()
                binding.recyclerViewRefunds.requestLayout()
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {}
        })
    }

    /**
     * Visibility is set at once, and GONE removes each hidden arrow from layout. The stored flags
     * are read later by the appear and disappear animations.
     */
    fun updateNavigationArrows(showLeftArrow: Boolean, showRightArrow: Boolean) {
        this.showLeftArrow = showLeftArrow
        this.showRightArrow = showRightArrow
        binding.buttonLeftScroll.visibility = if (showLeftArrow) View.VISIBLE else View.GONE
        binding.buttonRightScroll.visibility = if (showRightArrow) View.VISIBLE else View.GONE
    }

    /**
     * From here on, appear and disappear only fade. STOPPED matches neither jiggle condition, so
     * the jiggle cannot start again. A running jiggle is cancelled only if the state says RUNNING.
     */
    fun stopRightArrowAnimation() {
        arrowAppearAnimation = { animateArrowsWithoutJiggleAppearing() }
        arrowDisappearAnimation = { animateArrowsWithoutJiggleDisappearing() }

        if (rightArrowJiggleState == RightArrowJiggleState.RUNNING) {
            binding.buttonRightScroll.animation?.cancel()
            binding.buttonRightScroll.clearAnimation()
        }

        rightArrowJiggleState = RightArrowJiggleState.STOPPED
    }

    private fun showInitialState() {
        // The enum index is used directly as the ViewFlipper child position.
        binding.viewFlipper.displayedChild = ViewState.INITIAL_STATE.index
        binding.stateTextView.text = getString(R.string.initial_state)
    }

    private fun showRefundState() {
        binding.viewFlipper.displayedChild = ViewState.REFUNDS.index
        refreshArrowsVisibility()
    }

    /**
     * Example: with three refunds, the left arrow is hidden, the right arrow is shown and the
     * appear animation runs. With two refunds, both arrows are hidden and nothing animates. With
     * no loaded value, nothing changes.
     */
    internal fun refreshArrowsVisibility() {
        viewModel.refunds.value?.let { refunds ->
            updateNavigationArrows(showLeftArrow = false, showRightArrow = refunds.size > 2)
            if (refunds.size > 2) {
                arrowAppearAnimation()
            }
        }
    }

    /**
     * A swipe up on the root calls hide and a swipe down calls show; both go through the view
     * model.
     */
    private fun addNavigationSwipeListener() {
        binding.root.setOnTouchListener(
            object :
                RefundMonitorOnSwipeListener(
                    context = binding.root.context,
                ) {
                override fun onSwipeUp() {
                    viewModel.hide()
                }

                override fun onSwipeDown() {
                    viewModel.show()
                }
            },
        )
    }

    private fun addNavigationArrowOnClickListeners(linearLayoutManager: LinearLayoutManager) {
        binding.buttonLeftScroll.setOnClickListener {
            // Example: if the first visible position is 3, the list scrolls to 2. If it is 0, or
            // -1 because nothing is visible, it scrolls to 0.
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                binding.recyclerViewRefunds.smoothScrollToPosition(
                    linearLayoutManager.findFirstVisibleItemPosition() - 1,
                )
            } else {
                binding.recyclerViewRefunds.smoothScrollToPosition(0)
            }
        }

        // Example: if the last visible position is 4, the list scrolls to 5.
        binding.buttonRightScroll.setOnClickListener {
            binding.recyclerViewRefunds.smoothScrollToPosition(
                linearLayoutManager.findLastVisibleItemPosition() + 1,
            )
        }
    }

    private fun addExpandButtonOnClickListener() =
        binding.buttonToggle.setOnClickListener { viewModel.toggleVisibility() }

    /**
     * The expanded look uses the MotionLayout start state with the toggle rotated 180 degrees. The
     * content description then names the collapse action.
     */
    private fun expandRefundMonitor(animated: Boolean) {
        binding.refundMonitorLayout.transitionToStart()
        binding.buttonToggle.rotation = ButtonState.UP.rotation
        binding.buttonToggle.contentDescription =
            getString(R.string.collapse_refund_monitor)
    }

    private fun collapseRefundMonitor(animated: Boolean) {
        binding.refundMonitorLayout.transitionToEnd()
        binding.buttonToggle.rotation = ButtonState.DOWN.rotation
        binding.buttonToggle.contentDescription = getString(R.string.expand_refund_monitor)
    }

    /* Views' animations */

    private fun animateArrowsWithoutJiggleAppearing() {
        // Each arrow is touched only if its flag is set; its fade to full alpha starts and it is
        // made visible.
        if (showLeftArrow) {
            binding.buttonLeftScroll.animate()
                .alpha(1.0f)
                .setDuration(FADE_IN_DURATION)
                .start()
            binding.buttonLeftScroll.visibility = View.VISIBLE
        }

        if (showRightArrow) {
            binding.buttonRightScroll.animate()
                .alpha(1.0f)
                .setDuration(FADE_IN_DURATION)
                .start()
            binding.buttonRightScroll.visibility = View.VISIBLE
        }
    }

    private fun animateArrowsWithJiggleAppearing() {
        animateArrowsWithoutJiggleAppearing()

        if (showRightArrow &&
            rightArrowJiggleState == RightArrowJiggleState.NOT_STARTED
        ) {
            // Moves the arrow horizontally from 10 pixels left to its rest position over 175 ms,
            // reversing forever, so it swings back and forth until it is cancelled.
            val animation =
                TranslateAnimation(
                    -10.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                ).apply {
                    duration = 175L
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                }

            binding.buttonRightScroll.startAnimation(animation)

            // Marked RUNNING so the disappear path and stopRightArrowAnimation know there is a
            // jiggle to cancel.
            rightArrowJiggleState = RightArrowJiggleState.RUNNING
        }
    }

    private fun animateArrowsWithoutJiggleDisappearing() {
        if (showLeftArrow) {
            binding.buttonLeftScroll.animate()
                .alpha(0.0f)
                .setDuration(FADE_OUT_DURATION)
                .start()
            binding.buttonLeftScroll.visibility = View.GONE
        }

        if (showRightArrow) {
            binding.buttonRightScroll.animate()
                .alpha(0.0f)
                .setDuration(FADE_OUT_DURATION)
                .start()
            binding.buttonRightScroll.visibility = View.GONE
        }
    }

    /**
     * Cancels a running jiggle and resets the state to NOT_STARTED so the next appear starts it
     * again; it then fades the arrows out.
     */
    private fun animateArrowsWithJiggleDisappearing() {
        if (showRightArrow &&
            rightArrowJiggleState == RightArrowJiggleState.RUNNING
        ) {
            binding.buttonRightScroll.animation.cancel()
            binding.buttonRightScroll.clearAnimation()
            rightArrowJiggleState = RightArrowJiggleState.NOT_STARTED
        }
        animateArrowsWithoutJiggleDisappearing()
    }

    /**
     * Screen pixel width used for individual refund width calculations.
     */
    private fun screenWidth(): Int {
        // API 30 and later read the current window bounds. Older versions use the default display
        // size written into a Point.
        val width: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().windowManager.currentWindowMetrics.bounds.width()
            } else {
                val point = Point()
                requireActivity()
                    .windowManager
                    .defaultDisplay
                    .getSize(point)
                point.x
            }

        return width
    }

    /**
     * Maps each ViewFlipper state to the child position it displays.
     */
    enum class ViewState(
        val index: Int,
    ) {
        INITIAL_STATE(0),
        REFUNDS(1),
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads all of its data from the shared view model.
         */
        fun newInstance(): RefundMonitorFragmentV2 = RefundMonitorFragmentV2()

        internal enum class ButtonState(
            val rotation: Float,
        ) {
            // Rotation in degrees for the toggle button: 180 when expanded, 0 when collapsed.
            UP(180.0f),
            DOWN(0.0f),
        }

        /**
         * Right arrow view animation states.
         */
        enum class RightArrowJiggleState {
            /**
             * Moves to RUNNING when the jiggle appear starts and back from RUNNING to NOT_STARTED
             * on the jiggle disappear. stopRightArrowAnimation moves it to STOPPED from any state.
             */
            NOT_STARTED,
            RUNNING,
            STOPPED,
        }
    }
}
