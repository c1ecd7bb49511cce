/*
 * Renders a data summary group into an inflated layout and configures a show-more chevron. hydrate
 * reads style flags from the asset's data context and from theme attributes, renders the label,
 * description, actions and child items into their frames, then sets up the chevron. The private
 * showingMore flag is flipped by the chevron's title click, which also invokes the asset's toggle;
 * the title text and collapsed state are read from that flag only when hydrate runs. hydrate ends
 * by calling setMargins, which switches padding and constraints between a needs-review layout and
 * a plain one depending on wasReviewDismissed.
 */
package com.intuit.player.android.cg.assets.dataSummary

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.intuit.android.cgDesignSystemsAndroid.components.progressivedetail.CGDSProgressiveDetail
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.DataSummaryGroupLayoutBinding
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.asset.value

/**
 * internal GroupView implementation for DataSummary
 */
@SuppressLint("ViewConstructor")
internal class DataSummaryGroupView(context: Context) : FrameLayout(context), DataSummaryView {

    override val actionsLayout: LinearLayout; get() = binding.actionsLayout
    override val root: ViewGroup; get() = binding.root
    override val contentLayout: ViewGroup; get() = binding.contentLayout
    override val needsReviewBackground: View; get() = binding.needsReviewBackground

    /**
     * This class only reads this flag. While it is true, the needs-review background stays hidden
     * and setMargins uses the plain layout, even if the data still asks for review.
     */
    override var wasReviewDismissed: Boolean = false

    private val binding: DataSummaryGroupLayoutBinding

    init {
        // The layout is inflated attached to this FrameLayout. The chevron's footer and content
        // are cleared, so it holds only the title that hydrate sets later.
        binding = DataSummaryGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true).apply {
            showMoreButton.apply {
                footer = null
                content = null
            }
        }
    }

    @SuppressLint("PrivateResource")
    fun hydrate(asset: DataSummaryGroup) {
        with(asset) {
            // Either source can enable the flag. For example, if the data context says false but
            // the style attribute is true, the result is still simplified.
            val isSimplified = asset.data.context?.isSimplified == true ||
                asset.context?.getBooleanStyleAttribute(R.attr.isSimplified) == true
            val isConfidence = asset.data.context?.isConfidence == true ||
                asset.context?.getBooleanStyleAttribute(R.attr.isConfidence) == true

            // A missing context or a missing flag counts as not needing review.
            val needsReview = asset.data.context?.needsReview ?: false
            val itemStyle = if (isSimplified) R.style.SummarySimplified else R.style.SummaryItem
            val labelStyle = if (isConfidence) R.style.SummaryConfidence else R.style.SummaryItem

            // In confidence mode the label also gets the start-aligned text style.
            asset.data.label?.render(
                R.style.Headline5,
                if (isConfidence) R.style.Text_StartAligned else null
            ).into(binding.labelFrame)
            // The underline needs both confidence mode and a label. The margin needs only a label.
            binding.labelUnderline.isVisible = isConfidence && asset.data.label != null
            binding.labelMargin.isVisible = asset.data.label != null

            asset.data.description?.render(
                R.style.Body1
            ).into(binding.descriptionFrame)

            // Dividers are set only when the asset has a context.
            asset.context?.let { binding.actionsLayout.setActionDividers(it, needsReview) }
            (
                asset.data.actions?.map {
                    // An action whose asset value starts with "delete" in any letter case, such as
                    // "Delete row", renders as an icon-only delete link. Every other action goes
                    // through renderAction with the review flag.
                    var renderedAsset = if (it.asset.value?.startsWith("delete", ignoreCase = true) == true) {
                        it.render(
                            R.style.ActionLinkDeleteIconOnly,
                        )
                    } else {
                        renderAction(needsReview, it, asset)
                    }

                    renderedAsset.setParentAction(needsReview, it, this@DataSummaryGroupView)
                    // Each rendered action is tagged with its asset id under data_automation_id.
                    renderedAsset.setTag(R.id.data_automation_id, it.asset.id)

                    return@map renderedAsset
                } ?: emptyList()
            ).into(binding.actionsLayout)
            // Size changes in the content layout animate when items appear or vanish after a
            // toggle.
            binding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            (
                asset.data.items?.map {
                    // Summary items get the item, label and icon styles plus bottom padding.
                    // Nested groups get the child-group style. Anything else renders with
                    // defaults. A null item list becomes an empty list before into runs.
                    val renderedAsset = when (it) {
                        is DataSummaryItem -> it.render(itemStyle, labelStyle, R.style.SummaryIcon)
                            .apply { addBottomPadding(this) }

                        is DataSummaryGroup -> it.render(R.style.SummaryChildGroup)

                        else -> it.render()
                    }
                    return@map renderedAsset
                } ?: emptyList()
            ).into(binding.contentLayout)

            val chevronButton = binding.showMoreButton

            // In review mode the chevron is not pushed to the end and has no start margin.
            chevronButton.setChevronGravityToEnd = !needsReview
            chevronButton.chevronMarginStart = (
                if (needsReview) CGDSProgressiveDetail.ChevronMargin.NONE else CGDSProgressiveDetail.ChevronMargin.STANDARD
            )

            // The chevron is hidden inside a child summary group, where the attribute defaults to
            // false when absent. It is also hidden when the asset has no toggle.
            chevronButton.isVisible =
                !chevronButton.context.getBooleanStyleAttribute(R.attr.isChildSummaryGroup, false) &&
                asset.data.toggle != null

            // showingMore flips before toggle is invoked. The title text changes only on the next
            // hydrate.
            chevronButton.titleClickListener = {
                this@DataSummaryGroupView.showingMore = !this@DataSummaryGroupView.showingMore
                asset.data.toggle?.invoke()
            }

            val textView = TextView(chevronButton.context).apply {
                setText(if (showingMore) R.string.show_less else R.string.show_more)

                if (needsReview) {
                    setTextAppearance(R.style.Body2_Demi)
                }
            }
            chevronButton.setTitle(textView, null)
            // For example, with showingMore true the title reads "show less" and the chevron is
            // expanded.
            chevronButton.isCollapsed = !showingMore

            binding.dataSummaryDivider.isVisible = asset.shouldShowDivider()
            binding.needsReviewBackground.isVisible = needsReview && !wasReviewDismissed

            setMargins(needsReview)
        }
    }

    /**
     * The review layout applies only when review is needed and not dismissed. It pads the content,
     * actions and chevron with the large margin, lets the label span to the parent end, and moves
     * the actions below the chevron. Otherwise all padding is zeroed, the label ends at the
     * actions' start, and the actions are pinned top-end.
     */
    override fun setMargins(needsReview: Boolean) {
        if (needsReview && !wasReviewDismissed) {
            val screenEdges = resources.getDimensionPixelSize(R.dimen.margin_large)
            val actionBottom = binding.root.resources.getDimensionPixelSize(R.dimen.margin_medium)

            binding.contentLayout.setPadding(screenEdges, screenEdges, screenEdges, 0)
            binding.actionsLayout.setPadding(screenEdges, 0, screenEdges, actionBottom)
            binding.showMoreButton.setPadding(screenEdges, 0, screenEdges, screenEdges)

            var params = binding.labelFrame.layoutParams as ConstraintLayout.LayoutParams
            params.endToStart = ConstraintLayout.LayoutParams.UNSET
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            binding.labelFrame.layoutParams = params

            params = binding.actionsLayout.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToBottom = binding.showMoreButton.id
            binding.actionsLayout.layoutParams = params
        } else {
            binding.contentLayout.setPadding(0, 0, 0, 0)
            binding.actionsLayout.setPadding(0, 0, 0, 0)
            binding.showMoreButton.setPadding(0, 0, 0, 0)

            var params = binding.labelFrame.layoutParams as ConstraintLayout.LayoutParams
            params.endToStart = binding.actionsLayout.id
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
            binding.labelFrame.layoutParams = params

            params = binding.actionsLayout.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.UNSET
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET
            // The start margin is reset only in the plain layout.
            params.marginStart = 0
            binding.actionsLayout.layoutParams = params
        }
    }

    /**
     * The padding comes from the ids_size_5 theme attribute. It overwrites any existing padding
     * and sets the other three sides to zero.
     */
    private fun addBottomPadding(view: View) {
        val context = view.context
        val padding =
            dimValue(typedArray(context, R.attr.ids_size_5)).toInt()
        view.setPadding(
            0,
            0,
            0,
            padding,
        )
    }

    /**
     * The flag starts true, so the first hydrate shows "show less" with the chevron expanded.
     */
    private var showingMore = true
}
