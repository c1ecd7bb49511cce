/*
 * Builds a gateway screen from a Gateway asset's data inside a single CGDSPage, which is added
 * when the view is constructed. The hydrate method runs the gateway's shimHelpIntoSlot on the data
 * and then renders each optional section through the gateway. It places the results into the
 * page's pre-header, header, content and action containers and applies one shared horizontal
 * margin. Touch events go to a replaceable listener before normal dispatch.
 */
package com.intuit.player.android.cg.assets.gateway

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.intuit.android.cgDesignSystemsAndroid.components.list.CGDSList
import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.databinding.GatewayActionLayoutBinding
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

@SuppressLint("ViewConstructor")
internal class GatewayView(context: Context) :
    TopLevelAssetView(context),
    ViewAssetView {

    /**
     * The page must stay at child index 0, because the page getter reads it by position and casts
     * it.
     */
    init {
        addView(CGDSPage(context))
    }

    /**
     * Inflated once on first use; hydrate later binds this same root to fill its action slots.
     */
    private val actionLayout: View by lazy { GatewayActionLayoutBinding.inflate(LayoutInflater.from(context)).root }

    /**
     * Defaults to a no-op, so touches dispatch normally until a listener is assigned.
     */
    override var dispatchTouchListener: (MotionEvent?) -> Unit = {}

    override val page: CGDSPage
        get() = getChildAt(0) as CGDSPage

    /**
     * Data fields that are null are skipped, so only present sections are built; shimHelpIntoSlot
     * runs before any section is rendered, so rendering sees its effect.
     */
    fun hydrate(gateway: Gateway) {
        gateway.shimHelpIntoSlot(gateway.data)
        page.apply {
            // Configuration defaults
            val horizontalMargin = context.getDimValue(R.attr.ids_size_3)
            // PRE-HEADER
            gateway.data.header?.let { gateway.render(it, R.style.Text_StartAligned) }.into(preHeaderContainer)
            // HEADER
            gateway.data.title?.let { gateway.render(it, R.style.Text_StartAligned) }.into(headerContainer)

            // The subtitle is added, centered, only when the field is present.
            gateway.data.subtitle?.let { gateway.render(it, R.style.Text_StartAligned) }?.let { subtitle ->
                addLargeSubtitle(subtitle, Gravity.CENTER)
            }
            // The header gets the same horizontal margin as the content sections and the actions.
            headerContainer.apply { setHorizontalPadding(horizontalMargin) }
            // CONTENT
            foregroundGravity = Gravity.START
            // The asset content container is placed in the page's content slot before the section
            // views are added to it.
            assetContentContainer.into(contentContainer)
            val primaryInfo = gateway.data.primaryInfo
                ?.let { gateway.render(it, R.style.Body2) }
                .setHorizontalPadding(horizontalMargin)

            // Topics become a CGDSList with one row per topic value; the rendered label is set
            // through setLabel.
            val coveredTopics = gateway.data.coveredTopics?.let {
                CGDSList(context).apply {
                    setLabel(gateway.render(it.label, R.style.Body2))
                    values = it.values.map { topic -> CGDSList.RowValue(gateway.render(topic, R.style.Text_Topic)) }
                }
            }

            val coveredForms = gateway.data.coveredForms?.label?.let { gateway.render(it, R.style.Body2) }
                .setHorizontalPadding(horizontalMargin)

            // The forms render as one horizontal row; for example, three values give form, comma,
            // form, comma, form, with no comma after the last.
            val coveredFormsList = gateway.data.coveredForms?.let { data ->
                LinearLayout(context).apply {
                    setHorizontalPadding(horizontalMargin)
                    orientation = LinearLayout.HORIZONTAL
                    data.values.forEachIndexed { index, value ->
                        gateway.render(value, R.style.Text_Form).into(this)
                        // Separate the forms with commas, none after the last one
                        if (index < data.values.size - 1) {
                            TextView(context).apply {
                                text = ", "
                                setTextAppearance(R.style.Body2_Medium)
                            }.into(this)
                        }
                    }
                }
            }

            val additionalInfo = gateway.data.additionalInfo
                ?.let { gateway.render(it, R.style.Body2) }
                .setHorizontalPadding(horizontalMargin)
            // The list order sets the order of the sections handed to into; any entry is null when
            // its field is absent.
            val gatewayLayouts = listOf(primaryInfo, coveredTopics, coveredForms, coveredFormsList, additionalInfo)
            gatewayLayouts.into(assetContentContainer)

            // ACTIONS
            gateway.data.gatewayActions?.let { actions ->
                actionLayout.into(actionContainer)
                // Binding the root that is already inflated reuses the lazy layout rather than
                // inflating a second copy.
                with(GatewayActionLayoutBinding.bind(actionLayout)) {
                    actions.affirmativeAction?.let { gateway.render(it) }.into(gatewayAffirmativeActionLayout)
                    actions.negativeAction?.let { gateway.render(it) }.into(gatewayNegativeActionLayout)
                    actions.prevAction?.let { gateway.render(it) }.into(gatewayPrevActionLayout)
                }
            }
            // The margin is applied to the action container even when no actions exist.
            actionContainer.setHorizontalPadding(horizontalMargin)
            // Metadata is applied last, after every section has been placed.
            gateway.data.metaData?.let { applyConfigurableViewMetadata(it) }
        }
    }

    /**
     * Reports each event to dispatchTouchListener first, then returns the normal dispatch result
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        dispatchTouchListener(ev)
        return super.dispatchTouchEvent(ev)
    }
}
