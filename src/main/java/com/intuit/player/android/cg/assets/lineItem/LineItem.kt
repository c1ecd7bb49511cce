/*
 * Builds and fills the view for a line-item asset, either as a card of grid rows or as a
 * data-display container with a label, a value, an icon, a description, rows, actions and a
 * footer. createView makes the LineItemView and keeps it in `view`. hydrate then chooses the
 * grid-row path, or it sets the state and money flag on the main thread before building the
 * minimized or the full layout. toggleMinimizedState later switches between those two layouts on
 * the same `view`, so it does nothing until createView or hydrate has run. Data turns metadata and
 * modifiers into a role, a tag value and a container Style, which select icons and style
 * resources.
 */
package com.intuit.player.android.cg.assets.lineItem

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSCard
import com.intuit.android.cgDesignSystemsAndroid.components.datadisplay.CGDSDataDisplay
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.android.cgDesignSystemsAndroid.utils.getDimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.getTypedArray
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.common.Minimizable
import com.intuit.player.android.cg.assets.extensions.getDimValue
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.launchOnMain
import com.intuit.player.android.extensions.into

import kotlinx.serialization.Serializable

class LineItem(assetContext: AssetContext) : PluginAsset<LineItem.Data>(assetContext, LineItem.Data.serializer()), Minimizable {

    companion object {
        /**
         * An icon chosen by role takes precedence over an icon chosen by tag in getIcon.
         */
        private val roleIconMap = mapOf(
            LineItemRole.filingStatus to R.drawable.cgds_user
        )
        /**
         * Tag values with no entry here (informational, unknown) produce no icon unless the role
         * supplies one.
         */
        val tagIconMap = mapOf(
            ModifierValue.positive to R.drawable.cgds_dollar_sign_fill,
            ModifierValue.neutral to R.drawable.cgds_dollar_sign_fill,
            ModifierValue.contextual to R.drawable.cgds_dollar_sign_fill,
            ModifierValue.missing to R.drawable.cgds_edit,
            ModifierValue.time to R.drawable.cgds_clock
        )
    }

    /**
     * Set by createView and again by hydrate; toggleMinimizedState checks isInitialized before
     * using it.
     */
    private lateinit var view: LineItemView

    /**
     * Computed once at construction, so both rows present and the gridRows role are required;
     * gridRows without rows takes the normal path.
     */
    val isGridRow = (data.rows != null && data.role == LineItemRole.gridRows)

    override fun createView(): View = LineItemView(requireContext()).also { lineItem ->
        view = lineItem
        // The minimized flag from the data is applied before hydrate, which reads it to choose the
        // layout.
        lineItem.isMinimized = data.minimized
    }

    override fun View.hydrate() {
        val lineItemView = this as LineItemView
        view = lineItemView

        // Grid rows skip the data-display container entirely by hiding it and filling the row
        // container instead.
        if (isGridRow) {
            createGridRow().into(lineItemView.binding.lineItemRowContainer)
            lineItemView.binding.lineItemContainer.visibility = View.GONE
            return
        }

        hydrationScope.launchOnMain {
            // State must be set before the minimized or full builders run, because both read
            // view.state.containerStyle.
            lineItemView.state = data.toLineItemState(lineItemView.context)
            val lineItemContainer = view.binding.lineItemContainer
            // Money formatting applies when the value or any row holds a currency amount
            lineItemContainer.isMoney = (data.value as? TextLike)?.processedValue(lineItemView.context)?.isCurrency() == true ||
                (data.rows?.any { (it as? LineItemRow)?.isCurrency(lineItemView.context) == true } == true)

            // isMinimized was seeded from data.minimized in createView, but toggleMinimizedState
            // may have changed it since.
            if (lineItemView.isMinimized) {
                createMinimizedLineItemRow()
            } else {
                createLineItem()
            }
        }
    }

    private fun createGridRow(): View {
        // The card's first child is the vertical row LinearLayout; the row mapping below relies on
        // getChildAt(0) being that layout.
        return CGDSCard(requireContext()).also { cgdsCard ->
            LinearLayout(cgdsCard.context).also { row ->
                row.orientation = LinearLayout.VERTICAL
                row.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

                row.dividerDrawable =
                    ContextCompat.getDrawable(
                        row.context,
                        R.drawable.lineitem_gridrow_divider
                    )

                row.dividerPadding =
                    (getDimValue(getTypedArray(row.context, R.attr.ids_size_12))).toInt()

                // Dividers are drawn only between rows, not above the first row or below the last.
                row.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                cgdsCard.addView(row)
            }
            // A null value is passed, so the style comes only from role or tag, for example
            // filingStatus gives Info.
            cgdsCard.style = data.getContainerStyle(null)

            data.rows?.map {
                val style = data.tagModifierValue.renderStyle()

                it.render(
                    style,
                    rowStyle(isGridRow),
                    cgdsCard.style.renderStyle()
                )
            }?.into(cgdsCard.getChildAt(0) as LinearLayout)
        }
    }

    /**
     * Clears the label and value and shows the content through a LineItemRowView placed in the
     * description slot.
     */
    private fun createMinimizedLineItemRow() {
        val lineItemContainer = view.binding.lineItemContainer

        lineItemContainer.containerStyle = view.state.containerStyle
        lineItemContainer.value = null
        lineItemContainer.label = null
        // noIcon is nullable, and null counts the same as false, so the icon is shown.
        if (data.noIcon != true) lineItemContainer.icon = getIcon()

        val lineItemRowView = LineItemRowView(lineItemContainer.context)
        lineItemRowView.containerStyle = view.state.containerStyle

        hydrationScope.launchOnMain {
            // Fills the row view from the current state inside a coroutine, while the view is
            // attached to the description straight away below.
            with(lineItemRowView) { this@LineItem.hydrate(view.state) }
        }

        lineItemRowView.into(lineItemContainer.description)
    }

    //region Render
    private suspend fun createLineItem() {
        val lineItemContainer = view.binding.lineItemContainer

        lineItemContainer.containerStyle = view.state.containerStyle

        lineItemContainer.label = data.label?.render(R.style.Body2_Demi, R.style.Text_CenterAligned)
        lineItemContainer.value = data.value?.render(R.style.Text_CenterAligned)
        val shouldTruncate = view.state.shouldDisplaySmall(lineItemContainer.context)
        // A value judged too small to fit is shown at Medium size, otherwise at Large.
        lineItemContainer.valueSize =
            if (shouldTruncate) CGDSDataDisplay.ValueSize.Medium else CGDSDataDisplay.ValueSize.Large

        if (data.noIcon != true) lineItemContainer.icon = getIcon()
        // Only the change role shows the label above the value; every other role puts the value
        // first.
        lineItemContainer.showValueAboveLabel = data.role != LineItemRole.getRoleFor("change")

        data.additionalInfo
            ?.render(R.style.Body3, R.style.Text_CenterAligned, R.style.Gray01_Text)
            .into(lineItemContainer.description)

        data.rows?.let { rows ->
            LinearLayout(lineItemContainer.context).also { rowContainer ->
                rowContainer.orientation = LinearLayout.VERTICAL

                // Rows that are not LineItemRow instances are dropped here, unlike the grid path,
                // which renders all rows.
                rows
                    .filterIsInstance<LineItemRow>()
                    .map { row ->
                        row.render(
                            rowStyle(isGridRow),
                            view.state.containerStyle.renderStyle(),
                            data.tagModifierValue.renderStyle()
                        )
                    }.into(rowContainer)

                // Always true on this path, because grid rows return early in hydrate.
                if (!isGridRow) {
                    rowContainer.dividerDrawable =
                        ContextCompat.getDrawable(
                            rowContainer.context,
                            R.drawable.line_item_row_divider
                        )
                    rowContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                }

                rowContainer.into(lineItemContainer.description)
            }
        }

        // The extra area is created only when there are actions or a footer, so extraContent stays
        // untouched otherwise.
        if (data.actions != null || data.footer != null) {
            val extraContainer = LinearLayout(lineItemContainer.context).apply {
                orientation = LinearLayout.VERTICAL
            }
            data.actions?.let { actions ->
                val actionContainer = LinearLayout(extraContainer.context).also { linearLayout ->
                    linearLayout.orientation = LinearLayout.HORIZONTAL
                    linearLayout.gravity = Gravity.CENTER
                }

                actions.forEach { action ->
                    val element = action.render()
                    (element.parent as? ViewGroup)?.removeView(element)
                    actionContainer.addView(element)
                }
                extraContainer.addView(actionContainer)
            }

            data.footer?.let { footer ->
                val view = footer.render().apply {
                    (this as? TextView)?.let {
                        it.setTextAppearance(R.style.Body3)
                        it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        it.gravity = Gravity.CENTER
                    }

                    // Only the top padding is replaced, with the ids_size_2 dimension; start, end
                    // and bottom keep their current values.
                    setPadding(
                        paddingStart,
                        extraContainer.context.getDimValue(R.attr.ids_size_2),
                        paddingEnd,
                        paddingBottom
                    )
                }
                (view.parent as? ViewGroup)?.removeView(view)
                extraContainer.addView(view)
            }

            lineItemContainer.extraContent = extraContainer
        }
    }
    //endregion

    //region Helpers
    private fun getIcon(): ImageView? {
        // For example, the filingStatus role gives the user icon whatever the tag is, and the
        // missing tag with another role gives the edit icon.
        return (roleIconMap[data.role] ?: tagIconMap[data.tagModifierValue])?.let {
            requireContext().getLineItemIcon(it)
        }
    }

    override fun toggleMinimizedState() {
        // The change role can never be minimized, and a call before any view exists is ignored.
        if (!::view.isInitialized || data.role == LineItemRole.getRoleFor("change")) return
        val lineItemView = view

        lineItemView.isMinimized = !lineItemView.isMinimized
        if (lineItemView.isMinimized) {
            createMinimizedLineItemRow()
        } else {
            // Expanding rebuilds the full layout on the main thread because createLineItem
            // suspends.
            hydrationScope.launchOnMain { createLineItem() }
        }
    }

    private fun Style.renderStyle(): Int {
        return when (this) {
            // Neutral and Default share the passive style.
            Style.Neutral, Style.Default -> R.style.cgds_style_passive
            Style.Info -> R.style.cgds_style_informational
            Style.Negative -> R.style.cgds_style_critical
            Style.Positive -> R.style.cgds_style_positive
            Style.Attention -> R.style.cgds_style_warning
        }
    }

    /**
     * The grid flag is passed in rather than read, although both callers pass the isGridRow
     * property.
     */
    private fun rowStyle(isGridRow: Boolean): Int {
        return if (isGridRow) {
            R.style.line_item_grid_row
        } else {
            R.style.line_item_non_grid_row
        }
    }
    //endregion

    @Serializable
    data class Data(
        private val metaData: MetaData? = null,
        val label: RenderableAsset? = null,
        val value: RenderableAsset? = null,
        val additionalInfo: RenderableAsset? = null,
        val actions: List<RenderableAsset>? = null,
        val footer: RenderableAsset? = null,
        val noIcon: Boolean? = false,
        val rows: List<RenderableAsset>? = null,
        val modifiers: List<Modifier> = emptyList()
    ) : AssetData() {

        val role: LineItemRole = LineItemRole.getRoleFor(metaData?.role)

        /**
         * The role overrides the modifiers, so filingStatus and review are always Info; otherwise
         * a tag result of null falls back to Default.
         */
        internal fun getContainerStyle(value: CharSequence?): Style =
            if (role == LineItemRole.filingStatus || role == LineItemRole.review) {
                Style.Info
            } else {
                tagModifierValue.getContainerStyle(value) ?: Style.Default
            }

        /**
         * The container style is derived from the processed text of the value, so a value that is
         * not TextLike passes null.
         */
        internal suspend fun toLineItemState(context: Context) = LineItemState(
            value,
            label,
            getContainerStyle((value as? TextLike)?.processedValue(context))
        )

        /**
         * Lazy, so the modifiers are read only on first use and the result is cached for this
         * Data.
         */
        val tagModifierValue: ModifierValue by lazy {
            modifiers.tagValue
        }
    }

    enum class ModifierValue {
        positive,
        contextual,
        neutral,
        missing,
        time,
        informational,
        unknown;

        /**
         * Maps each tag value to its modifier style resource; the when covers every constant with
         * no else branch.
         */
        fun renderStyle(): Int {
            return when (this) {
                positive -> R.style.line_item_modifier_positive
                contextual -> R.style.line_item_modifier_contextual
                neutral -> R.style.line_item_modifier_neutral
                missing -> R.style.line_item_modifier_missing
                time -> R.style.line_item_modifier_time
                informational -> R.style.line_item_modifier_informational
                unknown -> R.style.line_item_modifier_unknown
            }
        }

        companion object {
            /**
             * An IllegalArgumentException raised during the lookup is caught and returns unknown
             * instead.
             */
            fun valueOf(value: String) = try {
                ModifierValue.valueOf(value)
            } catch (e: IllegalArgumentException) {
                unknown
            }
        }
    }
}
