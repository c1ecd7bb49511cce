/*
 * Builds the completion screen for a Transition asset by filling the inflated layout in four
 * passes: header views, a Lottie check animation with one row per completed authority, the sorted
 * actions, and the footer. When the animation ends or cannot be loaded, animateCompleteCheckRows
 * fades in the logo and then each row in child order, 500 ms apart. The federal row, when present,
 * is added ahead of the state rows, so it is revealed right after the logo.
 */
package com.intuit.player.android.cg.assets.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.intuit.player.android.cg.assets.BindingInterface
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles
import com.intuit.player.android.cg.assets.databinding.CompleteCheckTransitionLayoutBinding
import com.intuit.player.android.cg.assets.extensions.getDimValue
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.extensions.into

/**
 * Each revealed view starts its fade this many milliseconds after the previous one; with a logo
 * and two rows the offsets are 0, 500 and 1000 ms.
 */
private const val ROW_ANIMATION_INCREMENTAL_DELAY: Long = 500
private const val ROW_ANIMATION_START_DELAY: Long = 0

/**
 * Upper bound for Lottie progress, so playback stops at 25% of the animation's timeline.
 */
private const val COMPLETE_CHECK_ANIMATION_END_PERCENTAGE = 0.25f

internal class CompleteCheckTransition(val context: Context) : BindingInterface<Transition> {
    private val binding = CompleteCheckTransitionLayoutBinding.inflate(LayoutInflater.from(context))

    override val root: ConstraintLayout get() = binding.root

    /**
     * Sections are filled in a fixed order, and each one writes into its own container in the
     * inflated layout.
     */
    override fun hydrate(asset: Transition) {
        hydrateHeader(asset)
        hydrateContent(asset)
        hydrateAction(asset)
        hydrateFooter(asset)
    }

    /**
     * Optional header parts are rendered in this order: header, title image, title, subtitle. Each
     * is skipped when its data is null or when render returns null.
     */
    private fun hydrateHeader(asset: Transition) = binding.apply {
        val data = asset.data
        data.header?.let {
            asset.render(it, R.style.QA_Text_Header, R.style.Body2)?.into(headerLayout)
        }
        data.titleImage?.let {
            asset.render(it)?.into(headerLayout)
        }
        data.title?.let {
            asset.render(it, Text.Styles.title, R.style.Headline3)?.into(headerLayout)
        }
        data.subtitle?.let {
            asset.render(it, R.style.QA_Text_Subtitle, R.style.Body1)?.into(headerLayout)
        }
    }

    private fun hydrateContent(asset: Transition) {
        val data = asset.data
        binding.lottieAnimationView.apply {
            setMinAndMaxProgress(0f, COMPLETE_CHECK_ANIMATION_END_PERCENTAGE)
            setAnimationFromUrl(data.animationRef)
            // The row reveal hangs off the Lottie end callback, or off the failure listener when
            // the animation cannot be loaded.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animateCompleteCheckRows()
                }
            })
            contentDescription = context.getString(R.string.transition_other_animation)
            setFailureListener {
                // Unable to download/get animation
                animateCompleteCheckRows()
            }
            playAnimation()
        }
        // The federal row is added first so it is revealed before any state row. One row per state
        // entry follows.
        if (data.isFederal) {
            binding.completeCheckRowLayout.addView(buildCompleteRow(asset, Authority.FEDERAL))
        }
        data.metaData?.statesList?.forEach {
            binding.completeCheckRowLayout.addView(buildCompleteRow(asset, Authority.STATE, it))
        }
    }

    private fun hydrateAction(asset: Transition) = binding.apply {
        val data = asset.data
        // Only Action children are kept. They are ordered by role, and each is rendered with the
        // style tied to its role.
        ActionRoles.sortedByRole(data.actions.filterIsInstance<Action>()).map {
            asset.render(it, it.data.role.style)
        }.into(actionLayout)
    }

    private fun hydrateFooter(asset: Transition) = binding.apply {
        val data = asset.data
        data.footer?.let { asset.render(it, Text.Styles.footer, R.style.Body2) }.into(footerLayout)
    }

    /**
     * Offsets accumulate per view: the logo starts at ROW_ANIMATION_START_DELAY, and each later
     * child of the row layout waits one more increment.
     */
    private fun animateCompleteCheckRows() {
        var delay = ROW_ANIMATION_START_DELAY
        (listOf(
            binding.completeCheckLogoLayout,
        ) + binding.completeCheckRowLayout.children).forEach {
            AnimationUtils.loadAnimation(context, R.anim.fade_in).apply {
                startOffset = delay
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        // Visibility flips only when the fade finishes, so a view keeps whatever
                        // visibility the layout gave it until its turn.
                        it.visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationStart(animation: Animation) {}
                })
                it.startAnimation(this)
            }
            delay += ROW_ANIMATION_INCREMENTAL_DELAY
        }
    }

    /**
     * Each row is a horizontal line with a green check icon, sized and right-margined by theme
     * dimensions, followed by a label when one can be built. If none can, the row holds only the
     * icon.
     */
    private fun buildCompleteRow(
        asset: Transition,
        authority: Authority,
        state: Transition.State? = null,
    ): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    context.getDimValue(R.attr.ids_size_5),
                    context.getDimValue(R.attr.ids_size_3)
                ).apply {
                    setMargins(0, 0, context.getDimValue(R.attr.ids_size_ten), 0)
                }
                setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_greencheck))
            })
            gravity = Gravity.CENTER_VERTICAL
            // For FEDERAL, a non-null federalString selects a text from the federal location
            // resource tagged CompletedTax-federal; otherwise federalAsset is rendered in Body2.
            // For STATE, a stateItem yields a text using its type (a type X gives the tag
            // CompletedTax-X); otherwise stateAsset is rendered.
            when (authority) {
                    Authority.FEDERAL -> {
                        asset.data.metaData?.federalObj?.let {
                            it.federalString?.let {
                                createCompleteText(
                                    context.getString(R.string.transition_federal_location),
                                    "CompletedTax-federal"
                                )
                            }
                                ?: it.federalAsset?.let { federalAsset ->
                                    asset.render(
                                        federalAsset,
                                        R.style.Body2
                                    )
                                }
                        }
                    }
                    Authority.STATE -> {
                        state?.stateItem?.let {
                            createCompleteText(
                                context.getString(
                                    R.string.transition_complete_check_state,
                                    it.type
                                ), "CompletedTax-${it.type}"
                            )
                        }
                            ?: state?.stateAsset?.let { asset.render(it, R.style.Body2) }
                    }
            }?.let { addView(it) }
        }
    }

    /**
     * The given phrase is inserted into the region row format string, and the tag is stored under
     * data_automation_id.
     */
    private fun createCompleteText(arg: String, tag: String) =
        TextView(context).apply {
            setTextAppearance(R.style.Body2)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            text = context.getString(R.string.transition_complete_region_row, arg)
            setTag(R.id.data_automation_id, tag)
        }
}
