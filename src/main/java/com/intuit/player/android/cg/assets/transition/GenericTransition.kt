/*
 * Builds a transition screen on a design-system page from a Transition asset. `hydrate` fills the
 * page's header, action, footer and body slots in that order, then applies the fancy-header and
 * alignment metadata. The body stacks optional cycling text, a Lottie animation, a tip and two
 * info texts, and starts the animation once they are placed. The cycling text view and the lazily
 * built animation view are shared fields. When the animation ends or fails to load, the cycling
 * text is cleaned up and the asset's onComplete callback runs; a cancel only cleans up.
 */
package com.intuit.player.android.cg.assets.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.cg.assets.BindingInterface
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles
import com.intuit.player.android.cg.assets.databinding.PageComponentBinding
import com.intuit.player.android.cg.assets.databinding.ViewContentBinding
import com.intuit.player.android.cg.assets.views.HeaderStyle
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

internal class GenericTransition(val context: Context) : BindingInterface<Transition>, ViewAssetView {

    private val viewBinding: PageComponentBinding =
        PageComponentBinding.inflate(LayoutInflater.from(context))

    /**
     * Inflated with attachToParent set to true into the page's contentContainer, so everything
     * placed in contentLayout shows inside the page body.
     */
    private val contentLayoutBinding: ViewContentBinding =
        ViewContentBinding.inflate(LayoutInflater.from(context), viewBinding.page.contentContainer, true)

    /**
     * Built only on the first `getAnimationView` call, so spinner transitions never create it;
     * later calls get the same instance back. FIT_CENTER together with adjustViewBounds keeps the
     * animation's aspect ratio inside a wrap-content box.
     */
    private val lottieAnimationView: LottieAnimationView by lazy {
        LottieAnimationView(context).apply {
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            adjustViewBounds = true
            layoutParams = params
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Created eagerly because both the body and the animation callbacks refer to it; those
     * callbacks call its cleanup.
     */
    private val cyclingDataTextView =
        CyclingDataTextSwitcher(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

    override val page: CGDSPage
        get() = viewBinding.page

    override val root: LinearLayout
        get() = viewBinding.root

    /**
     * Metadata is applied only when metaData is non-null; otherwise the page keeps its current
     * fancy and alignment settings.
     */
    override fun hydrate(asset: Transition) {
        val pageBinding = viewBinding.page

        asset.apply {
            hydrateHeader()
            hydrateAction()
            hydrateFooter()
            hydrateBody()
        }

        asset.data.metaData?.apply {
            // A missing header style counts as not fancy; only HeaderStyle.FANCY turns it on.
            pageBinding.isFancy = header?.let { it == HeaderStyle.FANCY } ?: false
            // When metadata has no alignment, `defaultAlignment()` supplies it.
            pageBinding.setAlignment(alignment?.cgdsPageAlignment ?: defaultAlignment())
        }
    }

    private fun Transition.hydrateHeader() = data.apply {
        this@hydrateHeader.shimHelpIntoSlot(data)

        // Inside `data.apply` the receiver is the data, so the `this@hydrateHeader` label points
        // render at the Transition itself.
        val view: View? = titleImage?.let { imageView ->
            this@hydrateHeader.render(imageView, R.style.titleImage, R.style.CenteredHeader)
        }

        view.into(viewBinding.page.iconContainer)

        header?.let { element ->
            this@hydrateHeader.render(element, R.style.CenteredHeader)?.let { view ->
                view.into(viewBinding.page.preHeaderContainer)
            }
        }

        title?.let { element ->
            this@hydrateHeader.render(element, R.style.CenteredHeader)?.let { view ->
                view.into(viewBinding.page.headerContainer)
            }
        }

        // The subtitle goes through addLargeSubtitle with centered gravity instead of into a
        // container slot.
        subtitle?.let { element ->
            this@hydrateHeader.render(element, R.style.CenteredHeader)?.let { view ->
                viewBinding.page.addLargeSubtitle(view, Gravity.CENTER)
            }
        }
    }

    private fun Transition.hydrateBody() {
        // Spinner transitions get no Lottie view, so no animation listener exists for them and
        // nothing here calls onComplete.
        val animationView =
            if (data.isSpinner) null
            else getAnimationView(data)

        // The list order sets the vertical order in contentLayout, and a null entry stands for a
        // part the asset lacks.
        val views: List<View?> = listOf(
            if (data.cyclingData?.values?.isNotEmpty() == true) {
                cyclingDataTextView.apply {
                    // The `!!` relies on the non-empty check just above.
                    setData(data.cyclingData!!.values)
                }
            } else {
                null
            },
            animationView,
            this.createTip(requireContext(), data, this),
            data.primaryInfo?.let { element ->
                this@hydrateBody.render(element, R.style.Text_CenterAligned, R.style.Body2)
            },
            data.additionalInfo?.let { element ->
                this@hydrateBody.render(element, R.style.Text_CenterAligned, R.style.Body2)
            },
        )

        views.into(contentLayoutBinding.contentLayout)

        // Playback starts only after the view has been placed in the layout, and only for
        // non-spinner transitions.
        animationView?.playAnimation()
    }

    /**
     * Entries that are not Action are dropped. The rest are ordered by `sortedByRole` and each is
     * rendered with its role's style.
     */
    private fun Transition.hydrateAction() = data.apply {
        actions
            .filterIsInstance<Action>()
            .let(ActionRoles::sortedByRole)
            .map { action -> render(action, action.data.role.style) }
            .into(viewBinding.page.actionContainer)
    }

    private fun Transition.hydrateFooter() = data.apply {
        val view = footer?.let { footer ->
            this@hydrateFooter.render(footer, R.style.Text_CenterAligned)
        }

        view.into(viewBinding.page.footerContainer)
    }

    /**
     * Each call adds one more animator listener to the shared view and sets its failure listener
     * again.
     */
    private fun getAnimationView(data: Transition.Data): LottieAnimationView =
        lottieAnimationView.apply {
                setAnimationFromUrl(data.animationRef)
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    // On a normal end, the cycling text stops before the completion callback
                    // fires.
                    override fun onAnimationEnd(animation: Animator) {
                        cyclingDataTextView.cleanup()
                        data.transitionFunctions?.onComplete?.invoke()
                    }

                    // A cancel stops the cycling text but does not signal completion.
                    override fun onAnimationCancel(animation: Animator) {
                        cyclingDataTextView.cleanup()
                    }
                })
                contentDescription =
                    this.context.getString(R.string.transition_import_form_animation)
                // This failure listener replaces Lottie's default failure handling, so a
                // failed animation load stops cycling text and completes the transition.
                setFailureListener {
                    cyclingDataTextView.cleanup()
                    data.transitionFunctions?.onComplete?.invoke()
                }
            }
}
