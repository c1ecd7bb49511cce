/*
 * Shows the dashboard list below the refund monitor and switches a view flipper between a shimmer
 * loading view and the list as the view model's state changes. onViewCreated builds a
 * ConcatAdapter from an optional alert, a header, the stage cards and a footer. It then observes
 * the view model's LiveData to feed those adapters and the flipper, and adapter callbacks go
 * straight back to DashboardViewModel. The activity-scoped RefundMonitorViewModel controls whether
 * the monitor is visible and how far the list is shifted down. An unlock prompt is shown for each
 * item collected from showUnlockModalSharedFlow while the view is started.
 */
package com.intuit.turbotax.mobile.dashboard.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.dashboard.adapter.DashboardAlertAdapter
import com.intuit.turbotax.mobile.dashboard.adapter.DashboardFooterAdapter
import com.intuit.turbotax.mobile.dashboard.adapter.DashboardHeaderAdapter
import com.intuit.turbotax.mobile.dashboard.adapter.DashboardListAdapterV2
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardFragmentV2Binding
import com.intuit.turbotax.mobile.dashboard.viewModel.DashboardViewModel
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorViewModel
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The native dashboard with expandable stage cards (DashboardListAdapterV2) under the refund
 * monitor (RefundMonitorFragmentV2). A locked stage asks for confirmation before it is unlocked.
 */
@AndroidEntryPoint
class DashboardFragmentV2 : Hilt_DashboardFragmentV2() {

    /**
     * Scoped to this fragment, while refundMonitorViewModel comes from the activity so its state
     * is shared with other fragments of that activity.
     */
    private val viewModel: DashboardViewModel by viewModels()
    private val refundMonitorViewModel: RefundMonitorViewModel by activityViewModels()

    private lateinit var stagesAdapter: DashboardListAdapterV2
    private lateinit var headerAdapter: DashboardHeaderAdapter
    private lateinit var footerAdapter: DashboardFooterAdapter
    /**
     * Null unless an alert existed when the view was built. It is kept so a later null alert can
     * remove the adapter from the ConcatAdapter.
     */
    private var alertAdapter: DashboardAlertAdapter? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so later uses go through a null check.
     */
    private var binding: DashboardFragmentV2Binding? = null
    /**
     * True until the first isExpanded value is handled and never set back. A view created again
     * later therefore animates its first placement.
     */
    private var isShowingRefundMonitorFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Joins the widget id and class name with a dot; a widget id "dash" gives
        // "dash.DashboardFragmentV2".
        setWidgetInfo(viewModel.widgetId + "." + javaClass.simpleName, viewModel.widgetVersion)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a container. The view model is set before onViewCreated attaches any
        // observer.
        val binding = DashboardFragmentV2Binding.inflate(inflater).apply {
            setViewModel(this@DashboardFragmentV2.viewModel)
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts on the loading child, so the list stays hidden until the isLoading or hasFailed
        // observer switches it.
        binding?.viewFlipper?.displayedChild = ViewState.LOADING.index

        // Reads the name's current value once; later changes arrive through the name observer
        // below.
        headerAdapter = DashboardHeaderAdapter(viewModel.name.value)
        footerAdapter = DashboardFooterAdapter(action = {
            viewModel.onDashboardShowTimelineRequested()
        })
        stagesAdapter = DashboardListAdapterV2(
            actionListener = { stageModel, action, buttonTitle ->
                viewModel.onDashboardActionTriggeredV2(stageModel, action, buttonTitle)
            },
            stageSelected = { stageModel, isOpen ->
                viewModel.onDashboardStageToggledV2(stageModel, isOpen)
            }
        )

        // Each new stage list replaces the adapter's content through setStages.
        viewModel.stages.observe(viewLifecycleOwner) {
            stagesAdapter.setStages(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.let { binding ->
                if (isLoading) {
                    binding.viewFlipper.displayedChild = ViewState.LOADING.index
                    // Keeps a repeated true from restarting a shimmer that is already running.
                    if (!binding.loadingView.shimmerLayout.isShimmerStarted) {
                        binding.loadingView.shimmerLayout.startShimmer()
                    }
                } else {
                    binding.viewFlipper.displayedChild = ViewState.DASHBOARD.index
                    binding.loadingView.shimmerLayout.stopShimmer()
                    // Called for every false value, so the view model hears of each switch to the
                    // list.
                    viewModel.onShimmerAnimationStopped()
                }
            }
        }

        // A failed load leaves the loading state, so the dashboard (with what it has) is shown.
        viewModel.hasFailed.observe(viewLifecycleOwner) { hasFailed ->
            binding?.let { binding ->
                if (hasFailed && viewModel.isLoading.value != true) {
                    // Reached only when loading is not in progress, which includes isLoading being
                    // unset. While isLoading is true, the isLoading observer decides when to
                    // switch.
                    binding.viewFlipper.displayedChild = ViewState.DASHBOARD.index
                    binding.loadingView.shimmerLayout.stopShimmer()
                    viewModel.onShimmerAnimationStopped()
                }
            }
        }

        viewModel.name.observe(viewLifecycleOwner) { name ->
            headerAdapter.name = name
            // Setting the field alone does not redraw, so a full refresh of the header adapter
            // follows.
            headerAdapter.notifyDataSetChanged()
        }

        viewModel.alertHeader.observe(viewLifecycleOwner) {
            // Only a null alert is acted on here: it removes the alert adapter if onViewCreated
            // added one. Alerts are added only when the list is first built.
            if (it == null) {
                alertAdapter?.let { adapter ->
                    (binding?.recyclerView?.adapter as? ConcatAdapter)?.removeAdapter(adapter)
                }
            }
        }

        // The order of this list is the top-to-bottom order of sections in the list.
        val adapterList = mutableListOf(headerAdapter, stagesAdapter, footerAdapter)
        // The alert is read once, at view creation. With no alert, the list has three sections.
        viewModel.alertHeader.value?.let { alert ->
            DashboardAlertAdapter(
                dashboardAlert = alert,
                resources = resources,
                onClick = { viewModel.onAlertClicked() },
                onLinkClicked = { viewModel.onPriceIncreaseLinkClicked() }
            ).also {
                alertAdapter = it
                // The alert goes above the header.
                adapterList.add(0, it)
            }
        }

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // One ConcatAdapter shows all sections in a single scrolling list.
            adapter = ConcatAdapter(adapterList)
        }

        // GONE takes the monitor out of the layout. The list offset is driven separately by
        // isExpanded.
        refundMonitorViewModel.enableRefundMonitor.observe(viewLifecycleOwner) { enabled ->
            binding?.refundMonitorFragment?.visibility = if (enabled) View.VISIBLE else View.GONE
        }

        // Each expand or collapse shifts the list by the height the refund monitor model gives for
        // that state, so the list starts just below the monitor.
        refundMonitorViewModel.isExpanded.observe(viewLifecycleOwner) { isExpanded ->
            // The first value places the list without animation.
            moveListBelowRefundMonitor(
                if (isExpanded) refundMonitorViewModel.refundMonitorExpandedHeightV2(requireContext())
                else refundMonitorViewModel.refundMonitorCollapsedHeightV2(requireContext()),
                animated = !isShowingRefundMonitorFirstTime
            )
            isShowingRefundMonitorFirstTime = false
        }

        // Launched in the view's lifecycle scope, so the job is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collected action opens its own dialog.
                viewModel.showUnlockModalSharedFlow.collect { showUnlockModal(it) }
            }
        }
    }

    /**
     * top is applied as translationY in pixels, which moves where the list is drawn but not its
     * layout bounds.
     */
    private fun moveListBelowRefundMonitor(top: Float, animated: Boolean) {
        // Does nothing once the view is gone.
        val recyclerView = binding?.recyclerView ?: return
        if (!animated) {
            recyclerView.translationY = top
            return
        }
        // Animates from the current offset, so going from 120 to 400 passes through the values in
        // between over the monitor's expand duration.
        ValueAnimator.ofFloat(recyclerView.translationY, top).apply {
            addUpdateListener { recyclerView.translationY = it.animatedValue as Float }
            duration = refundMonitorViewModel.expandAnimationDurationMillis
            start()
        }
    }

    /**
     * Asks before unlocking a locked stage; only "unlock" goes on with the stage's action.
     */
    private fun showUnlockModal(unlockAction: DashboardViewModel.UnlockModalAction) {
        // Reported as soon as the dialog is built, before the user picks a button.
        viewModel.lockPopUpViewed()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.unlock_dialog_title)
            .setMessage(R.string.unlock_dialog_message)
            .setNegativeButton(R.string.unlock_dialog_action_negative) { _, _ ->
                viewModel.lockPopUpTakeMeBackClicked()
            }
            .setPositiveButton(R.string.unlock_dialog_action_positive) { _, _ ->
                viewModel.lockPopUpUnlockClicked()
                // Calls onDashboardActionTriggered with the stage type from the modal request, not
                // the V2 call with a stage model that the list uses.
                viewModel.onDashboardActionTriggered(unlockAction.stageType, unlockAction.action, unlockAction.buttonTitle)
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; moveListBelowRefundMonitor and the observers then find null
        // and skip their work.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Called on each start with the dashboard toolbar configuration from the view model.
        addToolbar(viewModel.getToolbarConfigModel(ToolbarConfiguration.DASHBOARD))
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only the first.
        viewModel.onNativeDashboardViewed()
        // Asks the shared refund monitor model to show the monitor each time this fragment
        // resumes.
        refundMonitorViewModel.show()
        // Each resume jumps the list back to its first row.
        binding?.recyclerView?.scrollToPosition(0)
    }

    /**
     * The index values must match the child order of viewFlipper in the layout.
     */
    enum class ViewState(val index: Int) {
        /**
         * DASHBOARD is the flipper's first child and LOADING the second, the included shimmer
         * view.
         */
        DASHBOARD(index = 0),
        LOADING(index = 1)
    }
}
