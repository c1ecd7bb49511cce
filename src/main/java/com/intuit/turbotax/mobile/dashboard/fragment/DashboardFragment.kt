/*
 * Shows a dashboard list made by joining an optional alert adapter, a header, a stage list and a
 * footer into one RecyclerView, and flips between a shimmer loading page and that list as the view
 * model's loading state changes. A refund monitor panel shares state through an activity-scoped
 * view model, and the list is pushed down with translationY to an expanded or collapsed offset.
 * That offset is snapped on the first value and animated after that. When system transition
 * animations are on, each resume installs an edge effect and scroll listener: pulling down past
 * the top drags the list, a downward content scroll hides the panel, and resting at the bottom
 * shows it. Two flags mute the scroll listener, one for a short timed window and one while a top
 * pull is being handled.
 */
package com.intuit.turbotax.mobile.dashboard.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.dashboard.R
import com.intuit.turbotax.mobile.dashboard.adapter.DashboardAlertAdapter
import com.intuit.turbotax.mobile.dashboard.adapter.DashboardFooterAdapter
import com.intuit.turbotax.mobile.dashboard.adapter.DashboardHeaderAdapter
import com.intuit.turbotax.mobile.dashboard.adapter.DashboardListAdapter
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardFragmentBinding
import com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorViewModel
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {
    companion object {

        /**
         * Length of the lock set by lockScrollEvent, which runs after an unmuted vertical scroll,
         * after each reset animation starts, and after a pull reveals the panel.
         */
        private const val SCROLL_EVENTS_LOCKED_PERIOD_MILLIS = 300L
        /**
         * Shorter lock used only when loading turns off, covering scroll callbacks caused by the
         * flipper swapping to the list page.
         */
        private const val SCROLL_EVENTS_LOCKED_PERIOD_MILLIS_SHORT = 50L
        /**
         * Wait after releasing a pull while the panel is collapsed, before choosing whether to
         * show it; a new pull in this window cancels the pending choice.
         */
        private const val REFUND_MONITOR_DEBOUNCING_PERIOD_MILLIS = 100L
    }

    /**
     * Scoped to this fragment, while refundMonitorViewModel below is scoped to the activity, so
     * other fragments of that activity see the same instance.
     */
    private val viewModel: DashboardViewModel by viewModels()
    val refundMonitorViewModel: RefundMonitorViewModel by activityViewModels()

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var stagesAdapter: DashboardListAdapter
    private lateinit var headerAdapter: DashboardHeaderAdapter
    /**
     * Created only when an alert value exists at view creation; it stays null otherwise, and the
     * alertHeader observer removes it from the list when the alert turns null.
     */
    private var alertAdapter: DashboardAlertAdapter? = null
    private lateinit var footerAdapter: DashboardFooterAdapter

    /**
     * Stays true until the first isExpanded value is handled, so that first value snaps the list
     * into place and later values animate it.
     */
    private var isShowingRefundMonitorFirstTime = true

    /**
     * Set in onCreateView and cleared in onDestroyView; methods reach views through binding?.let
     * so their work is skipped while it is null.
     */
    var binding: DashboardFragmentBinding? = null
    private var isLockingScrollEvent: Boolean = false
    /**
     * Set on every top pull and cleared once the release is resolved, so scrolling caused by
     * dragging the list is not read as a user scroll.
     */
    var isLockingScrollEventByEdgeEffect: Boolean = false
    /**
     * Kept so the earlier listener can be removed by identity, leaving any other scroll listeners
     * on the list in place.
     */
    private var refundMonitorScrollListener: RecyclerView.OnScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The widget id is the view model's widget id and this class's simple name joined with a
        // dot.
        setWidgetInfo(viewModel.widgetId + "." + javaClass.simpleName, viewModel.widgetVersion)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's data binding gets the view model, so bound expressions in the layout can
        // read it.
        val binding = DashboardFragmentBinding.inflate(inflater).apply {
            setViewModel(this@DashboardFragment.viewModel)
        }

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts on the loading page before any observer has delivered a value.
        binding?.viewFlipper?.displayedChild = ViewState.LOADING.index

        // Takes the name value present now, which may be null; the name observer below keeps it
        // current.
        headerAdapter = DashboardHeaderAdapter(viewModel.name.value)
        footerAdapter = DashboardFooterAdapter(action = {
            viewModel.onDashboardShowTimelineRequested()
        })
        // Actions that arrive with a null stage are dropped without reaching the view model.
        stagesAdapter = DashboardListAdapter(
            actionListener = { stage, action, buttonId ->
                stage?.let { viewModel.onDashboardActionTriggered(it, action, buttonId) }
            },
            stageSelected = { stage, isExpanded ->
                viewModel.onDashboardStageToggled(stage.stage, isExpanded)
            }
        )

        viewModel.stages.observe(viewLifecycleOwner) {
            stagesAdapter.setStages(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.let { binding ->
                val viewState = if (isLoading) ViewState.LOADING else ViewState.DASHBOARD
                binding.viewFlipper.displayedChild = viewState.index

                if (!isLoading) {
                    //briefly disable scroll events while switching to the dashboard layout
                    isLockingScrollEvent = true
                    // Clearing the flag is posted to the main looper, so it runs on the UI thread
                    // after the layout switch has been handled.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ isLockingScrollEvent = false } , SCROLL_EVENTS_LOCKED_PERIOD_MILLIS_SHORT)

                    binding.viewFlipper.displayedChild = ViewState.DASHBOARD.index
                    binding.loadingView.shimmerLayout.stopShimmer()
                    // The view model is told the shimmer stopped only after it has actually been
                    // stopped.
                    viewModel.onShimmerAnimationStopped()
                } else {
                    binding.viewFlipper.displayedChild = ViewState.LOADING.index
                    // The check keeps repeated loading values from restarting a shimmer that is
                    // already running.
                    if (!binding.loadingView.shimmerLayout.isShimmerStarted) {
                        binding.loadingView.shimmerLayout.startShimmer()
                    }
                }
            }
        }

        viewModel.hasFailed.observe(viewLifecycleOwner) { hasFailed ->
            binding?.let { binding ->
                if (viewModel.isLoading.value != true) {
                    binding.viewFlipper.displayedChild = ViewState.DASHBOARD.index
                    viewModel.onShimmerAnimationStopped()
                }
            }
        }

        viewModel.name.observe(viewLifecycleOwner) { name ->
            headerAdapter.name = name
            // The header holds a single name, so the whole adapter is rebound on each change.
            headerAdapter.notifyDataSetChanged()
        }

        viewModel.alertHeader.observe(viewLifecycleOwner) {
            // Only a change to null acts here, by removing the alert adapter; a non-null alert
            // arriving after view creation adds nothing.
            if (it == null) {
                alertAdapter?.let { adapter ->

                    /*
                     * Using launchWhenResumed ensures that the update will happen after onResume and before onPause
                     */
                    lifecycleScope.launchWhenResumed {
                        (binding?.recyclerView?.adapter as? ConcatAdapter)?.removeAdapter(adapter)
                    }
                }
            }
        }

        // List order is header, stages, footer, with the alert, if any, put at index 0 ahead of
        // the header.
        val adapterList = mutableListOf(headerAdapter, stagesAdapter, footerAdapter)
        viewModel.alertHeader.value?.let { alert ->
            alertAdapter = DashboardAlertAdapter(
                dashboardAlert = alert,
                resources = resources,
                onClick = {
                    viewModel.onAlertClicked()
                },
                onLinkClicked = {
                    viewModel.onPriceIncreaseLinkClicked()
                }
            )

            /**
             * Alerts are placed at the top of the list instead of being attached to the header
             */
            alertAdapter?.let {
                adapterList.add(0, it)
            }
        }

        viewManager = LinearLayoutManager(requireContext())

        binding?.recyclerView?.apply {
            layoutManager = viewManager
            adapter = ConcatAdapter(adapterList)
        }

        // Called once per view: if enableRefundMonitor is false at this moment, no isExpanded
        // observer is attached, even if it turns true later.
        addIsExpandedObserver()

        // Panel visibility follows enableRefundMonitor for as long as the view lives.
        refundMonitorViewModel.enableRefundMonitor.observe(viewLifecycleOwner) {
            binding?.let { binding ->
                binding.refundMonitorFragment.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun addIsExpandedObserver() {
        // The check is against false, so a null value still attaches the observer.
        if(refundMonitorViewModel.enableRefundMonitor.value == false){
            return
        }

        refundMonitorViewModel.isExpanded.observe(viewLifecycleOwner) { isExpanded ->
            if (isExpanded) {
                // The first value passes animated = false and snaps; every later value animates
                // from the current offset.
                animateListPaddingForExpandedRefundMonitor(!isShowingRefundMonitorFirstTime)
            } else {
                animateListPaddingForCollapsedRefundMonitor(!isShowingRefundMonitorFirstTime)
            }
            isShowingRefundMonitorFirstTime = false
        }
    }

    private fun animateListPaddingForExpandedRefundMonitor(animated: Boolean) {
        binding?.let { binding ->
            val refundMonitorExpandedHeight = refundMonitorViewModel.refundMonitorExpandedHeight(requireContext())
            if (!animated) {
                binding.recyclerView.translationY = refundMonitorExpandedHeight
            } else {
                // Starting from the current translationY lets a move that was cut off continue
                // from where the list is now.
                val animator = ValueAnimator.ofFloat(
                    binding.recyclerView.translationY,
                    refundMonitorExpandedHeight
                )
                animator.addUpdateListener { valueAnimator ->
                    binding.recyclerView.translationY = valueAnimator.animatedValue as Float
                }
                animator.duration = refundMonitorViewModel.expandAnimationDurationMillis
                animator.start()
            }
        }
    }

    private fun animateListPaddingForCollapsedRefundMonitor(animated: Boolean) {
        binding?.let { binding ->
            val refundMonitorExpandedHeight =
                resources.getDimension(R.dimen.padding_top_recyclerview_collapsed_refund_monitor)
            if (!animated) {
                binding.recyclerView.translationY = refundMonitorExpandedHeight
            } else {
                val animator = ValueAnimator.ofFloat(
                    binding.recyclerView.translationY,
                    refundMonitorExpandedHeight
                )
                animator.addUpdateListener { valueAnimator ->
                    binding.recyclerView.translationY = valueAnimator.animatedValue as Float
                }
                animator.duration = refundMonitorViewModel.expandAnimationDurationMillis
                animator.start()
            }
        }
    }

    /**
     * When Animation On Scroll Animation is active
     * ADD scroll to show / hide RefundMonitor
     *
     * When Animation On Scroll Animation is NOT active
     * REMOVE scroll to show / hide RefundMonitor
     */
    private fun updateScrollListenerForRefundMonitor() {
        if (isTransitionAnimationEnabled()) {
            addScrollListenerForRefundMonitor()
        } else {
            clearScrollListenerForRefundMonitor()
        }
    }

    private fun isTransitionAnimationEnabled(): Boolean {
        try {
            // A missing setting is caught and the method reports animations as off.
            val value = Settings.Global.getFloat(
                requireActivity().contentResolver,
                Settings.Global.TRANSITION_ANIMATION_SCALE
            )
            // Any scale other than zero counts as enabled, e.g. 0.5 gives true and 0.0 gives
            // false.
            return (value != 0f)
        } catch (settingNotFound: Settings.SettingNotFoundException) {

        }
        return false
    }

    private fun addScrollListenerForRefundMonitor() {
        binding?.let { binding ->
            binding.recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                    return object : EdgeEffect(view.context) {
                        /**
                         * Starts as an empty animator and is replaced on each release that
                         * animates; cancelling it on a pull lets the finger take over a running
                         * reset.
                         */
                        var animator: ValueAnimator = ValueAnimator()
                        /**
                         * Each edge effect has its own handler, so clearing its callbacks drops
                         * only that effect's pending release decision.
                         */
                        val debounceHandler = Handler(Looper.getMainLooper())

                        override fun onPull(deltaDistance: Float) {
                            super.onPull(deltaDistance)
                            // Both onPull overloads go to handlePull; the displacement argument is
                            // not used.
                            handlePull(deltaDistance)
                        }

                        override fun onPull(deltaDistance: Float, displacement: Float) {
                            super.onPull(deltaDistance, displacement)
                            handlePull(deltaDistance)
                        }

                        private fun handlePull(deltaDistance: Float) {
                            // only when top
                            if (direction == 1) {
                                isLockingScrollEventByEdgeEffect = true
                                debounceHandler.removeCallbacksAndMessages(null)

                                animator.cancel()
                                // deltaDistance is a fraction of the view size, so a pull of 0.05
                                // on a 2000 px tall list adds 100 px; pulling back gives a
                                // negative delta and lowers the offset.
                                binding.recyclerView.translationY += deltaDistance * binding.recyclerView.height
                            }
                        }

                        override fun onRelease() {
                            super.onRelease()
                            // Release decides where the dragged list settles.
                            updateRefundMonitorVisibility()
                        }

                        private fun updateRefundMonitorVisibility() {
                            // If isExpanded has no value, nothing runs and the edge effect flag
                            // stays set.
                            refundMonitorViewModel.isExpanded.value?.let { isExpanded ->
                                if (isExpanded) {
                                    // While expanded, any drag is undone by animating back to the
                                    // expanded offset.
                                    val refundMonitorExpandedHeight =
                                        refundMonitorViewModel.refundMonitorExpandedHeight(requireContext())
                                    animator = ValueAnimator.ofFloat(
                                        binding.recyclerView.translationY,
                                        refundMonitorExpandedHeight
                                    )
                                    resetDashboardTranslationY(animator)
                                    binding.recyclerView.scrollTo(0, 0)

                                    isLockingScrollEventByEdgeEffect = false
                                } else {
                                    debounceHandler.postDelayed({
                                        // The decision reads translationY after the debounce. For
                                        // example, with an expanded height of 600 px and a
                                        // collapsed offset of 120 px, a release at 650 px shows
                                        // the panel, while one at 400 px animates 400 to 120.
                                        if (binding.recyclerView.translationY >= refundMonitorViewModel.refundMonitorExpandedHeight(
                                                requireContext()
                                            )
                                        ) {
                                            // No animator starts in this branch; the lock keeps
                                            // onScrolled quiet while the panel is shown.
                                            refundMonitorViewModel.show()
                                            lockScrollEvent()
                                            binding.recyclerView.scrollTo(0, 0)
                                        } else {
                                            val height =
                                                resources.getDimension(R.dimen.padding_top_recyclerview_collapsed_refund_monitor)
                                            animator = ValueAnimator.ofFloat(
                                                binding.recyclerView.translationY,
                                                height
                                            )
                                            resetDashboardTranslationY(animator)
                                            binding.recyclerView.scrollTo(0, 0)
                                        }
                                        // The edge effect flag is cleared in both branches, only
                                        // after the debounced choice has run.
                                        isLockingScrollEventByEdgeEffect = false
                                    }, REFUND_MONITOR_DEBOUNCING_PERIOD_MILLIS) // Debouncing period duration
                                }
                            }
                        }
                    }
                }
            }

            refundMonitorScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // only if user is scrolling the recyclerView, not when edge effect is triggered
                    if (isLockingScrollEvent || isLockingScrollEventByEdgeEffect) {
                        return
                    }

                    when {
                        // Any unmuted vertical scroll locks events, but only a downward content
                        // scroll (dy greater than zero) hides the panel; scrolling up neither
                        // hides nor shows it.
                        dy != 0 -> {
                            if (dy > 0) {
                                refundMonitorViewModel.hide()
                            }
                            lockScrollEvent()
                        }
                    }

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // A positive direction asks whether the list can still scroll down, so this
                    // shows the panel once the list rests at its bottom.
                    if (!recyclerView.canScrollVertically(130) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        refundMonitorViewModel.show()
                    }
                }
            }
            refundMonitorScrollListener = listener
            binding.recyclerView.addOnScrollListener(listener)
        }
    }

    private fun clearScrollListenerForRefundMonitor() {
        binding?.let { binding ->
            binding.recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            }
            binding.recyclerView.clearOnScrollListeners()
        }
    }

    /**
     * The caller supplies an animator already set with its start and end offsets; this adds the
     * update listener, the duration and the scroll lock.
     */
    private fun resetDashboardTranslationY(animator: ValueAnimator) {
        binding?.let { binding ->
            animator.addUpdateListener { valueAnimator ->
                binding.recyclerView.translationY = valueAnimator.animatedValue as Float
            }
            animator.duration = refundMonitorViewModel.expandAnimationDurationMillis
            animator.start()
            lockScrollEvent()
        }
    }

    private fun lockScrollEvent() {
        // Callers use this to keep onScrolled from hiding or showing the panel while animations
        // and programmatic scrolls produce scroll callbacks.
        isLockingScrollEvent = true
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ isLockingScrollEvent = false }, SCROLL_EVENTS_LOCKED_PERIOD_MILLIS) // Lock period duration
    }

    override fun onStart() {
        super.onStart()
        // The dashboard toolbar is added again on each start.
        addToolbar(viewModel.getToolbarConfigModel(ToolbarConfiguration.DASHBOARD))
    }

    override fun onResume() {
        super.onResume()

        viewModel.onNativeDashboardViewed()
        // This runs on every resume, so the animation setting is read again each time. Each call
        // with animations on replaces the previously added scroll listener.
        updateScrollListenerForRefundMonitor()
        // The panel is asked to show on every resume, after the scroll handling has been set for
        // the current animation setting.
        refundMonitorViewModel.show()

        // move back to top
        binding?.recyclerView?.scrollToPosition(0)
    }

    /**
     * Each index is the child position in the view flipper: the list is child 0 and the loading
     * page is child 1.
     */
    enum class ViewState(val index: Int) {
        DASHBOARD(index = 0),
        LOADING(index = 1)
    }
}
