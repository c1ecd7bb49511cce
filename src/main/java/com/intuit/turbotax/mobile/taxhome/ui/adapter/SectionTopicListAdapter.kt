/*
 * Shows one card per SectionTopic in a RecyclerView. Each card has a name, an optional
 * description, a status icon, an action icon, an optional time estimate, and a click handler.
 * onBindViewHolder passes the item at a position to StageViewHolder.bind, which resets every view
 * from that item. setItems swaps the whole list and redraws all rows. The time-estimate flag and
 * the click callback are given to each holder when it is created.
 */
package com.intuit.turbotax.mobile.taxhome.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.taxhome.R
import com.intuit.turbotax.mobile.taxhome.databinding.SectionTopicViewBinding
import com.intuit.turbotax.mobile.taxhome.model.SectionTopic
import com.intuit.turbotax.platform.network.service.cjs.model.WaypointStatus

class SectionTopicListAdapter(
    private var items: List<SectionTopic> = listOf(),
    private val isTimeEstimateEnabled: Boolean = false,
    val tileActionListener: (SectionTopic) -> Unit
) : RecyclerView.Adapter<SectionTopicListAdapter.StageViewHolder>() {

    /**
     * Redraws all rows with no diffing, so replacing the list with the same contents still rebinds
     * everything.
     */
    fun setItems(items: List<SectionTopic>) {
        this.items = items
        notifyDataSetChanged()
    }

    class StageViewHolder(
        private val binding: SectionTopicViewBinding,
        private val isTimeEstimateEnabled: Boolean = false,
        val tileActionListener: (SectionTopic) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is written on each call because holders are recycled, and a field left
         * untouched would show the previous item's value.
         */
        fun bind(item: SectionTopic) {
            setName(item)
            setDescription(item)
            setCompletionStatusIcon(item)
            setActionIcon(item)
            setTimeEstimate(item)
            setTileSelectionListener(item)
        }

        private fun setName(item: SectionTopic) {
            binding.textViewName.text = item.name
        }

        private fun setDescription(item: SectionTopic) {
            if (item.description == null) {
                binding.textViewDescription.visibility = View.GONE
            } else {
                // VISIBLE must be set again here because a recycled holder may have been hidden by
                // an earlier item with no description.
                binding.textViewDescription.visibility = View.VISIBLE
                binding.textViewDescription.text = item.description.toString()
            }
        }

        private fun setCompletionStatusIcon(item: SectionTopic) {
            // Only COMPLETED gets the finished icon, and any other status shows the not-finished
            // icon.
            binding.imageViewStatus.setImageResource(
                when(item.status) {
                    WaypointStatus.COMPLETED -> R.drawable.status_finished
                    else -> R.drawable.status_not_finished
                }
            )
        }

        private fun setActionIcon(item: SectionTopic) {
            // Only NOT_STARTED shows the start icon. Every other status, including COMPLETED,
            // shows continue.
            binding.imageViewAction.setImageResource(
                when(item.status) {
                    WaypointStatus.NOT_STARTED -> R.drawable.action_start
                    else -> R.drawable.action_continue
                }
            )
        }

        /**
         * INVISIBLE rather than GONE keeps the text's layout space, so cards line up whether or
         * not an estimate is shown.
         */
        private fun setTimeEstimate(item: SectionTopic) {
            if (!isTimeEstimateEnabled) {
                binding.textViewProgress.visibility = View.INVISIBLE
                return
            }
            val timeRemaining = item.timeRemainingMinutes
            // For example, 15 minutes is formatted through the resource string, while null, 0 or a
            // negative value hides the text.
            if (timeRemaining != null && timeRemaining > 0) {
                val timeInMinutes = String.format(binding.root.context.getString(R.string.formatted_time_minutes), timeRemaining)
                binding.textViewProgress.text = timeInMinutes
                binding.textViewProgress.visibility = View.VISIBLE
            } else {
                binding.textViewProgress.visibility = View.INVISIBLE
            }
        }

        private fun setTileSelectionListener(item: SectionTopic) {
            // Each bind replaces the previous listener, so a tap reports the item currently shown,
            // not one bound earlier.
            binding.cardView.setOnClickListener {
                tileActionListener.invoke(item)
            }
        }
    }

    /**
     * This enum has only one type, so every row uses the same layout.
     */
    enum class ViewHolderType(val value: Int) {
        TILE(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder {
        // The layout is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        val binding = DataBindingUtil.inflate<SectionTopicViewBinding>(LayoutInflater.from(parent.context), R.layout.section_topic_view, parent, false)
        return StageViewHolder(binding, isTimeEstimateEnabled, tileActionListener)
    }

    override fun onBindViewHolder(holder: StageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        return ViewHolderType.TILE.value
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
