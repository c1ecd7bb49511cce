/*
 * Lays out a question-and-answer asset into abstract slots that each subclass maps onto its own
 * layout. hydrate drives the whole pass. It attaches a shared content layout and fills the header,
 * subtitle, tip, content and footer slots from the asset's data. It then hands off to
 * renderIntoView for layout-specific work. All header texts share one style and gravity, chosen by
 * whether a title image exists.
 */
package com.intuit.player.android.cg.assets.questionAnswer

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.android.cgDesignSystemsAndroid.components.pagemessage.CGDSPageMessage
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.databinding.QuestionAnswerContentBinding
import com.intuit.player.android.cg.assets.extensions.createPageMessage
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.extensions.into

internal abstract class QuestionAnswerContainers(context: Context): TopLevelAssetView(context) {
    /**
     * Called last in hydrate, after every shared slot is filled, so subclasses can add actions and
     * other layout-specific parts.
     */
    abstract fun RenderableAsset.renderIntoView(data: QuestionAnswer.Data)
    abstract val preHeaderContainer: ViewGroup
    abstract val titleImageContainer: ViewGroup
    abstract val titleContainer: ViewGroup
    abstract val contentContainer: ViewGroup
    abstract val actionContainer: ViewGroup
    abstract val footerContainer: ViewGroup
    /**
     * Subtitles go through these hooks rather than a container, so a subclass may apply or ignore
     * the gravity.
     */
    abstract fun addSmallSubtitle(view: View, gravity: Int)
    abstract fun addLargeSubtitle(view: View, gravity: Int)

    /**
     * Built on first use, which is the tip step in hydrate.
     */
    private val pageMessage: CGDSPageMessage by lazy {
        context.createPageMessage()
    }
    init {
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Inflated without a parent; hydrate attaches its root to contentContainer before filling
     * tipFrame and contentLayout.
     */
    private val contentBinding = QuestionAnswerContentBinding.inflate(LayoutInflater.from(context))

    fun View.hydrate(asset: QuestionAnswer) {
        contentBinding.root.into(contentContainer)

        // Centre the header texts when a title image is shown
        val (textStyle, gravity) = asset.data.titleImage?.let {
            // Example: with a title image, textStyle is Text_CenterAligned and gravity is
            // Gravity.CENTER; without one the pair is (null, 0).
            R.style.Text_CenterAligned to Gravity.CENTER
        } ?: (null to 0)

        asset.data.header?.let { displayable ->
            asset.render(displayable, textStyle)?.into(preHeaderContainer)
        }
        asset.data.titleImage?.let { displayable ->
            asset.render(displayable, R.style.titleImage, textStyle)?.into(titleImageContainer)
        }
        asset.data.title?.let { displayable ->
            asset.render(displayable, textStyle)?.into(titleContainer)
        }
        asset.data.subtitle?.let { displayable ->
            asset.render(displayable, textStyle)?.let {
                addLargeSubtitle(it, gravity)
            }
        }
        asset.data.callout?.let { displayable ->
            asset.render(displayable, textStyle)?.let {
                addSmallSubtitle(it, gravity)
            }
        }

        val tip = with(asset) { pageMessage.createTip(this@hydrate.context, asset.data, asset) }
        tip.into(contentBinding.tipFrame)

        // Primary info, fields and additional info are rendered in this fixed order, each with its
        // own style plus Body2; an absent section leaves a null entry in the list.
        val displayables = listOf(
            asset.data.primaryInfo?.let {
                asset.render(it, R.style.Text_PrimaryInfo, R.style.Body2)
            },
            asset.data.fields?.let {
                asset.render(it, R.style.Text_Fields, R.style.Body2)
            },
            asset.data.additionalInfo?.let {
                asset.render(it,  R.style.Text_AdditionalInfo, R.style.Body2)
            }
        )
        displayables.into(contentBinding.contentLayout)
        val footer = asset.data.footer?.let { displayable ->
            asset.render(displayable, Text.Styles.footer, R.style.Body2)
        }
        footer.into(footerContainer)

        asset.renderIntoView(asset.data)
    }
}
