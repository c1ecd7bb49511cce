/*
 * Renders a list of section tiles in a RecyclerView, one inflated tile layout per TileModel. The
 * adapter holds the list, which setItems replaces wholesale, and passes its two feature flags and
 * two click callbacks into each StageViewHolder it creates. On each bind the holder runs a fixed
 * sequence of setters that reset and fill the tile's views. It then attaches click handlers that
 * hand the bound model back to the caller.
 */
package com.intuit.turbotax.mobile.taxhome.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray
import com.intuit.turbotax.mobile.taxhome.R
import com.intuit.turbotax.mobile.taxhome.databinding.TaxHomeTileViewBinding
import com.intuit.turbotax.mobile.taxhome.model.TileModel
import com.intuit.turbotax.mobile.taxhome.model.TileState

/**
 * The flags decide whether the progress bar and time estimate are touched at all.
 * tileActionListener fires on a tap of the whole card, buttonActionListener on a tap of the action
 * button.
 */
class TileListAdapter(

    private var items: List<TileModel> = listOf(),
    private val isTimeEstimateEnabled: Boolean = false,
    private val isProgressEnabled: Boolean = false,
    val tileActionListener: (TileModel) -> Unit,
    val buttonActionListener: (TileModel) -> Unit
) : RecyclerView.Adapter<TileListAdapter.StageViewHolder>() {

    enum class ViewHolderType(val value : Int) {
        TILE(0)
    }

    /**
     * Stores the new list reference and redraws every row, because no diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<TileModel>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder {
        val binding : TaxHomeTileViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.tax_home_tile_view, parent, false
        )

        // Every item uses the tile layout, whatever the view type
        return StageViewHolder(binding,
            isTimeEstimateEnabled, isProgressEnabled, tileActionListener, buttonActionListener
        )
    }

    override fun onBindViewHolder(holder: StageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Always returns the single TILE value, so RecyclerView treats all rows as interchangeable
     * when recycling.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewHolderType.TILE.value
    }

    override fun getItemCount(): Int = items.size

    class StageViewHolder(
        private val binding: TaxHomeTileViewBinding,
        private val isTimeEstimateEnabled: Boolean = false,
        private val isProgressEnabled: Boolean = false,
        val tileActionListener: (TileModel) -> Unit,
        val buttonActionListener: (TileModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so each setter must overwrite what a previous tile left behind.
         * Listeners are attached last so their closures capture the item now bound.
         */
        fun bind(item: TileModel) {

            setTitle(item)
            setIcon(item)
            setStatusIcon(item)
            setProgress(item)
            setTimeEstimate(item)
            setBackground(item)
            setButton(item)

            setTileSelectionListener(item)
            setTileButtonListener(item)
        }

        private fun setTitle(item: TileModel) {
            // Builds a numbered heading from the ordinance and the title resource, e.g. ordinance
            // 3 with a title resolving to Income gives "3. Income".
            binding.textViewTitle.text = StringBuilder().append(item.section.ordinance).append(". ").append(binding.root.context.resources.getString(item.section.title)).toString()
        }

        private fun setIcon(item: TileModel) {
            val iconName = item.section.iconName

            binding.imageViewSection.clipToIcon = true
            binding.imageViewSection.name = iconName
        }

        /**
         * With no status icon the view is INVISIBLE rather than GONE, so it keeps its space and
         * the tile layout does not shift between states.
         */
        private fun setStatusIcon(item: TileModel) {
            item.state.statusIcon?.also {
                binding.imageViewStatus.clipToIcon = true
                binding.imageViewStatus.setVisibility(View.VISIBLE)

                binding.imageViewStatus.name = it.name
                binding.imageViewStatus.tint = typedArray(binding.root.context, it.tint).colorValue()

            } ?: run {
                binding.imageViewStatus.clipToIcon = true
                binding.imageViewStatus.setVisibility(View.INVISIBLE)
            }
        }

        private fun setTimeEstimate(item: TileModel) {

            // With the flag off, the progress text keeps whatever visibility the layout declares.
            if (!isTimeEstimateEnabled) return

            // Hidden first so a recycled row never shows an earlier estimate. Completed and Locked
            // tiles, and tiles with null or non-positive minutes, stay hidden.
            binding.textViewProgress.setVisibility(View.GONE)

            if (item.state == TileState.Completed || item.state == TileState.Locked) {
                return
            }
            val minutes = item.timeRemainingMinutes
            if (minutes != null
                && minutes > 0) {

                binding.textViewProgress.text =
                    String.format(binding.root.context.getString(R.string.formatted_time_minutes), minutes)

                binding.textViewProgress.setVisibility(View.VISIBLE)
            }

        }

        private fun setProgress(item:TileModel) {

            if (!isProgressEnabled) return;

            // Reset before the state check so recycled rows start hidden. Only an InProgress tile
            // with progress above zero shows the bar, and the Float is truncated, e.g. 42.7f sets
            // 42.
            binding.progressBar.setVisibility(View.INVISIBLE)

            if (item.state == TileState.InProgress) {

                val progress = item.progress
                if (progress != null
                    && progress > 0f
                ) {
                    binding.progressBar.setProgress(progress.toInt())
                    binding.progressBar.setVisibility(View.VISIBLE)
                }
            } else {
                binding.progressBar.setVisibility(View.INVISIBLE)
            }
        }

        private fun setBackground(item:TileModel) {

            binding.cardView.setCardBackgroundColor(typedArray(binding.root.context, item.state.backgroundTint).colorValue())
        }

        private fun setButton(item:TileModel) {

            // todo not supported yet
            binding.buttonAction.setVisibility(View.GONE)
        }

        /**
         * Rebinding replaces the listener, so a recycled card reports its current model.
         */
        private fun setTileSelectionListener(item: TileModel) {

            binding.cardView.setOnClickListener {
                tileActionListener(item)
            }
        }

        private fun setTileButtonListener(item: TileModel) {

            binding.buttonAction.setOnClickListener {
                buttonActionListener(item)
            }
        }
    }
}
