/*
 * Keeps RefundMonitorFragment's navigation arrows in step with a horizontal card list. When
 * scrolling settles on a list of more than two items, it reads the first fully visible position.
 * Position 0 or -1 selects (false, true), position itemCount - 2 selects (true, false), and any
 * other position selects (true, true). The first settled scroll also stops the fragment's
 * right-arrow animation, and the handler then replaces itself so later scrolls only update the
 * arrows. Callers use onScrollStateChangedManually to refresh the arrows directly without
 * triggering that one-time step.
 */
package com.intuit.turbotax.mobile.refundMonitor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RefundMonitorScrollListener(
    private val refundMonitorFragment: RefundMonitorFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Starts out pointing to firstUpdate, which swaps it for a plain update. The animation stop
     * therefore runs at most once per listener instance.
     */
    private var updateNavigationArrows: (
        RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        LinearLayoutManager) -> Unit = { adapter,
                                         linearLayoutManager ->
        firstUpdate(adapter, linearLayoutManager)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        recyclerView.adapter.takeIf {
            // Only the idle state counts. A list of two or fewer items never changes the arrows.
            it != null && newState == RecyclerView.SCROLL_STATE_IDLE && it.itemCount > 2
        }?.let { adapter ->
            recyclerView.layoutManager.takeIf {
                it != null
            }?.run {
                updateNavigationArrows(
                    adapter,
                    this as LinearLayoutManager
                )
            }
        }
    }

    /**
     * Applies the same idle and item-count filter, but calls update directly. The right-arrow
     * animation keeps running and the handler is not swapped.
     */
    fun onScrollStateChangedManually(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        recyclerView.adapter.takeIf {
            it != null && newState == RecyclerView.SCROLL_STATE_IDLE && it.itemCount > 2
        }?.let { adapter ->
            recyclerView.layoutManager.takeIf {
                it != null
            }?.let {
                update(adapter, it as LinearLayoutManager)
            }
        }
    }

    private fun firstUpdate(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        linearLayoutManager: LinearLayoutManager,
    ) {
        refundMonitorFragment.stopRightArrowAnimation()
        update(adapter, linearLayoutManager)
        updateNavigationArrows = { adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, linearLayoutManager: LinearLayoutManager ->
            update(adapter, linearLayoutManager)
        }
    }

    private fun update(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        linearLayoutManager: LinearLayoutManager,
    ) {
        when (linearLayoutManager.findFirstCompletelyVisibleItemPosition()) {
            0, -1 -> {
                // first card, or no card completely visible
                refundMonitorFragment.updateNavigationArrows(false, true)
            }
            // Because itemCount is above 2, this value is at least 1 and never overlaps the first
            // branch. With 5 items, position 3 takes this branch.
            adapter.itemCount - 2 -> {
                // last
                refundMonitorFragment.updateNavigationArrows(true, false)
            }
            else -> {
                refundMonitorFragment.updateNavigationArrows(true, true)
            }
        }
    }

}
