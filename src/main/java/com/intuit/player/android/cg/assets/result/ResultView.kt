/*
 * Fills a result page from a Result asset. The page binding is inflated once and attached to this
 * view, and a separate content layout is inflated lazily and placed into the page's content
 * container. hydrate then renders each optional part of the result's data into its own container,
 * each with a fixed style and text appearance: header, title image, title, subtitle, tip, primary
 * and additional info, actions and footer. Metadata is applied after everything else is placed.
 */
package com.intuit.player.android.cg.assets.result

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles
import com.intuit.player.android.cg.assets.databinding.ResultBinding
import com.intuit.player.android.cg.assets.databinding.ResultContentBinding
import com.intuit.player.android.cg.assets.extensions.getDimValue
import com.intuit.player.android.cg.assets.extensions.tryAsRenderableAsset
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

@SuppressLint("ViewConstructor")
internal class ResultView(context: Context) : TopLevelAssetView(context), ViewAssetView {
    /**
     * Inflated with attachToParent set to true, so the page becomes a child of this view; its root
     * is the CGDSPage that page returns.
     */
    private val binding: ResultBinding =
        ResultBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Inflated without a parent on first access. hydrate binds it and then adds it to the page's
     * content container.
     */
    private val contentLayout by lazy {
        ResultContentBinding.inflate(LayoutInflater.from(context)).root
    }

    override val page: CGDSPage
        get() = binding.root

    fun hydrate(result: Result) {
        result.shimHelpIntoSlot(data = result.data)
        // Binding the existing root gives typed access to the tip and info frames inside the
        // content layout.
        val resultBinding = ResultContentBinding.bind(contentLayout)
        into(contentLayout, binding.root.contentContainer)

        into(result.data.header?.let {
            result.render(
                it,
                styleResId = R.style.Text_CenterAligned,
                textAppearanceId = R.style.Body3
            )
        }, binding.root.preHeaderContainer)

        into(result.data.titleImage?.let {
            result.render(
                it, styleResId = R.style.titleImage, textAppearanceId = R.style.Center
            )
        }, binding.root.iconContainer)


        into(result.data.title?.let {
            result.render(
                it,
                styleResId = R.style.Text_CenterAligned,
                textAppearanceId = R.style.Headline4
            )
        }, binding.root.headerContainer)

        // The subtitle goes through addLargeSubtitle, centred, rather than into. If the subtitle
        // is null or render returns null, nothing is added.
        result.data.subtitle?.also {
            result
                .render(
                    it,
                    styleResId = R.style.Text_CenterAligned,
                    textAppearanceId = R.style.Body2
                )
                ?.let {
                    binding.root.addLargeSubtitle(view = it, gravity = Gravity.CENTER)
                }
        }

        // The tip is built by createTip rather than render.
        into(result.createTip(context, result.data, result), resultBinding.tipFrame)

        into(result.data.primaryInfo?.let { result.render(it, styleResId = R.style.Center, textAppearanceId = R.style.Body2) }, resultBinding.primaryInfoFrame)

        // Push the primary info down when a validation message or tip is shown above it
        if (result.data.validationMessage != null || result.data.tip?.tryAsRenderableAsset(result) != null) {
            // Only the top margin changes, to the ids_size_5 dimension; the left, right and bottom
            // margins keep their current values.
            val primaryInfoMargins = resultBinding.primaryInfoFrame.layoutParams as ViewGroup.MarginLayoutParams
            primaryInfoMargins
                .setMargins(
                    primaryInfoMargins.leftMargin,
                    context.getDimValue(R.attr.ids_size_5),
                    primaryInfoMargins.rightMargin,
                    primaryInfoMargins.bottomMargin
                )
            // The params are assigned back so the new margin is applied to the frame.
            resultBinding.primaryInfoFrame.layoutParams = primaryInfoMargins
        }

        into(result.data.additionalInfo?.let { result.render(it, styleResId = R.style.Center, textAppearanceId = R.style.Body2) }, resultBinding.additionalInfoFrame)

        // Entries that are not Action are dropped, and the rest are sorted by role. For example, a
        // list of one Action and one other asset renders one button, styled from its role's style.
        // If actions is null, nothing is added.
        result.data.actions?.filterIsInstance<Action>()?.let { ActionRoles.sortedByRole(it) }?.map { action ->
            result.render(
                action,
                styleResId = action.data.role.style
            )
        }?.also { actions ->
            into(actions, binding.root.actionContainer)
        }

        into(result.data.footer?.let { result.render(it, Text.Styles.footerCentered) }, binding.root.footerContainer)

        // Runs last, after all the child views are in place.
        result.data.metaData?.let { applyConfigurableViewMetadata(it) }
    }
}
