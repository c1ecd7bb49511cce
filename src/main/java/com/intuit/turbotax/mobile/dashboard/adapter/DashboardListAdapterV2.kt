package com.intuit.turbotax.mobile.dashboard.adapter

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.intuit.turbotax.mobile.dashboard.R
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardStageViewv2Binding
import com.intuit.turbotax.mobile.dashboard.model.ButtonAction
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageModelInterface
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageType
import com.intuit.turbotax.mobile.dashboard.model.ProgressState
import com.intuit.turbotax.mobile.dashboard.util.ReverseInterpolator

/**
 * Lists dashboard stages as expandable cards, keeping at most one stage open at a time through the
 * isOpen flag on each model.
 */
class DashboardListAdapterV2(
    private var stages: List<DashboardStageModelInterface> = emptyList(),
    val actionListener: ((DashboardStageModelInterface, ButtonAction, String?) -> Unit),
    val stageSelected: (stage: DashboardStageModelInterface, isSelected: Boolean) -> Unit
) :
    RecyclerView.Adapter<DashboardListAdapterV2.StageViewHolder>() {

    /**
     * Maps adapter position to the last holder bound there, so setSelectedStage can reach the open
     * card and collapse it. Entries are only overwritten on rebind and never removed, so a stored
     * holder may since have been recycled for another position.
     */
    private var bindings: MutableMap<Int, StageViewHolder> = emptyMap<Int, StageViewHolder>().toMutableMap()

    /**
     * Replaces the whole list and redraws every row; isOpen on the new models decides which card
     * shows expanded after the redraw.
     */
    fun setStages(stages: List<DashboardStageModelInterface>) {
        this.stages = stages
        notifyDataSetChanged()
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder {
        val binding = DataBindingUtil.inflate<DashboardStageViewv2Binding>(
            LayoutInflater.from(parent.context),
            R.layout.dashboard_stage_viewv2,
            parent, false
        )
        // The holder gets a selection callback that updates the open flags first and then reports
        // the change outward. It returns the holder of the stage that was open before, or null, so
        // the tapped holder can animate that card closed.
        return StageViewHolder(binding, actionListener) { stage, isSelected ->

            // un select the current selected stage
            val holder = this.setSelectedStage(stage)

            this.stageSelected(stage, isSelected)
            holder
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: StageViewHolder, position: Int) {
        // Recorded before bind so the map always points at the holder currently showing this
        // position.
        bindings[position] = holder
        holder.bind(stages[position])
    }

    /**
     * Return the view type of the item at `position` for the purposes
     * of view recycling.
     *
     *
     * The default implementation of this method returns 0, making the assumption of
     * a single view type for the adapter. Unlike ListView adapters, types need not
     * be contiguous. Consider using id resources to uniquely identify item view types.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * `position`. Type codes need not be contiguous.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewHolderType.STAGE.value
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return stages.size
    }

    /**
     * Toggles isOpen and returns the holder of a different stage that was open, so the caller can
     * collapse it. Tapping the open stage again flips only its own flag and returns null. With no
     * open stage, the selected one is opened and null is returned.
     */
    private fun setSelectedStage(selectedStage: DashboardStageModelInterface): StageViewHolder? {
        var viewHolder: StageViewHolder? = null
        // Only the first open stage counts; null when none is open.
        val position = stages.indexOfFirst { stage ->
            stage.isOpen
        }.takeIf { it >= 0 }
        // indexOf uses equals, so a selected stage that is not in the list gives -1 and never
        // matches position.
        val indexOfSelectedStage = stages.indexOf(selectedStage)

        if(position != null && indexOfSelectedStage == position) {
            selectedStage.isOpen = !selectedStage.isOpen
        } else {
            if(position != null){
                val oldSTage = stages[position]
                // Always true here, since position was found by isOpen.
                if(oldSTage.isOpen) {
                    viewHolder = bindings[position]?.takeIf { it.adapterPosition == position }
                }

                // Cleared before opening the new stage, so at most one stage ends up open.
                oldSTage.isOpen = false
            }

            selectedStage.isOpen = true

        }
        return viewHolder
    }

    class StageViewHolder(
        private val binding: DashboardStageViewv2Binding,
        val actionListener: ((DashboardStageModelInterface, ButtonAction, String?) -> Unit),
        val onStageSelected: (stage: DashboardStageModelInterface, isSelected: Boolean) -> StageViewHolder?
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Lottie frames: 0 to 30 plays the expand, 30 to 60 plays the collapse, so a collapsed
             * card rests on frame 0 and an open one on frame 30.
             */
            const val LOTTIE_ANIM_FRAME_COLLAPSED_INITIAL = 0
            const val LOTTIE_ANIM_FRAME_EXPANDED = 30
            const val LOTTIE_ANIM_FRAME_COLLAPSED = 60
            const val CHEVRON_ROTATION_NONE = 0.0f
            const val CHEVRON_ROTATION_EXPANDED = 180.0f
            /**
             * Non-expandable stages show the chevron turned -90 degrees instead of pointing down.
             */
            const val CHEVRON_ROTATION_NOT_EXPANDABLE = -90.0f
        }
        fun bind(item: DashboardStageModelInterface?) {
            if (item != null) {
                setTitle(item)
                setIcon(item)
                setDetails(item)
                setButtonTitles(item)
                setButtonsVisibility(item)
                setSectionStatus(item)
                setDetailsVisibility(item)
                setToggleListener(item)
                setButtonActionListener(item)
                // The chevron is set last because it reads the same isOpen flag the icon and
                // details used. On a collapsed expandable card its rotation is reset to none.
                setChevronIcon(item)
            }
        }

        private fun setTitle(item: DashboardStageModelInterface) {
            binding.textViewTitle.text = item.title
            binding.statusView.contentDescription = item.title
        }

        private fun setIcon(item: DashboardStageModelInterface) {
            binding.imageViewIcon.setAnimation(item.iconLottieFilename)
            if (item.isOpen) {
                binding.imageViewIcon.frame = LOTTIE_ANIM_FRAME_EXPANDED
            } else {
                binding.imageViewIcon.frame = LOTTIE_ANIM_FRAME_COLLAPSED_INITIAL
            }
        }

        private fun setChevronIcon(item: DashboardStageModelInterface) {
            if (!item.isExpandable) {
                binding.imageViewChevron.rotation = CHEVRON_ROTATION_NOT_EXPANDABLE
            } else if (item.isOpen) {
                binding.imageViewChevron.rotation = CHEVRON_ROTATION_EXPANDED
                binding.imageViewChevron.contentDescription = String.format(binding.root.context.getString(R.string.dashboard_stage_collapse), item.title)
            } else {
                binding.imageViewChevron.rotation = CHEVRON_ROTATION_NONE
                binding.imageViewChevron.contentDescription = String.format(binding.root.context.getString(R.string.dashboard_stage_expand), item.title)
            }
        }

        private fun setDetails(item: DashboardStageModelInterface) {
            binding.textViewDetails.text = item.details
        }

        private fun setButtonsVisibility(item: DashboardStageModelInterface) {
            // Buttons with a null or empty title are removed from layout, not just hidden.
            binding.buttonAction1.visibility = if (item.primaryButtonTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.buttonAction2.visibility = if (item.secondaryButtonTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        private fun setButtonTitles(item: DashboardStageModelInterface) {
            binding.buttonAction1.text = item.primaryButtonTitle
            binding.buttonAction2.text = item.secondaryButtonTitle
        }

        private fun setButtonActionListener(item: DashboardStageModelInterface) {
            binding.buttonAction1.setOnClickListener { view ->

                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

                // The primary button's action follows progress: the current stage continues. An
                // unvisited stage other than personal info sends UNLOCK on the first tap and START
                // after that, since the flag lives on the model.
                when (item.progressState) {
                    ProgressState.CURRENT, ProgressState.CURRENT_SUBTOPIC ->
                        actionListener.invoke(item, ButtonAction.CONTINUE, binding.buttonAction1.text.toString())
                    ProgressState.NOT_VISITED ->
                        if (item.stage == DashboardStageType.PERSONAL_INFO) {
                            actionListener.invoke(item, ButtonAction.START, binding.buttonAction1.text.toString())
                        } else {
                            if (!item.unlockModalShown) {
                                actionListener.invoke(item, ButtonAction.UNLOCK, binding.buttonAction1.text.toString())
                                // Set after the callback, so the listener still sees the flag as
                                // false while handling UNLOCK.
                                item.unlockModalShown = true
                            } else {
                                actionListener.invoke(item, ButtonAction.START, binding.buttonAction1.text.toString())
                            }
                        }
                    else ->
                        actionListener.invoke(item, ButtonAction.START, binding.buttonAction1.text.toString())
                }
            }

            binding.buttonAction2.setOnClickListener { view ->
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                actionListener.invoke(item, ButtonAction.START, binding.buttonAction2.text.toString())
            }
        }

        private fun setDetailsVisibility(item: DashboardStageModelInterface) {
            if (item.isOpen && item.isExpandable) {
                binding.detailsView.visibility = View.VISIBLE
            } else {
                binding.detailsView.visibility = View.GONE
            }
        }

        private fun setToggleListener(item: DashboardStageModelInterface) {
            // Whether the card is expanded is judged from detailsView visibility rather than the
            // model flag, so the tap animates from what is on screen.
            binding.statusView.setOnClickListener { view ->
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

                if (!item.isExpandable) {
                    // A card that cannot expand acts as a start button and passes no button text.
                    actionListener.invoke(item, ButtonAction.START, null)
                } else {

                    // The rotate animation draws the chevron turn, so the static rotation is reset
                    // to stop the two adding up.
                    binding.imageViewChevron.rotation = CHEVRON_ROTATION_NONE

                    if (binding.detailsView.visibility == View.VISIBLE) {
                        binding.detailsView.visibility = View.GONE
                        binding.imageViewIcon.setMinAndMaxFrame(
                            LOTTIE_ANIM_FRAME_EXPANDED,
                            LOTTIE_ANIM_FRAME_COLLAPSED
                        )
                        binding.imageViewIcon.playAnimation()
                        val rotate = AnimationUtils.loadAnimation(
                            binding.imageViewChevron.context,
                            R.anim.dashboard_stage_open_icon_rotate
                        )
                        // The open rotation played in reverse gives the collapse; fillBefore makes
                        // it start from the expanded angle.
                        rotate.interpolator = ReverseInterpolator()
                        rotate.fillBefore = true

                        binding.imageViewChevron.startAnimation(rotate)
                        binding.imageViewChevron.contentDescription = String.format(binding.root.context.getString(R.string.dashboard_stage_expand), item.title)
                        onStageSelected(item, false)
                    } else {
                        binding.imageViewIcon.setMinAndMaxFrame(
                            LOTTIE_ANIM_FRAME_COLLAPSED_INITIAL,
                            LOTTIE_ANIM_FRAME_EXPANDED
                        )
                        binding.imageViewIcon.playAnimation()

                        // Called before animating the old card, because this callback updates the
                        // open flags and returns the holder that was open.
                        val previouslySelectedHolder = onStageSelected(item, true)
                        // collapse previously expanded stage
                        if (previouslySelectedHolder != null) {
                            previouslySelectedHolder.binding.detailsView.visibility = View.GONE
                            //  replace rotation of the view after going through collapse callback
                            previouslySelectedHolder.binding.imageViewChevron.clearAnimation()
                            previouslySelectedHolder.binding.imageViewChevron.rotation = CHEVRON_ROTATION_NONE
                            previouslySelectedHolder.binding.imageViewIcon.setMinAndMaxFrame(
                                LOTTIE_ANIM_FRAME_EXPANDED,
                                LOTTIE_ANIM_FRAME_COLLAPSED
                            )
                            previouslySelectedHolder.binding.imageViewIcon.playAnimation()
                        }

                        binding.imageViewChevron.startAnimation(
                            AnimationUtils.loadAnimation(
                                binding.imageViewChevron.context,
                                R.anim.dashboard_stage_open_icon_rotate
                            )
                        )

                        binding.imageViewChevron.contentDescription = String.format(binding.root.context.getString(R.string.dashboard_stage_collapse), item.title)
                        // Must start before the visibility change so AutoTransition animates the
                        // card growing.
                        TransitionManager.beginDelayedTransition(
                            binding.cardView as ViewGroup,
                            AutoTransition()
                        )
                        binding.detailsView.visibility = View.VISIBLE
                    }

                }
            }
        }

        private fun setSectionStatus(item: DashboardStageModelInterface) {
            setSectionIcon(item)
        }

        private fun setSectionIcon(item: DashboardStageModelInterface) {
            // A lock shows only on unvisited stages other than personal info, and a check on
            // visited or completed ones. Other states leave the slot empty.
            val resourceId: Int? = when (item.progressState){
                ProgressState.CURRENT, ProgressState.CURRENT_SUBTOPIC ->  null
                ProgressState.NOT_VISITED -> {
                    if (item.stage != DashboardStageType.PERSONAL_INFO) R.drawable.ic_lock else null
                }
                ProgressState.COMPLETED, ProgressState.VISITED -> R.drawable.ic_complete
                else -> null
            }

            resourceId?.let {
                binding.imageViewStatus.visibility = View.VISIBLE
                binding.imageViewStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.imageViewStatus.context,
                        it
                    )
                )
                // The lock is drawn half transparent, with alpha 0.5.
                binding.imageViewStatus.alpha = if(resourceId == R.drawable.ic_lock) .5f else 1.0f
            } ?: run {
                // INVISIBLE rather than GONE, so the title keeps its place whether or not an icon
                // shows.
                binding.imageViewStatus.visibility = View.INVISIBLE
            }
        }

    }

    enum class ViewHolderType(val value: Int) {
        STAGE(0),
    }
}
