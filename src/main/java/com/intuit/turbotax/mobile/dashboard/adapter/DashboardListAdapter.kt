/*
 * Renders the dashboard stages as expandable cards with a vertical progress rail, and reports taps
 * to the host through two callbacks. The adapter keeps the stage list and a map from position to
 * the holder last bound there. Each holder's header tap goes through the adapter's selection
 * logic, which changes the models' isOpen flags so that at most one stage is open. That logic
 * returns the previously open row's holder, so the tapped row can collapse that row on screen.
 * Binding a row also reads its neighbours, because the rail segment colours depend on the adjacent
 * stages' progress.
 */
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
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray
import com.intuit.turbotax.mobile.dashboard.R
import com.intuit.turbotax.mobile.dashboard.databinding.DashboardStageViewBinding
import com.intuit.turbotax.mobile.dashboard.model.ButtonAction
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageModelInterface
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageType
import com.intuit.turbotax.mobile.dashboard.model.ProgressState
import com.intuit.turbotax.mobile.dashboard.util.ReverseInterpolator

/**
 * actionListener receives the stage, the action and the tapped button's text, or a null title when
 * a non-expandable header is tapped. stageSelected is called only after the open flags have been
 * updated.
 */
class DashboardListAdapter
    (
    private var stages: List<DashboardStageModelInterface> = emptyList(),
    val actionListener: (stage: DashboardStageType?, action: ButtonAction, buttonTitle: String?) -> Unit,
    val stageSelected: (stageModel: DashboardStageModelInterface, isOpen: Boolean) -> Unit) : RecyclerView.Adapter<DashboardListAdapter.StageViewHolder>() {

    // The Lottie icon plays frames 0 to 30 when a stage opens and 30 to 60 when it closes. Chevron
    // values are rotations in degrees, with -90 marking a stage that cannot expand.
    companion object {
        const val LOTTIE_ANIM_FRAME_COLLAPSED = 60
        const val LOTTIE_ANIM_FRAME_EXPANDED = 30
        const val LOTTIE_ANIM_FRAME_COLLAPSED_INITIAL = 0
        const val CHEVRON_ROTATION_NONE = 0.0f
        const val CHEVRON_ROTATION_EXPANDED = 180.0f
        const val CHEVRON_ROTATION_NOT_EXPANDABLE = -90.0f
    }

    enum class ViewHolderType(val value: Int) {
        STAGE(0)
    }

    // Entries are overwritten when a holder is rebound and are never removed, so an entry can
    // point at a recycled holder that now shows another position. This is why setSelectedStage
    // checks adapterPosition.
    private val bindings: MutableMap<Int, StageViewHolder> = mutableMapOf()

    fun setStages(stages: List<DashboardStageModelInterface>) {
        this.stages = stages
        // Rebinds every visible row, so each card is redrawn from its model's current isOpen flag.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder {
        // Each holder gets a wrapper instead of stageSelected itself: the wrapper updates the open
        // flags first, then notifies the host, and returns the holder of the stage that was open
        // before.
        return StageViewHolder(
                DataBindingUtil.inflate<DashboardStageViewBinding>(LayoutInflater.from(parent.context), R.layout.dashboard_stage_view, parent, false),
                actionListener,
                { stageModelInterface: DashboardStageModelInterface, isOpen: Boolean ->
                    val holder = setSelectedStage(stageModelInterface)
                    stageSelected(stageModelInterface, isOpen)
                    holder
                })
    }

    override fun onBindViewHolder(holder: StageViewHolder, position: Int) {
        //need to get reference to holder when buttons are clicked
        bindings[position] = holder
        // getOrNull gives the first row a null previous item and the last row a null next item;
        // stages[position] itself must be in range.
        holder.bind(stages.getOrNull(position - 1), stages[position], stages.getOrNull(position + 1))
    }

    override fun getItemViewType(position: Int): Int {
        //only the stage type is used
        return ViewHolderType.STAGE.value
    }

    override fun getItemCount(): Int = stages.size

    // Enforces at most one open stage: opening a stage closes whichever other stage was open, and
    // re-tapping the open stage flips its flag. Returns the holder still showing the previously
    // open index so the caller can animate it shut, or null when no other stage was open, its row
    // shows another stage or is off screen, or the same one was tapped.
    private fun setSelectedStage(selectedStage: DashboardStageModelInterface): DashboardListAdapter.StageViewHolder? {
        // Example with open flags [false, true, false] and a tap on index 2: alreadyOpen is 1 and
        // newIndex is 2, so stage 1 is closed, its holder is returned if it still shows position
        // 1, and stage 2 is opened. indexOf relies on equals, so the first equal stage is the one
        // matched.
        val alreadyOpen = stages.indexOfFirst { it.isOpen }.takeIf { it != -1 }
        val newIndex = stages.indexOf(selectedStage)
        if (alreadyOpen == null || newIndex != alreadyOpen) {
            var holder: DashboardListAdapter.StageViewHolder? = null
            // The holder comes from the position-keyed map and is used only while it still shows
            // that position; otherwise the stage is drawn closed when its row is bound again.
            alreadyOpen?.let { index ->
                val stage = stages[index]
                val wasOpen = stage.isOpen
                if (wasOpen) holder = bindings[index]?.takeIf { it.adapterPosition == index }
                stage.isOpen = false
            }
            selectedStage.isOpen = true
            return holder
        } else {
            // Tapping the already open stage closes it, with no other holder to collapse.
            selectedStage.isOpen = !selectedStage.isOpen
            return null
        }
    }

    // onStageSelected returns the holder of another open row that this holder must collapse, or
    // null.
    class StageViewHolder(private val binding: DashboardStageViewBinding,
                          val actionListener: (stage: DashboardStageType?, action: ButtonAction, buttonTitle: String?) -> Unit,
                          val onStageSelected: (stageModel: DashboardStageModelInterface, isOpen: Boolean) -> StageViewHolder?) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item leaves the recycled views unchanged. All click listeners are reassigned on
         * every bind, so their closures always capture the item currently shown.
         */
        fun bind(previousItem: DashboardStageModelInterface?, item: DashboardStageModelInterface?, nextItem: DashboardStageModelInterface?) {
                item?.let {
                    setTitle(it)
                    setIcon(it)
                    setDetails(it)
                    setButtonTitles(it)
                    setButtonsVisibility(it)
                    setProgressBar(previousItem, it, nextItem)
                    setDetailsVisibility(it)
                    setToggleListener(it)
                    setButtonActionListener(it)
                    setChevronIcon(it)
                }
        }

        private fun setTitle(item: DashboardStageModelInterface) {
            binding.textViewTitle.text = item.title
            binding.statusView.contentDescription = item.title
        }

        private fun setIcon(item: DashboardStageModelInterface) {
            // Binding jumps straight to the end frame of the open or closed state without playing
            // the animation.
            binding.imageViewIcon.setAnimation(item.iconLottieFilename)
            if (item.isOpen) {
                binding.imageViewIcon.frame = LOTTIE_ANIM_FRAME_EXPANDED
            } else {
                binding.imageViewIcon.frame = LOTTIE_ANIM_FRAME_COLLAPSED_INITIAL
            }
        }

        /**
         * Only the two expandable cases set a content description, each formatted with the stage
         * title.
         */
        private fun setChevronIcon(item: DashboardStageModelInterface) {
            when {
                !item.isExpandable -> binding.imageViewChevron.rotation = CHEVRON_ROTATION_NOT_EXPANDABLE
                item.isOpen -> {
                    binding.imageViewChevron.rotation = CHEVRON_ROTATION_EXPANDED
                    binding.imageViewChevron.contentDescription = String.format(binding.root.context.getString(R.string.dashboard_stage_collapse), item.title)
                }
                else -> {
                    binding.imageViewChevron.rotation = CHEVRON_ROTATION_NONE
                    binding.imageViewChevron.contentDescription = String.format(binding.root.context.getString(R.string.dashboard_stage_expand), item.title)
                }
            }
        }

        private fun setDetails(item: DashboardStageModelInterface) {
            binding.textViewDetails.text = item.details
        }

        private fun setButtonsVisibility(item: DashboardStageModelInterface) {
            // A button is hidden when its title is null or empty, so a stage can show zero, one or
            // two buttons.
            binding.buttonAction1.visibility = if (item.primaryButtonTitle.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.buttonAction2.visibility = if (item.secondaryButtonTitle.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        private fun setButtonTitles(item: DashboardStageModelInterface) {
            binding.buttonAction1.text = item.primaryButtonTitle
            binding.buttonAction2.text = item.secondaryButtonTitle
        }

        private fun setButtonActionListener(item: DashboardStageModelInterface) {
            // The primary action depends on progress: CURRENT or CURRENT_SUBTOPIC sends CONTINUE,
            // and every other state, including null, sends START.
            binding.buttonAction1.setOnClickListener {
                it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                val action = when (item.progressState) {
                    ProgressState.CURRENT, ProgressState.CURRENT_SUBTOPIC -> {
                        ButtonAction.CONTINUE
                    }
                    else -> {
                        ButtonAction.START
                    }
                }
                actionListener(item.stage, action, binding.buttonAction1.text.toString())
            }
            binding.buttonAction2.setOnClickListener {
                it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                actionListener(item.stage, ButtonAction.START, binding.buttonAction2.text.toString())
            }
        }

        /**
         * Details show only when the stage is both open and expandable, so an open non-expandable
         * stage stays collapsed.
         */
        private fun setDetailsVisibility(item: DashboardStageModelInterface) = when {
            item.isOpen && item.isExpandable -> {
                binding.detailsView.visibility = View.VISIBLE
            }
            else -> {
                binding.detailsView.visibility = View.GONE
            }
        }

        private fun setToggleListener(item: DashboardStageModelInterface) {
            // Whether to collapse or expand is decided from the details view's current visibility,
            // not from item.isOpen.
            binding.statusView.setOnClickListener {
                it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)

                // A non-expandable stage never toggles. Its header acts like a START button with
                // no title.
                if (!item.isExpandable) {
                    actionListener(item.stage, ButtonAction.START, null)
                    return@setOnClickListener
                }

                // Clears the angle set during binding so it does not add to the rotate animation
                // that follows.
                binding.imageViewChevron.rotation = CHEVRON_ROTATION_NONE
                if (binding.detailsView.visibility == View.VISIBLE) {
                    binding.detailsView.visibility = View.GONE
                    binding.imageViewIcon.setMinAndMaxFrame(LOTTIE_ANIM_FRAME_EXPANDED, LOTTIE_ANIM_FRAME_COLLAPSED)
                    binding.imageViewIcon.playAnimation()

                    val rotateIconAnim = AnimationUtils.loadAnimation(binding.imageViewChevron.context, R.anim.dashboard_stage_open_icon_rotate)
                    // Collapsing reuses the opening rotate animation resource with a
                    // ReverseInterpolator.
                    rotateIconAnim.interpolator = ReverseInterpolator()
                    rotateIconAnim.fillBefore = true
                    binding.imageViewChevron.startAnimation(rotateIconAnim)
                    binding.imageViewChevron.contentDescription = String.format(binding.root.context.getString(R.string.dashboard_stage_expand), item.title)
                    // setSelectedStage flips the open stage's flag here, and false is forwarded to
                    // the host.
                    onStageSelected(item, false)
                } else {
                    binding.imageViewIcon.setMinAndMaxFrame(LOTTIE_ANIM_FRAME_COLLAPSED_INITIAL, LOTTIE_ANIM_FRAME_EXPANDED)
                    binding.imageViewIcon.playAnimation()
                    // The holder returned here belongs to the previously open row. That row is
                    // collapsed at once, without a layout transition.
                    val holder = onStageSelected(item, true)
                    holder?.binding?.let { holderBinding ->
                        holderBinding.detailsView.visibility = View.GONE
                        holderBinding.imageViewChevron.clearAnimation()
                        holderBinding.imageViewChevron.rotation = CHEVRON_ROTATION_NONE
                        holderBinding.imageViewIcon.setMinAndMaxFrame(LOTTIE_ANIM_FRAME_EXPANDED, LOTTIE_ANIM_FRAME_COLLAPSED)
                        holderBinding.imageViewIcon.playAnimation()
                    }
                    val rotateIconAnim = AnimationUtils.loadAnimation(binding.imageViewChevron.context, R.anim.dashboard_stage_open_icon_rotate)
                    binding.imageViewChevron.startAnimation(rotateIconAnim)
                    binding.imageViewChevron.contentDescription = String.format(binding.root.context.getString(R.string.dashboard_stage_collapse), item.title)

                    // Starting the transition before the visibility change lets the card animate
                    // its growth to the expanded layout.
                    TransitionManager.beginDelayedTransition(binding.cardView as ViewGroup, AutoTransition())
                    binding.detailsView.visibility = View.VISIBLE
                }
            }
        }

        private fun setProgressBar(previousItem: DashboardStageModelInterface?, item: DashboardStageModelInterface, nextItem: DashboardStageModelInterface?) {
            setProgressBarCircle(item)
            setProgressBarVisibility(item)
            setProgressBarPartsProgress(previousItem, item, nextItem)
        }

        private fun setProgressBarCircle(item: DashboardStageModelInterface) {
            // A null progress state is drawn the same as NOT_VISITED.
            val tempDrawable = when (item.progressState) {
                ProgressState.NOT_VISITED, null -> R.drawable.dashboard_progress_indicator_unstarted
                ProgressState.CURRENT, ProgressState.CURRENT_SUBTOPIC -> R.drawable.dashboard_progress_indicator_started
                ProgressState.COMPLETED, ProgressState.VISITED -> R.drawable.dashboard_progress_indicator_completed
            }
            binding.progressCircle.setBackgroundResource(tempDrawable)
        }

        private fun setProgressBarVisibility(item: DashboardStageModelInterface) {
            // The upper segment is hidden on PERSONAL_INFO and the lower segment on
            // FINISH_AND_FILE, so the rail ends at those two stages.
            when (item.stage) {
                DashboardStageType.PERSONAL_INFO -> {
                    binding.progressBarLower.visibility = View.VISIBLE
                    binding.progressBarUpper.visibility = View.INVISIBLE
                }
                DashboardStageType.FINISH_AND_FILE -> {
                    binding.progressBarLower.visibility = View.INVISIBLE
                    binding.progressBarUpper.visibility = View.VISIBLE
                }
                else -> {
                    binding.progressBarLower.visibility = View.VISIBLE
                    binding.progressBarUpper.visibility = View.VISIBLE
                }
            }
        }

        /**
         * The upper segment takes this stage's progress and the lower segment takes the next
         * stage's progress. Any NOT_VISITED neighbour then forces the track colour. Example:
         * previous COMPLETED, this CURRENT, next NOT_VISITED gives an upper segment in the
         * progress colour and a lower segment in the track colour.
         */
        private fun setProgressBarPartsProgress(previousItem: DashboardStageModelInterface?, item: DashboardStageModelInterface, nextItem: DashboardStageModelInterface?) {
            val noProgressColor = ContextCompat.getColor(binding.root.context, R.color.dashboard_progress_bar_track)
            // The progress colour is resolved from a theme attribute, so it follows the current
            // theme.
            val progressColor: Int = colorValue(typedArray(binding.root.context, R.attr.ids_color_spearmint_80))
            binding.progressBarUpper.setBackgroundColor(when (item.progressState) {
                ProgressState.NOT_VISITED, null -> noProgressColor
                ProgressState.CURRENT, ProgressState.CURRENT_SUBTOPIC -> progressColor
                ProgressState.COMPLETED, ProgressState.VISITED -> progressColor
            })
            binding.progressBarLower.setBackgroundColor(when (nextItem?.progressState) {
                ProgressState.CURRENT, ProgressState.CURRENT_SUBTOPIC -> progressColor
                ProgressState.COMPLETED, ProgressState.VISITED -> progressColor
                else -> noProgressColor
            })
            // These overrides run after the when expressions so they take precedence over the
            // colours set there.
            if (item.progressState == ProgressState.NOT_VISITED) {
                binding.progressBarUpper.setBackgroundColor(noProgressColor)
                binding.progressBarLower.setBackgroundColor(noProgressColor)
            }
            if (nextItem?.progressState == ProgressState.NOT_VISITED) {
                binding.progressBarLower.setBackgroundColor(noProgressColor)
            }
            if (previousItem?.progressState == ProgressState.NOT_VISITED) {
                binding.progressBarUpper.setBackgroundColor(noProgressColor)
            }
        }
    }
}
