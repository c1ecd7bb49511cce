/*
 * Renders a Review asset into a page: hydrate fills the icon, header, subtitle, content and action
 * containers from the review's data, then wires a toggle that switches between a default summary
 * layout and an all-form-info layout with an animated transition. isCollapsed holds the toggle
 * state across clicks. getToggleLabel picks the toggle text from that state and the optional
 * toggleLabel. isAllFormInfoExpanded decides whether full info is shown up front with the toggle
 * hidden. Slide-in interactions for the asset run at the end of hydrate and again whenever a
 * toggle transition starts.
 */
package com.intuit.player.android.cg.assets.review

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionListenerAdapter
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles
import com.intuit.player.android.cg.assets.databinding.PageComponentBinding
import com.intuit.player.android.cg.assets.databinding.ReviewImageBinding
import com.intuit.player.android.cg.assets.databinding.ReviewViewContentBinding
import com.intuit.player.android.cg.assets.getInteractionsPlugin
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

/**
 * Renders [Review] CG Asset
 *
 * @param context App context
 */
@SuppressLint("ViewConstructor")
internal class ReviewView(context: Context) : TopLevelAssetView(context), ViewAssetView {

    /**
     * Starts collapsed, so the first click flips it to false and reveals allFormInfoLayout.
     */
    private var isCollapsed = true

    /**
     * Inflated and attached to this view at construction, so page is usable before hydrate runs.
     */
    private val binding =
        PageComponentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Inflated without a parent on first access; hydrate always binds it but attaches it to the
     * icon container only for the w2Import role.
     */
    private val imageLayout: View by lazy {
        ReviewImageBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * Attached to the page's content container in hydrate; its child views are reached by
     * rebinding this root.
     */
    private val contentLayout: View by lazy {
        ReviewViewContentBinding.inflate(LayoutInflater.from(context)).root
    }

    /**
     * @suppress
     */
    override val page: CGDSPage get() = binding.page

    /**
     * Hydrates the page components with values from the Review asset
     *
     * @param review Review to hydrate
     */
    fun hydrate(review: Review) {
        val page = binding.page
        with(review) {
            val data = data

            this.shimHelpIntoSlot(data)

            contentLayout.into(page.contentContainer)
            val contentBinding = ReviewViewContentBinding.bind(contentLayout)
            val imageBinding = ReviewImageBinding.bind(imageLayout)

            // The w2Import role replaces any title image with the check graphic.
            if (data.metaData?.role == "w2Import") {
                imageLayout.into(page.iconContainer)

                // Fades w2Check to full opacity over 500 ms and marks it VISIBLE once the fade
                // ends.
                imageBinding.w2Check.animate().alpha(1f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        imageBinding.w2Check.visibility = View.VISIBLE
                    }
                }).start()
            } else {
                // Otherwise the optional title image is stretched to fill the icon container; with
                // no title image the container is left as is.
                data.titleImage?.render(
                    R.style.titleImage
                )?.also { titleImageView ->
                    titleImageView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    titleImageView.into(page.iconContainer)
                }
            }

            // A missing title still goes through into() so the header container is updated
            data.title?.render(
                R.style.Text_StartAligned
            ).into(page.headerContainer)

            data.subtitle?.render(
                R.style.Text_StartAligned
            )?.also { subtitleView ->
                page.addLargeSubtitle(subtitleView)
            }

            // Entries are null for missing fields, and the list keeps these four positions in this
            // order.
            val defaultViewLayoutList = listOf(
                data.criticalFormInfo?.render(R.style.ReviewStyle),
                data.importantFormInfo?.render(R.style.ReviewStyle),
                data.primaryInfo?.render(R.style.Text_PrimaryInfo, R.style.Body2),
                data.additionalInfo?.render(R.style.Text_AdditionalInfo, R.style.Body2)
            )

            defaultViewLayoutList.into(contentBinding.defaultViewLayout)

            // With no critical and no important form info, the full info is shown directly and the
            // toggle hidden. Otherwise the full info starts hidden behind a show label. In both
            // cases allFormInfo is rendered into its layout. If allFormInfo is null, toggle
            // visibility is left as inflated.
            data.allFormInfo?.let { component ->
                if (isAllFormInfoExpanded(this)) {
                    contentBinding.showHideContentTextView.visibility = View.GONE
                } else {
                    contentBinding.allFormInfoLayout.visibility = View.GONE
                    contentBinding.showHideContentTextView.visibility = View.VISIBLE
                    contentBinding.showHideContentTextView.text = getToggleLabel(this, true)
                    contentBinding.showHideContentTextView.setTextAppearance(R.style.Body2_Demi)
                    contentBinding.showHideContentTextView.setTextColor(
                            ContextCompat.getColor(
                                this@ReviewView.context,
                                R.color.color_blue_02
                            )
                        )
                    // Resets the state so a repeated hydrate matches the hidden allFormInfoLayout.
                    isCollapsed = true
                }
                component.render(R.style.ReviewStyle).into(contentBinding.allFormInfoLayout)
            }

            // Set even when allFormInfo is null or the toggle is hidden.
            contentBinding.showHideContentTextView.setOnClickListener {
                isCollapsed = !isCollapsed
                // The label describes the next action. For example, after the first click
                // isCollapsed is false, so the label becomes the hide text.
                contentBinding.showHideContentTextView.text = getToggleLabel(this, isCollapsed)
                // Hiding all three before beginDelayedTransition makes the captured start scene
                // empty, so the transition animates the chosen layout and the toggle into view.
                contentBinding.showHideContentTextView.visibility = View.GONE
                contentBinding.defaultViewLayout.visibility = View.GONE
                contentBinding.allFormInfoLayout.visibility = View.GONE
                val autoTransition = AutoTransition()
                autoTransition.addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionStart(transition: Transition) {
                        super.onTransitionStart(transition)
                        // Slide-in interactions rerun as each toggle animation begins.
                        player.getInteractionsPlugin()?.runSlideInInteractions(asset.id)
                    }
                })
                TransitionManager.beginDelayedTransition(contentBinding.contentLayout, autoTransition)
                if (isCollapsed) {
                    contentBinding.defaultViewLayout.visibility = View.VISIBLE
                    contentBinding.allFormInfoLayout.visibility = View.GONE
                } else {
                    contentBinding.defaultViewLayout.visibility = View.GONE
                    contentBinding.allFormInfoLayout.visibility = View.VISIBLE
                }
                contentBinding.showHideContentTextView.visibility = View.VISIBLE
            }

            // Only Action instances are kept, ordered by role and styled by their role. If
            // sortedByRole returns null, no actions are placed.
            data.actions?.filterIsInstance<Action>()?.let { actions ->
                ActionRoles.sortedByRole(actions)?.map { action ->
                    action.render(action.data.role.style)
                }?.let { actionViewList ->
                    actionViewList.into(page.actionContainer)
                }
            }
            // Runs once per hydrate, after all containers are filled.
            player.getInteractionsPlugin()?.runSlideInInteractions(asset.id)

            data.metaData?.let {
                applyConfigurableViewMetadata(it)
            }
        }
    }

    /**
     * Four cases: a non-empty toggleLabel is formatted into the show or hide string; otherwise
     * fixed document strings are used. For example, the label "forms" while collapsed gives
     * txt_show_all with "forms", and a null label while expanded gives txt_hide_all_doc.
     */
    private fun getToggleLabel(review: Review, isCollapse: Boolean): String {
        val text = if (review.data.toggleLabel.isNullOrEmpty().not() && isCollapse) {
            context.getString(R.string.txt_show_all, review.data.toggleLabel)
        } else if (review.data.toggleLabel.isNullOrEmpty().not()) {
            context.getString(R.string.txt_hide_all, review.data.toggleLabel)
        } else if (isCollapse) {
            context.getString(R.string.txt_show_all_doc)
        } else {
            context.getString(R.string.txt_hide_all_doc)
        }

        return text
    }

    /**
     * True only when both critical and important form info are absent, since then there is no
     * summary to collapse to.
     */
    private fun isAllFormInfoExpanded(review: Review): Boolean {
        return review.data.criticalFormInfo == null && review.data.importantFormInfo == null
    }
}
