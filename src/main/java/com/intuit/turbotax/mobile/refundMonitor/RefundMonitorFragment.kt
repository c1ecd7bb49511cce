/*
 * Shows a horizontally scrolling list of refunds that slides up and down by moving its root view's
 * y coordinate, with left and right arrow buttons that fade in and out and a right arrow that can
 * jiggle. All state comes from an activity-scoped view model. Refund lists fill the adapter and
 * flip to the refund page, initial-state events flip to the placeholder page, and isExpanded
 * drives the expand and collapse animations. The adapter needs the measured root width, so
 * self-removing global layout listeners hand it over after the first layout and after each
 * configuration change. stopRightArrowAnimation is public and not called inside this class; once
 * it runs, the arrow lambdas are swapped to plain fades for the rest of the fragment's life.
 */
package com.intuit.turbotax.mobile.refundMonitor

import android.animation.ValueAnimator
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.turbotax.mobile.dashboard.R
import com.intuit.turbotax.mobile.dashboard.databinding.RefundMonitorFragmentBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefundMonitorFragment : Hilt_RefundMonitorFragment(R.layout.refund_monitor_fragment) {

    /**
     * Scoped to the hosting activity, so isExpanded and refunds keep their values when this
     * fragment's view is recreated, which the immediate positioning in onViewCreated relies on.
     */
    internal val viewModel: RefundMonitorViewModel by activityViewModels()
    internal val binding by viewBinding(RefundMonitorFragmentBinding::bind)
    internal lateinit var viewAdapter: RefundMonitorAdapter
    /**
     * One-shot listener that asks for its own removal, then pushes the root's measured width into
     * the adapter and rebinds every item while resumed. It is nullable so it can be dropped after
     * use, and onViewCreated registers it only while it is still non-null.
     */
    internal var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        ViewTreeObserver.OnGlobalLayoutListener {
            clearGlobalLayoutListener()

            // repeatOnLifecycle re-runs this block each time the fragment re-enters RESUMED, so
            // the width is pushed again on every resume for as long as lifecycleScope lives.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewAdapter.setContainerWidth(binding.root.measuredWidth)
                    viewAdapter.notifyDataSetChanged()
                }
            }
        }

    private lateinit var scrollListener: RefundMonitorScrollListener
    /**
     * Last flags passed to updateNavigationArrows; the fade helpers only touch arrows flagged
     * here.
     */
    private var showLeftArrow = false
    private var showRightArrow = false
    /**
     * NOT_STARTED becomes RUNNING when the jiggle starts, and it returns to NOT_STARTED when the
     * jiggle is cancelled on disappear. STOPPED is set by stopRightArrowAnimation and is never
     * left, because the jiggle only starts from NOT_STARTED.
     */
    private var rightArrowJiggleState: RightArrowJiggleState = RightArrowJiggleState.NOT_STARTED
    /**
     * Arrow animations are called through these vars so stopRightArrowAnimation can swap in the
     * non-jiggle versions.
     */
    private var arrowAppearAnimation: () -> Unit = { animateArrowsWithJiggleAppearing() }
    private var arrowDisappearAnimation: () -> Unit = { animateArrowsWithJiggleDisappearing() }
    /**
     * Flipper height cached at the last animated collapse; 0 means nothing has been cached yet.
     */
    private var _expandedStateHeight: Int = 0

    companion object {
        private const val FADE_IN_DURATION: Long = 175
        private const val FADE_OUT_DURATION: Long = 100
        /**
         * Used directly as a y offset, so it is in pixels.
         */
        private const val DEFAULT_EXPANDED_STATE_HEIGHT = 200f

        fun newInstance() = RefundMonitorFragment()

        enum class RightArrowJiggleState {
            NOT_STARTED,
            RUNNING,
            STOPPED,
        }

        /**
         * Rotation in degrees for the toggle button: 180 while expanded, 0 while collapsed.
         */
        enum class ButtonState(val rotation: Float) {
            UP(180f),
            DOWN(0f),
        }
    }

    /**
     * index is the viewFlipper child position: 0 is the placeholder, 1 is the refund list.
     */
    enum class ViewState(val index: Int) {
        INITIAL_STATE(0),
        REFUNDS(1),
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // screenWidth is only the starting width; the layout listeners later replace it with the
        // root's measured width. The trailing lambda forwards to
        // viewModel.showVisualizeTaxesWidget.
        viewAdapter =
            RefundMonitorAdapter(requireContext(), screenWidth(), viewModel) { viewModel.showVisualizeTaxesWidget() }
        scrollListener = RefundMonitorScrollListener(this)

        binding.recyclerViewRefunds.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = viewAdapter
            addOnScrollListener(scrollListener)
        }

        addNavigationSwipeListener()
        addNavigationArrowOnClickListeners(linearLayoutManager)
        addExpandButtonOnClickListener()

        // A null or empty list is ignored, so the flipper keeps its current page. A non-empty list
        // replaces the adapter data, rewinds to the first card, ends interaction tracking and then
        // shows the refund page, which recomputes the arrows.
        viewModel.refunds.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                viewAdapter.setRefunds(it)
                viewAdapter.notifyDataSetChanged()
                binding.recyclerViewRefunds.smoothScrollToPosition(0)
                viewModel.trackInteractionEnd()
                showRefundState()
            }
        }

        // When the event has true content, the placeholder is shown and the event is marked
        // handled; false content does nothing. When no content comes back, the placeholder is
        // shown only if no refund list has been posted yet.
        viewModel.shouldShowInitialState.observe(viewLifecycleOwner) { event ->
            val content = event?.getContentIfNotHandled()
            if (content != null) {
                if (content) {
                    showInitialState()
                    event.hasBeenHandled = true
                }
            } else if (viewModel.refunds.value == null) {
                showInitialState()
            }
        }

        // LiveData also delivers the current value once the view becomes active. By then the
        // immediate positioning below has already set y, so the early return in expand or collapse
        // turns that delivery into a no-op.
        viewModel.isExpanded.observe(viewLifecycleOwner) {
            if (it) {
                expandRefundMonitor(true)
            } else {
                collapseRefundMonitor(true)
            }
        }

        // On a later view of the same fragment instance the field is already null, so nothing is
        // registered here.
        globalLayoutListener?.let { binding.root.viewTreeObserver.addOnGlobalLayoutListener(it) }

        // Applies the current state without animation, so a recreated view starts in the right
        // place instead of animating from the default y of 0.
        viewModel.isExpanded.value?.let { isExpanded ->
            if (isExpanded) {
                expandRefundMonitor(false)
            } else {
                collapseRefundMonitor(false)
            }
        }

        // Each emission adds a fresh listener that removes itself after the next layout. It then
        // re-feeds the width, rebinds, jumps to the first card and resets the arrows.
        viewModel.onConfigurationChanged.observe(viewLifecycleOwner) {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewAdapter.setContainerWidth(binding.root.measuredWidth)
                        viewAdapter.notifyDataSetChanged()
                        binding.recyclerViewRefunds.scrollToPosition(0)
                        refreshArrowsVisibility()
                    }
                })
        }
    }

    /**
     * Removal is deferred until the fragment is RESUMED, and the field is nulled there.
     */
    private fun clearGlobalLayoutListener() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                globalLayoutListener = null
            }
        }
    }

    /**
     * Visibility changes take effect at once, with hidden arrows set to GONE; the flags are kept
     * for the fade helpers.
     */
    fun updateNavigationArrows(showLeftArrow: Boolean, showRightArrow: Boolean) {
        this.showLeftArrow = showLeftArrow
        this.showRightArrow = showRightArrow
        binding.buttonLeftScroll.visibility = if (showLeftArrow) View.VISIBLE else View.GONE
        binding.buttonRightScroll.visibility = if (showRightArrow) View.VISIBLE else View.GONE
    }

    /**
     * From here on only plain fades run. A running jiggle is cancelled, and STOPPED keeps
     * animateArrowsWithJiggleAppearing from ever restarting it.
     */
    fun stopRightArrowAnimation() {
        arrowAppearAnimation = ::animateArrowsWithoutJiggleAppearing
        arrowDisappearAnimation = ::animateArrowsWithoutJiggleDisappearing

        if (rightArrowJiggleState == RightArrowJiggleState.RUNNING) {
            binding.buttonRightScroll.animation?.cancel()
            binding.buttonRightScroll.clearAnimation()
        }

        rightArrowJiggleState = RightArrowJiggleState.STOPPED
    }

    /**
     * While collapsed, the root is also lifted by the difference between two top paddings. For
     * example, paddings of 40 px and 16 px give a diff of 24, which moves y from -200 to -224.
     * Each call while collapsed subtracts again.
     */
    private fun showInitialState() {
        binding.viewFlipper.displayedChild = ViewState.INITIAL_STATE.index
        binding.stateTextView.text = getString(R.string.initial_state)
        viewModel.isExpanded.value?.let {
            if (!it) {
                val diff =
                    (
                        resources.getDimension(R.dimen.padding_top_recyclerview_expanded_refund_monitor_no_refunds) -
                            resources.getDimension(R.dimen.padding_top_recyclerview_expanded_refund_monitor)
                    )
                binding.root.y = (binding.root.y) - diff
            }
        }
    }

    private fun showRefundState() {
        binding.viewFlipper.displayedChild = ViewState.REFUNDS.index
        refreshArrowsVisibility()
    }

    /**
     * The left arrow is always hidden because the list starts at its first card. The right arrow
     * appears only for more than two refunds: 3 refunds show it and run the appear animation,
     * while 2 hide both arrows. A null list does nothing.
     */
    internal fun refreshArrowsVisibility() {
        viewModel.refunds.value?.let {
            updateNavigationArrows(showLeftArrow = false, showRightArrow = it.size > 2)
            if (it.size > 2) {
                arrowAppearAnimation()
            }
        }
    }

    /**
     * Attached to the root, so a swipe anywhere on the widget hides it (up) or shows it (down)
     * through the view model.
     */
    private fun addNavigationSwipeListener() {
        binding.root.setOnTouchListener(
            object : RefundMonitorOnSwipeListener(binding.root.context) {
                override fun onSwipeUp() {
                    viewModel.hide()
                }

                override fun onSwipeDown() {
                    viewModel.show()
                }
            },
        )
    }

    /**
     * Left steps back one from the first visible card, floored at 0. For example, first visible 3
     * scrolls to 2, and 0 or -1 (no visible item) scrolls to 0. Right scrolls to one past the last
     * visible card.
     */
    private fun addNavigationArrowOnClickListeners(linearLayoutManager: LinearLayoutManager) {
        binding.buttonLeftScroll.setOnClickListener {
            if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                binding.recyclerViewRefunds.smoothScrollToPosition(
                    linearLayoutManager.findFirstVisibleItemPosition() - 1,
                )
            } else {
                binding.recyclerViewRefunds.smoothScrollToPosition(0)
            }
        }

        binding.buttonRightScroll.setOnClickListener {
            binding.recyclerViewRefunds.smoothScrollToPosition(
                linearLayoutManager.findLastVisibleItemPosition() + 1,
            )
        }
    }

    private fun addExpandButtonOnClickListener() {
        binding.buttonToggle.setOnClickListener {
            viewModel.toggleVisibility()
        }
    }

    /**
     * Prefers the live flipper height, then the height cached at the last animated collapse, then
     * the 200 px default. For example, with an unlaid flipper (0) and nothing cached, it returns
     * 200.
     */
    private fun getExpandedStateHeight(): Float {
        return if (binding.viewFlipper.height > 0) {
            binding.viewFlipper.height.toFloat()
        } else {
            if (_expandedStateHeight > 0) {
                _expandedStateHeight.toFloat()
            } else {
                DEFAULT_EXPANDED_STATE_HEIGHT
            }
        }
    }

    /**
     * Truncates toward zero, so 199.7 is stored as 199.
     */
    private fun setExpandedStateHeight(value: Float) {
        _expandedStateHeight = value.toInt()
    }

    /**
     * Non-animated calls snap to y 0. Animated calls run from the expanded height down to 0 and
     * write it negated, so a 300 px height moves y from -300 to 0. Frames that arrive while the
     * fragment is not resumed are skipped.
     */
    private fun expandRefundMonitor(animate: Boolean) {
        // NOTE: a root y of 0 means the widget is expanded,
        // a negative root y means it is collapsed
        if (binding.root.y >= 0) {
            return
        } else {
            if (!animate) {
                binding.root.y = 0f
                binding.buttonToggle.rotation = ButtonState.UP.rotation
            } else {
                binding.buttonToggle.rotation = ButtonState.UP.rotation
                binding.buttonToggle.contentDescription = getString(R.string.collapse_refund_monitor)

                val expandAnimator =
                    ValueAnimator.ofFloat(
                        getExpandedStateHeight(),
                        0f,
                    )
                expandAnimator.addUpdateListener { animation ->
                    if (this.isResumed) {
                        binding.root.y = -(animation.animatedValue as Float)
                        binding.root.requestLayout()
                    }
                }
                expandAnimator.duration = viewModel.expandAnimationDurationMillis
                expandAnimator.start()
            }
        }
    }

    /**
     * The animated path caches the flipper height before starting, so later expands and
     * non-animated collapses can reuse it even when the flipper reports 0. y then runs from 0 to
     * -height.
     */
    private fun collapseRefundMonitor(animate: Boolean) {
        if (binding.root.y < 0) {
            return
        } else {
            if (!animate) {
                binding.root.y = -getExpandedStateHeight()
                binding.buttonToggle.rotation = ButtonState.DOWN.rotation
            } else {
                // store the height of the expanded state
                binding.buttonToggle.rotation = ButtonState.DOWN.rotation
                binding.buttonToggle.contentDescription =
                    getString(R.string.expand_refund_monitor)
                setExpandedStateHeight(binding.viewFlipper.height.toFloat())

                val collapseAnimator =
                    ValueAnimator.ofFloat(
                        0f,
                        getExpandedStateHeight(),
                    )
                collapseAnimator.addUpdateListener { animation ->
                    if (this.isResumed) {
                        binding.root.y = -(animation.animatedValue as Float)
                        binding.root.requestLayout()
                    }
                }
                collapseAnimator.duration = viewModel.expandAnimationDurationMillis
                collapseAnimator.start()
            }
        }
    }

    /**
     * The fade starts from the current alpha, and the view is made visible in the same frame.
     */
    private fun animateArrowsWithoutJiggleAppearing() {
        if (showLeftArrow) {
            binding.buttonLeftScroll.animate().alpha(1f).setDuration(FADE_IN_DURATION).start()
            binding.buttonLeftScroll.visibility = View.VISIBLE
        }

        if (showRightArrow) {
            binding.buttonRightScroll.animate().alpha(1f).setDuration(FADE_IN_DURATION).start()
            binding.buttonRightScroll.visibility = View.VISIBLE
        }
    }

    /**
     * The jiggle shifts the right arrow from -10 px back to 0 and reverses endlessly, 175 ms per
     * leg. It starts only from NOT_STARTED, so repeated refreshes never stack a second jiggle.
     */
    private fun animateArrowsWithJiggleAppearing() {
        animateArrowsWithoutJiggleAppearing()

        if (showRightArrow) {
            if (rightArrowJiggleState == RightArrowJiggleState.NOT_STARTED) {
                val jiggle =
                    TranslateAnimation(
                        -10f,
                        0f,
                        0f,
                        0f,
                    )
                jiggle.duration = FADE_IN_DURATION
                jiggle.repeatCount = Animation.INFINITE
                jiggle.repeatMode = Animation.REVERSE
                binding.buttonRightScroll.startAnimation(jiggle)
                rightArrowJiggleState = RightArrowJiggleState.RUNNING
            }
        }
    }

    private fun animateArrowsWithoutJiggleDisappearing() {
        if (showLeftArrow) {
            binding.buttonLeftScroll.animate().alpha(0f).setDuration(FADE_OUT_DURATION).start()
            binding.buttonLeftScroll.visibility = View.GONE
        }

        if (showRightArrow) {
            binding.buttonRightScroll.animate().alpha(0f).setDuration(FADE_OUT_DURATION).start()
            binding.buttonRightScroll.visibility = View.GONE
        }
    }

    /**
     * The jiggle is cancelled before the fade. It goes back to NOT_STARTED, so the next appear
     * restarts it.
     */
    private fun animateArrowsWithJiggleDisappearing() {
        if (showRightArrow) {
            if (rightArrowJiggleState == RightArrowJiggleState.RUNNING) {
                binding.buttonRightScroll.animation.cancel()
                binding.buttonRightScroll.clearAnimation()
                rightArrowJiggleState = RightArrowJiggleState.NOT_STARTED
            }
        }

        animateArrowsWithoutJiggleDisappearing()
    }

    /**
     * On API 30 and later this uses the current window bounds; older versions read the default
     * display size through Display.getSize.
     */
    private fun screenWidth(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().windowManager.currentWindowMetrics.bounds.width()
        } else {
            val display = requireActivity().windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            size.x
        }
    }
}
